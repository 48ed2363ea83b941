package P0;

/** Stand-in for the app-side webkit adapter a boundary-interface proxy forwards calls to. */
public final class k_2 {
}
