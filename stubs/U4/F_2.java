package U4;

import java.util.Iterator;

/** Stand-in for Guava's UnmodifiableListIterator. */
public class F_2 {
    public final Iterator iterator;

    public F_2(Iterator iterator) {
        this.iterator = iterator;
    }

    /**
     * Only hasNext and next exist here; Guava's type is a full ListIterator whose modifying
     * methods throw.
     */
    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
