package observers;

/** Stand-in for WorkManager's ConstraintListener. */
public interface ConstraintListener {
    void onChanged(Object state);
}
