package core;

/** Stand-in for WorkManager's WorkGenerationalId (the key handed to execution listeners). */
public class WorkKey {
}
