/*
 * Lets a TaskRunnable check for cancellation and publish progress through its WorkerTask, which
 * forwards to AsyncTask's protected publishProgress.
 */
package com.miderio.android.utils.tasks;

public final class ProgressListener {
    public final WorkerTask task;
    public ProgressListener(WorkerTask task) {
        this.task = task;
    }

    public final boolean isCancelled() {
        return task.isCancelled();
    }

    public final void publishProgress(Object data) {
        task.publishProgressUpdate(data);
    }
}
