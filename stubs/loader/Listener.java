package loader;

/** Stand-in for a subscription's listener (told the value on release). */
public interface Listener {
    void onReleased(Object value);
}
