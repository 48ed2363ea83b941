package collect;

/** Stand-in for Guava's ImmutableList (empty and copyOf factories). */
public class FixedList extends BuiltList {
    FixedList(Object[] items) {
        super(items);
    }

    public static FixedList empty() {
        return new FixedList(new Object[0]);
    }

    /**
     * Always copies, whereas Guava returns an ImmutableList given to it as it is.
     */
    public static FixedList copyOf(BuiltList list) {
        return new FixedList(list.toArray());
    }
}
