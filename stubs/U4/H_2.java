package U4;

import java.util.Arrays;

/** Stand-in for Guava's ImmutableList.of. */
public class H_2 {
    public static Y_2 B(Object a, Object b) {
        // Arrays.asList accepts null elements, whereas Guava's ImmutableList.of throws on them.
        return new Y_2(Arrays.asList(a, b));
    }
}
