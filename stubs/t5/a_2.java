package t5;

/** Stand-in for Crashlytics' settings. */
public class a_2 {
}
