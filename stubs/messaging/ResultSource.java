package messaging;

/** Stand-in for the callable a Play services task computes its result from. */
public interface ResultSource {
    Object compute();
}
