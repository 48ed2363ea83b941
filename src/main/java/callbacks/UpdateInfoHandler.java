/*
 * The success result is cast to UpdateInfo, so the task must always succeed with that type or the
 * cast throws ClassCastException. The flow is started on the activity's appUpdateManager with
 * request code 11. Its outcome comes back to the activity under that code, so the number must
 * match wherever the result is read. In every other case nothing happens.
 */
package callbacks;

import appupdate.UpdateInfo;

import com.mivilin.messageseveryone.activities.MainActivity;

import tasks.PendingTask;

/**
 * Merged success listener for the update check. Kind 24 (MainActivity's) starts the flexible
 * update flow, request code 11, when an update is available (2) and the flexible type is allowed.
 */
public final class UpdateInfoHandler implements PendingTask.SuccessListener {
    public final MainActivity activity;
    public final int kind;

    public UpdateInfoHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (info.updateAvailability == 2 && info.flexibleIntent != null) {
            activity.appUpdateManager.startUpdateFlowForResult(info, activity, 11);
        }
    }
}
