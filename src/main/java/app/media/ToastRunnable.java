/*
 * Runnable that shows one of two toasts, using the adapter's items field cast to Activity as the
 * context. Action 0 shows the more_stories message briefly, and any other value shows the
 * unableViewImage message for the long duration.
 */
package app.media;

import android.app.Activity;
import android.widget.Toast;

import com.mivilin.messageseveryone.R;
import toast.CustomToast;

public final class ToastRunnable implements Runnable {
    public final int action;
    public final ChatAdapter adapter;

    public ToastRunnable(ChatAdapter chatAdapter, int action) {
        this.action = action;
        this.adapter = chatAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChatAdapter chatAdapter = this.adapter;
        switch (this.action) {
            case 0:
                Activity app = (Activity) chatAdapter.items;
                CustomToast.make(app, app.getString(R.string.more_stories), Toast.LENGTH_SHORT, R.style.CustomToastStyle).showToast();
                return;
            // Every action value other than 0 shows the unableViewImage toast.
            default:
                Activity app2 = (Activity) chatAdapter.items;
                CustomToast.make(app2, app2.getString(R.string.unableViewImage), Toast.LENGTH_LONG, R.style.CustomToastStyle).showToast();
                return;
        }
    }
}
