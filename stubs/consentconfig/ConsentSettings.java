package consentconfig;

/** Stand-in for UMP's merged request-parameters class (kind 9: default parameters). */
public class ConsentSettings {
    public final int kind;

    public ConsentSettings(int kind) {
        this.kind = kind;
    }
}
