package gauges;

/** Stand-in for a Firebase Performance gauge sample (key and value). */
public class GaugeSample {
    public String key;
    public Object value;
}
