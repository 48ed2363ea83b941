package callbacks;

/** Stand-in for an unidentified library listener told an int value. */
public interface ValueListener {
    void onValue(int value);
}
