/*
 * onStartJob gives the work to a new thread running TaskRunnable kind 21 with this service and the
 * job parameters. It returns true, which keeps the job open after the method returns until
 * jobFinished is called for it. onStopJob returns false, so a job stopped by the system is not
 * rescheduled. directories holds the relative folder paths, two app prefixes times nine media
 * kinds, that the task walks.
 */
package com.mivilin.messageseveryone.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.listeners.TaskRunnable;

/** Job 124: deletes backed-up files older than 10 days from the app's own Backup folders. */
public class FileDeleteBackupJobService extends JobService {
    public static final String[] directories = {
            "WABackup/Images",
            "WABackup/Video",
            "WABackup/Audio",
            "WABackup/Voice Notes",
            "WABackup/Video Notes",
            "WABackup/Documents",
            "WABackup/Stickers",
            "WABackup/Animated Gifs",
            "WABackup/Status",
            "WBBackup/Images",
            "WBBackup/Video",
            "WBBackup/Audio",
            "WBBackup/Voice Notes",
            "WBBackup/Video Notes",
            "WBBackup/Documents",
            "WBBackup/Stickers",
            "WBBackup/Animated Gifs",
            "WBBackup/Status"};

    @Override
    public boolean onStartJob(JobParameters params) {
        new Thread(new TaskRunnable(this, 21, params)).start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
