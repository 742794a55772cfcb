/*
 * WorkManager worker whose doWork returns success at once; the push service enqueues it whenever a
 * message carries data.
 */
package com.dorbetor.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class GorWorker extends Worker {
    public GorWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        return Result.success();
    }
}
