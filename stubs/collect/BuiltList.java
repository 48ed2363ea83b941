package collect;

import java.util.AbstractList;

/** Stand-in for Guava's ImmutableList as built by a builder (read-only list over an array). */
public class BuiltList extends AbstractList<Object> {
    private final Object[] items;

    BuiltList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
