package C8;

/** Stand-in for Kotlin's Function0 (a function of no arguments). */
public interface a_2 {
    Object invoke();
}
