/*
 * Retained, view-less fragment that runs a TaskRunnable on AsyncTask's thread pool through
 * WorkerTask, optionally showing a ProgressDialogFragment, and reports progress, completion or
 * cancellation to a TaskCompleteListener. WorkerTask writes into this fragment's public fields
 * through a FragmentHolder. While the fragment is attached it delivers at once. Otherwise it
 * leaves flags that onStart delivers later. The fragment must be added and attached before start,
 * because start needs the listener, getString and the FragmentManager.
 */
package com.miderio.android.utils.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.miderio.android.utils.fragment.ProgressDialogFragment;
import com.miderio.android.utils.logging.Logging;

public class AsyncTaskWorkerFragment <Result, Progress> extends Fragment implements ProgressDialogFragment.Listener {
    private static final String LOG_TAG = Logging.makeLogTag(AsyncTaskWorkerFragment.class);

    /**
     * Assigned in onAttach. Every delivery from this class and from WorkerTask goes through it.
     */
    public TaskCompleteListener listener;

    /**
     * Passed to TaskRunnable.run and echoed back with every callback.
     */
    public Bundle extras;

    /**
     * The running task. WorkerTask.onCancelled compares itself with this field to tell whether
     * start() has replaced it.
     */
    public WorkerTask asyncTask;
    public TaskRunnable taskRunnable;
    public boolean showProgress;

    /**
     * True between onStart/onResume and onStop/onSaveInstanceState. While it is false, WorkerTask
     * stores outcomes instead of delivering them.
     */
    public boolean attached;
    public boolean inProgress;

    /**
     * Only the latest progress value is kept. Updates made while detached overwrite each other, so
     * onStart delivers just the last one.
     */
    public boolean deliverProgressUpdate;
    public Progress lastProgressUpdate;

    /**
     * A pending final outcome; cancelled decides whether onStart calls onTaskCancel or
     * onTaskComplete.
     */
    public boolean deliverTask;
    public Result result;
    public boolean cancelled;

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isPendingProgressUpdate() {
        return deliverProgressUpdate;
    }

    public boolean isPendingResult() {
        return deliverTask;
    }

    public Progress getLastProgressUpdate() {
        return lastProgressUpdate;
    }

    public TaskRunnable<Result, Progress> getTaskRunnable() {
        return taskRunnable;
    }

