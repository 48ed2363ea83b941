package app.billing;

/** Stand-in for Play Billing's BroadcastManager, holding the purchases listener. */
public class BroadcastManager {
    public Object listener;
}
