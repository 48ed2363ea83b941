package core;

import androidx.work.impl.WorkDatabase;

/** Stand-in for WorkManager's WorkSpec DAO (the database it queries). */
public class WorkSpecQueries {
    public WorkDatabase database;
}
