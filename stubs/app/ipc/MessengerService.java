package app.ipc;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Play services' MessengerIpcClient, holding its executor. */
public class MessengerService {
    public ScheduledExecutorService executor;
}
