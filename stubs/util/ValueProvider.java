package util;

/** Stand-in for an unidentified library source of an int value. */
public interface ValueProvider {
    int currentValue();
}
