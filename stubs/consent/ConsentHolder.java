package consent;

/** Stand-in for UMP's provider of the consent information. */
public class ConsentHolder {
    private final ConsentState state;

    public ConsentHolder(ConsentState state) {
        this.state = state;
    }

    public Object get() {
        return state;
    }
}
