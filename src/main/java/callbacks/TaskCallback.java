/*
 * then logs the token when the task succeeded, or a warning with the task's exception when it
 * failed. In both cases it returns task.result, so the caller always gets that field back.
 */
package callbacks;

import android.util.Log;
import tasks.VoiceNotesWatcher;

/** The app's merged task callback; kind 10 logs the Firebase token result. */
public class TaskCallback {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    public Object then(VoiceNotesWatcher task) {
        if (task.isSuccessful()) {
            Log.d("MyApplication", "FCM token: " + task.result);
        } else {
            Log.w("MyApplication", "Fetching FCM registration token failed", task.exception);
        }
        return task.result;
    }
}
