package connector;

import review.ReviewRequestTask;
import tasks.TaskSource;

/** Stand-in for Play Core's connect-then-run step: with no service to bind, it runs the request at once. */
public class ConnectorTask implements Runnable {
    public final ReviewRequestTask request;

    /**
     * The connector and both task sources are ignored.
     */
    public ConnectorTask(ServiceConnector connector, TaskSource failure, TaskSource result, ReviewRequestTask request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
