package workruntime;

/** Stand-in for WorkManager's WorkManagerImpl. */
public class WorkRuntime {
}
