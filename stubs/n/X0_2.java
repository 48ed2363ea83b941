package n;

/** Stand-in for an appcompat listener interface the handler lists but no method implements. */
public interface X0_2 {
}
