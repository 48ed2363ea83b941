package tasks;

import callbacks.TaskCallback;
import core.CallbackExecutor;

/** Stand-in for Firebase's continuation entry: runs the callback on its executor and completes the result task. */
public class VideoNotesWatcher implements Runnable {
    public final CallbackExecutor executor;
    public final TaskCallback callback;
    public final VoiceNotesWatcher resultTask;
    private VoiceNotesWatcher source;

    public VideoNotesWatcher(CallbackExecutor executor, TaskCallback callback, VoiceNotesWatcher resultTask) {
        this.executor = executor;
        this.callback = callback;
        this.resultTask = resultTask;
    }

    public void onComplete(VoiceNotesWatcher task) {
        source = task;
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            resultTask.complete(callback.then(source), null);
        } catch (Exception e) {
            resultTask.complete(null, e);
        }
    }
}
