/*
 * AsyncTask that runs a TaskRunnable on a worker thread and routes results back to an
 * AsyncTaskWorkerFragment. doInBackground gives the runnable a ProgressListener before calling
 * run. The main-thread callbacks then either call the fragment's listener directly when it is
 * attached, or set the fragment's pending flags for its onStart. A main-looper Handler polls every
 * 100 ms so that the runnable's onInterrupt can be called once the task is cancelled.
 */
package com.miderio.android.utils.tasks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.miderio.android.utils.fragment.ProgressDialogFragment;

public final class WorkerTask extends AsyncTask {

    public final TaskRunnable taskRunnable;
    public final FragmentHolder listener;
    public final Handler handler;

    public WorkerTask(TaskRunnable taskRunnable, FragmentHolder listener) {
        this.taskRunnable = taskRunnable;
        this.listener = listener;
        // The callback returns after calling onInterrupt once the task is cancelled, ending the
        // poll. Otherwise it reposts message 0 after 100 ms, and polling continues until
        // cancellation or until onPostExecute or onCancelled removes the message.
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                if (isCancelled()) {
                    WorkerTask.this.taskRunnable.onInterrupt();
                    return true;
                }
                WorkerTask.this.handler.sendEmptyMessageDelayed(0, 100L);
                return false;
            }
        });
    }

    // Gives ProgressListener access to the protected publishProgress
    void publishProgressUpdate(Object data) {
        publishProgress(data);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        Bundle[] array = (Bundle[]) objects;
        // start() passes a Bundle[], so this cast holds; a null or empty array makes run receive
        // null.
        Bundle bundle = (array != null && array.length > 0) ? array[0] : null;

        // Set before run, so publishProgressUpdate and isCancelled inside run reach this task.
        // Without it, they are a no-op and return false.
        taskRunnable.progressListener = new ProgressListener(this);
        return taskRunnable.run(bundle);
    }

    @Override
    public final void onCancelled() {
        // Stops the interrupt poll. The runnable's own onCancel still runs even when the fragment
        // is skipped below.
        handler.removeMessages(0);

        taskRunnable.onCancel();

        // A task that start() replaced leaves the fragment, its dialog and state to the new task.
        if (listener == null || (listener.fragment.asyncTask != null && listener.fragment.asyncTask != this)) {
            return;
        }

        // Delivers the cancellation now and clears the fragment state. The dialog is dismissed
        // only if this task had shown one.
        if (listener.fragment.attached) {
            if (listener.fragment.showProgress) {
                ProgressDialogFragment dialog = ProgressDialogFragment.find(listener.fragment.getFragmentManager());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            listener.fragment.listener.onTaskCancel(listener.fragment.getTag(), listener.fragment.extras, false);
            listener.fragment.reset();
        } else {
            // defer delivering the update until the fragment is attached
            listener.fragment.cancelled = true;
            // A pending cancellation supersedes any pending progress update.
            listener.fragment.deliverProgressUpdate = false;
            listener.fragment.deliverTask = true;
        }

    }

    @Override
    public final void onPostExecute(Object o) {
        handler.removeMessages(0);

        if (listener == null) {
            return;
        }
        // Stored even when delivered at once; reset then clears it.
        listener.fragment.result = o;

        if (listener.fragment.attached) {
            if (listener.fragment.showProgress) {
                ProgressDialogFragment dialog = ProgressDialogFragment.find(listener.fragment.getFragmentManager());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            listener.fragment.listener.onTaskComplete(listener.fragment.getTag(), o, listener.fragment.extras, false);
            listener.fragment.reset();
        } else {
            // Marks the outcome as a completion for onStart. onStart checks deliverTask first, so
            // stale progress flags are not delivered.
            listener.fragment.cancelled = false;
            listener.fragment.deliverTask = true;
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        // Starts the interrupt poll on the main thread before doInBackground runs. Runnables whose
        // useInterruptCallback returns false get no onInterrupt call.
        if (this.taskRunnable.useInterruptCallback()) {
            handler.sendEmptyMessageDelayed(0, 100L);
        }
    }

    @Override
    public final void onProgressUpdate(Object... values) {
        // Only the first published value is used; publishProgressUpdate always passes exactly one.
        Object o = (values.length > 0) ? values[0] : null;
        listener.fragment.lastProgressUpdate = o;

        if (listener.fragment.attached) {
            listener.fragment.listener.onTaskProgressUpdate(listener.fragment.getTag(), o, listener.fragment.extras);
        } else {
            // defer delivering the update until the fragment is attached
            listener.fragment.deliverProgressUpdate = true;
        }
    }
}
