package matcher;

/** Stand-in for Guava's CharMatcher.Is (matches one character). */
public final class CharMatcher {
    private final char match;

    public CharMatcher(char match) {
        this.match = match;
    }
}
