/*
 * Same layout as the backup cleanup job but with the Recovery folders. onStartJob starts
 * TaskRunnable kind 22 on its own thread and returns true, so the job stays open after return
 * until jobFinished is called. onStopJob's false means no reschedule when the system stops it.
 * directories lists two app prefixes times nine media kinds, as relative paths for that task.
 */
package com.mivilin.messageseveryone.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.listeners.TaskRunnable;

/** Job 125: deletes recovered files older than 30 days from the app's own Recovery folders. */
public class FileDeleteRecoveryJobService extends JobService {
    public static final String[] directories = {
            "WARecovery/Images",
            "WARecovery/Video",
            "WARecovery/Audio",
            "WARecovery/Voice Notes",
            "WARecovery/Video Notes",
            "WARecovery/Documents",
            "WARecovery/Stickers",
            "WARecovery/Animated Gifs",
            "WARecovery/Status",
            "WBRecovery/Images",
            "WBRecovery/Video",
            "WBRecovery/Audio",
            "WBRecovery/Voice Notes",
            "WBRecovery/Video Notes",
            "WBRecovery/Documents",
            "WBRecovery/Stickers",
            "WBRecovery/Animated Gifs",
            "WBRecovery/Status"};

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new TaskRunnable(this, 22, params)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
