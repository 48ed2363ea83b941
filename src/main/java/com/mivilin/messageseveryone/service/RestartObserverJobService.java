/*
 * Like the cleanup jobs, onStartJob runs TaskRunnable kind 23 on a new thread and returns true,
 * which keeps the job open until jobFinished is called. onStopJob's false means the job is not
 * rescheduled when stopped. The two watcher fields start out null in this class.
 */
package com.mivilin.messageseveryone.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.ads.WatcherRegistry;
import app.ads.WatcherRegistryB;
import app.listeners.TaskRunnable;

/** Job 123, daily: restarts the note watchers of each installed messaging app. */
public class RestartObserverJobService extends JobService {
    public WatcherRegistry whatsAppObserver;
    public WatcherRegistryB whatsAppBusinessObserver;

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new TaskRunnable(this, 23, params)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
