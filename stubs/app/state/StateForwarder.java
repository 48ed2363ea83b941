package app.state;

/** Stand-in for a library object forwarding restored state to its delegate. */
public class StateForwarder {
    public StateDelegate delegate;
}
