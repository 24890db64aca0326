package com.miderio.android.utils.tasks;

import android.os.Bundle;

public abstract class TaskRunnable<Result, Progress> {

    private static final boolean DEFAULT_USE_INTERRUPT_CALLBACK = true;

    public ProgressListener progressListener;

    /**
     * Called on a background thread; the returned value is passed to onTaskComplete.
     */
    public abstract Result run(Bundle parameters);

    // Override this method if you need to perform synchronization on interrupt or cancel
    // This method is called once the isCancelled method returns true
    public abstract void onCancel();
    /**
     * Called on the main thread by the polling handler once cancellation is seen, only if
     * useInterruptCallback returns true.
     */
    public abstract void onInterrupt();

    /**
     * Does nothing until the task has set progressListener, i.e. outside a running task.
     */
    public void publishProgressUpdate(Progress data) {
        if (progressListener != null) {
            progressListener.publishProgress(data);
        }
    }

    public boolean isCancelled() {
        if (progressListener != null) {
            return progressListener.isCancelled();
        }
        return false;
    }

    /**
     * When true, the task polls every 100 ms on the main thread while it runs.
     */
    public boolean useInterruptCallback() {
        return DEFAULT_USE_INTERRUPT_CALLBACK;
    }
}
