package trace;

/** Stand-in for Firebase Performance's Clock. */
public class StartClock {
}
