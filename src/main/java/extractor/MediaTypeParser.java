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
        CharMatcher charMatcher = new CharMatcher(':');
        keySplitter = new Splitter(new SplitterFunction(charMatcher, 19));
        CharMatcher charMatcher2 = new CharMatcher('*');
        parameterSplitter = new Splitter(new SplitterFunction(charMatcher2, 19));
    }
}
