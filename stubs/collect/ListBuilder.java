package collect;

import java.util.ArrayList;

/** Stand-in for Guava's ImmutableList.Builder. */
public final class ListBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    /**
     * A null item is stored here; Guava's builder throws NullPointerException.
     */
    public void add(String item) {
        items.add(item);
    }

    public BuiltList build() {
        return new BuiltList(items.toArray());
    }
}
