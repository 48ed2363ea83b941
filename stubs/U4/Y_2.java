package U4;

import java.util.List;

/** Stand-in for Guava's ImmutableList as Play Billing uses it. */
public class Y_2 {
    public final List items;

    public Y_2(List items) {
        // The list is kept without copying, so it changes along with its source, unlike Guava's
        // ImmutableList.
        this.items = items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public F_2 listIterator(int index) {
        return new F_2(items.listIterator(index));
    }
}
