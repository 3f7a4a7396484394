/*
 * Schedules a periodic job for this service. The job does no work: onStartJob returns false to
 * report that it is already finished, and onStopJob asks for no retry.
 */
package com.model.creative.launcher.alive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

/** A daily job that keeps the launcher's background work alive. */
public class AliveJobService extends JobService {
    static final int JOB_ID = 1001;

    public static void startUploadService(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // 24*60*60*1000 is 86,400,000 ms, one day; the job is not persisted across reboots, and a
        // repeat call with JOB_ID replaces the scheduled job.
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, AliveJobService.class))
                .setPeriodic(24 * 60 * 60 * 1000L)
                .setPersisted(false)
                .build());
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
