package workruntime;

/** Stand-in for WorkManager's StartStopToken. */
public class RunToken {
}
