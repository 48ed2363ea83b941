package function;

import matcher.CharMatcher;

/** Stand-in for Guava Splitter's split strategy (splits on a CharMatcher). */
public final class SplitterFunction {
    private final CharMatcher separator;

    public SplitterFunction(CharMatcher separator, int kind) {
        this.separator = separator;
    }
}
