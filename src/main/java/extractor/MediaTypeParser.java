/*
 * Holds two splitters shared across instances, one splitting on ':' and one on '*', built once in
 * the static block, plus an entry list and counters per instance.
 */
package extractor;

import function.SplitterFunction;

import matcher.CharMatcher;

import text.Splitter;

import java.util.ArrayList;

public final class MediaTypeParser {
    public static final Splitter keySplitter;
    public static final Splitter parameterSplitter;
    public final ArrayList entries = new ArrayList<>();
    public int position;
    public int count = 0;

    static {
        keySplitter = new Splitter(new SplitterFunction(new CharMatcher(':'), 19));
        parameterSplitter = new Splitter(new SplitterFunction(new CharMatcher('*'), 19));
    }
}
