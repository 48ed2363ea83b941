package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/** Stand-in for Firebase datatransport's JobInfoSchedulerService. */
public abstract class JobInfoSchedulerService extends JobService {
    public static int w;
}
