package review;

import tasks.TaskSource;

/** Stand-in for Play Core's review request: with no Play Store to ask, it completes successfully with no review info. */
public class ReviewRequestTask implements Runnable {
    public final TaskSource result;

    public ReviewRequestTask(ReviewClient client, TaskSource failure, TaskSource result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.task.complete(null, null);
    }
}