    /**
     * Returns null when nothing has the tag. The type arguments are not checked at runtime.
     */
    public static <Y, U> AsyncTaskWorkerFragment<Y, U> findFragment(FragmentManager fragmentManager, String tag) {
        return (AsyncTaskWorkerFragment<Y, U>) fragmentManager.findFragmentByTag(tag);
    }
    public static <Y, U> AsyncTaskWorkerFragment<Y, U> findFragment(FragmentManager fragmentManager, int viewId) {
        return (AsyncTaskWorkerFragment<Y, U>) fragmentManager.findFragmentById(viewId);
    }
    /**
     * Gives the fragment an empty arguments bundle.
     */
    public static <R, U> AsyncTaskWorkerFragment<R, U> newInstance() {
        AsyncTaskWorkerFragment<R, U> frag = new AsyncTaskWorkerFragment<R, U>();
        frag.setArguments(new Bundle());
        return frag;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getTargetFragment() != null) {
            // If the target is set, then the target must implement the Listener Interface
            if (!(getTargetFragment() instanceof TaskCompleteListener)) {
                throw new ClassCastException("Target Fragment " + getTargetFragment().getClass().getName()
                        + " must implement " + TaskCompleteListener.class.getName());
            }
            // This makes sure that the target fragment has implemented
            // the callback interface. If not, it throws an exception
            listener = (TaskCompleteListener) getTargetFragment();
        } else {
            // Otherwise, the activity must implement the Listener Interface
            if (!(getActivity() instanceof TaskCompleteListener)) {
                throw new ClassCastException("Activity " + getActivity().getClass().getName()
                        + " must implement " + TaskCompleteListener.class.getName());
            }
            // This makes sure that the container activity has implemented
            // the callback interface. If not, it throws an exception
            listener = (TaskCompleteListener) getActivity();
        }
    }

    /**
     * Clearing attached here makes WorkerTask defer delivery instead of dismissing the dialog or
     * calling back after the state has been saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        attached = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // retain this fragment so it isn't re-created on an orientation change
        setRetainInstance(true);


    }

    @Override
    public void onResume() {
        super.onResume();
        attached = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        attached = true;

        // A pending outcome takes priority over pending progress. fromStart = true tells the
        // listener that delivery was deferred.
        if (deliverTask) {
            if (showProgress) {
                ProgressDialogFragment dialog = ProgressDialogFragment.find(getFragmentManager());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            if (cancelled) {
                listener.onTaskCancel(getTag(), extras, true);
            } else {
                listener.onTaskComplete(getTag(), result, extras, true);
            }
            // Clears the flags so that the next onStart does not deliver the same outcome again.
            reset();
        } else if (deliverProgressUpdate) {
            deliverProgressUpdate = false;
            listener.onTaskProgressUpdate(getTag(), lastProgressUpdate, extras);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        attached = false;
    }

    @Override
    public void onDestroy() {
        // Because the instance is retained, this runs when the host is finishing rather than on a
        // configuration change. The task is cancelled and its state dropped.
        super.onDestroy();

        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }
        reset();
    }

    /**
     * Called by the progress dialog when it is cancelled.
     */
    @Override
    public void onCancelProgressDialog(Bundle extras) {
        // Cancelling the dialog stops the task, which in turn leads to onTaskCancel via
        // WorkerTask.onCancelled.
        stop();
    }

    public void start(TaskRunnable<Result, Progress> taskRunnable, Bundle extras, int progressMsgId) {
        // The resource is resolved with getString, so the fragment must be attached.
        start(taskRunnable, extras, getString(progressMsgId), true);
    }

    public void start(TaskRunnable<Result, Progress> taskRunnable, Bundle extras, String progressMsg) {
        start(taskRunnable, extras, progressMsg, true);
    }

    public void start(TaskRunnable<Result, Progress> taskRunnable, Bundle extras) {
        start(taskRunnable, extras, null, false);
    }

    /**
     * Calls stop() first, so each fragment runs at most one task. A later start replaces the
     * earlier task, and the replaced task's onCancelled then stays silent.
     */
    public final void start(final TaskRunnable taskRunnable, Bundle extras, String progressMsg, boolean showProgress) {
        isInProgress();
        stop();

        this.extras = extras;

        if (showProgress) {
            this.showProgress = true;
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(null, progressMsg);
            // Targeting this fragment makes the dialog's onAttach pick it as its Listener instead
            // of requiring the activity to implement Listener.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager());

        } else {
            this.showProgress = false;
        }

        this.taskRunnable = taskRunnable;

        FragmentHolder fragment = new FragmentHolder(this);
        asyncTask = new WorkerTask(taskRunnable, fragment);
        // THREAD_POOL_EXECUTOR lets tasks run in parallel rather than on AsyncTask's serial
        // executor. doInBackground reads element 0 as the run parameters.
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bundle[]{extras});
        this.inProgress = true;
    }

    /**
     * Dismisses the dialog only while a task is in progress. cancel(true) also interrupts the
     * worker thread. Because asyncTask is then null, the cancelled task's onCancelled still
     * reports onTaskCancel.
     */
    public void stop() {
        if (isInProgress()) {
            ProgressDialogFragment dialog = ProgressDialogFragment.find(getFragmentManager());
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTask = null;
        }
        reset();
    }

    /**
     * Clears only task and outcome state; extras, showProgress and listener survive until the next
     * start.
     */
    public final void reset() {
        deliverProgressUpdate = false;
        lastProgressUpdate = null;
        deliverTask = false;
        result = null;
        cancelled = false;
        inProgress = false;
        asyncTask = null;
        taskRunnable = null;
    }
}
