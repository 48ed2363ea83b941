package gauges;

/** Stand-in for Firebase Performance's GaugeManager (records one gauge sample). */
public interface GaugeRecorder {
    void record(String key, Object value);
}
