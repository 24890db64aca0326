/*
 * Starts two tasks back to back on an AsyncTaskWorkerFragment whose host activity counts cancel
 * callbacks. It checks that replacing the first task reports no cancel to the host and leaves the
 * worker in progress. Background work runs on a paused executor, so neither task finishes before
 * the assertions.
 */
package com.miderio.android.utils.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** A task started while another runs replaces it: the old task's cancel leaves the new one alone. */
@RunWith(RobolectricTestRunner.class)
public class WorkerTaskTest {

    public static class HostActivity extends FragmentActivity implements TaskCompleteListener {
        /**
         * Number of onTaskCancel calls this activity received.
         */
        int cancels;

        @Override
        public void onTaskComplete(String tag, Object data, Bundle extras, boolean fromStart) {
        }

        @Override
        public void onTaskProgressUpdate(String tag, Object data, Bundle extras) {
        }

        @Override
        public void onTaskCancel(String tag, Bundle extras, boolean fromStart) {
            cancels++;
        }
    }

    /**
     * Returns at once; it only has to be a task the worker can run.
     */
    static class Task extends TaskRunnable<Object, Object> {
        @Override
        public Object run(Bundle parameters) {
            return "done";
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onInterrupt() {
        }
    }

    @Test
    public void secondStartKeepsItsTaskRunning() {
        // A paused executor holds AsyncTask background work until told to run it. Nothing here
        // runs it, so the second task stays in progress.
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        AsyncTaskWorkerFragment<Object, Object> worker = AsyncTaskWorkerFragment.newInstance();
        // commitNow attaches the fragment at once, so start is called on an attached worker.
        activity.getSupportFragmentManager().beginTransaction().add(worker, "worker").commitNow();

        worker.start(new Task(), new Bundle());
        // The second start arrives while the first task is still pending.
        worker.start(new Task(), new Bundle());
        // Runs whatever the starts posted to the main looper, so a cancel delivered there would be
        // counted before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The replaced task's cancel must not reach the host.
        assertEquals(0, activity.cancels);
        assertTrue(worker.isInProgress());
    }
}
