package androidx.work.impl;

import android.database.Cursor;
import android.os.CancellationSignal;

import core.WorkSpecQueries;
import sql.SqlQuery;

/** Stand-in for WorkManager's WorkDatabase (its WorkSpec DAO and raw queries). */
public abstract class WorkDatabase {
    public abstract WorkSpecQueries u();

    public void b() {
    }

    public abstract Cursor m(SqlQuery query, CancellationSignal signal);
}
