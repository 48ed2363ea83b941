package D8;

/** Stand-in for Kotlin's kotlin.jvm.internal.Lambda (a lambda object with its arity). */
public abstract class j {
    /**
     * The arity is kept but never exposed, unlike Kotlin's Lambda, which returns it from getArity.
     */
    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }
}
