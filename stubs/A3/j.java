package A3;

/** Stand-in for a library type passed to i1.h_2. */
public class j {
}
