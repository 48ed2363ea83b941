package app.ipc;

/** Stand-in for a Play services MessengerIpcClient connection task. */
public class ConnectionTask implements Runnable {
    private final MessengerConnection connection;
    private final int kind;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
