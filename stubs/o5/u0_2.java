package o5;

import c4.n_2;
import java.util.List;

/** Stand-in for Play services' Tasks helpers (forResult, whenAll). */
public final class u0_2 {
    public static n_2 j(Object result) {
        return new n_2(result);
    }

    public static n_2 y(List<n_2> tasks) {
        // Ignores the list; Tasks.whenAll waits for every task.
        return new n_2(null);
    }
}
