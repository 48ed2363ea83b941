package text;

import function.SplitterFunction;

/** Stand-in for Guava's Splitter (holds its split strategy). */
public final class Splitter {
    private final SplitterFunction strategy;

    public Splitter(SplitterFunction strategy) {
        this.strategy = strategy;
    }
}
