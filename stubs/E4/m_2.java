package E4;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** Stand-in for Material's Snackbar (make, setAction, show). */
public class m_2 extends j {
    protected final SnackbarContentLayout content;

    protected m_2(View anchor, CharSequence text, int duration) {
        super(findParent(anchor), new FrameLayout(anchor.getContext()), duration);
        content = new SnackbarContentLayout(anchor.getContext());
        content.getMessageView().setText(text);
        view.addView(content);
    }

    public static m_2 f(View view, CharSequence text, int duration) {
        return new m_2(view, text, duration);
    }

    /**
     * Unlike Material's setAction, an empty text or a null listener does not hide the action view
     * here.
     */
    public m_2 g(CharSequence text, final View.OnClickListener listener) {
        content.getActionView().setText(text);
        content.getActionView().setVisibility(View.VISIBLE);
        content.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dismiss(1);
            }
        });
        return this;
    }
}
