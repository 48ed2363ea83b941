package C1;

/** Stand-in for a Provider-style interface: get(). */
public interface a_2 {
    Object m();
}
