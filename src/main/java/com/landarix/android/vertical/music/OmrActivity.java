/*
 * Runs one music search on screen: a worker fragment found by TAG runs a MusicSearchTask, and the
 * task's progress states drive the status text, the search panel, a progress ring that fills over
 * LISTENING_DURATION, and a volume poll. When the worker reports completion, the result is wrapped
 * into EXTRA_RESULT and returned with RESULT_OK. A cancel returns RESULT_CANCELED, which is also
 * the default set in onCreate. The worker fragment must be added before any lookup, and startTime
 * is kept in the saved state so a recreated screen resumes the ring where it was.
 */
package com.landarix.android.vertical.music;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.CircleProgressBar;
import com.landarix.android.vertical.music.task.MusicSearch;
import com.landarix.android.vertical.music.task.MusicSearchResult;
import com.landarix.android.vertical.music.task.MusicSearchTask;
import com.landarix.android.vertical.music.view.OMRSearchPanelView;
import com.miderio.android.utils.tasks.AsyncTaskWorkerFragment;
import com.miderio.android.utils.tasks.TaskCompleteListener;

public class OmrActivity extends FragmentActivity implements TaskCompleteListener {

    /**
     * Tag under which the worker fragment is added; every findFragment lookup here uses it, so all
     * of them reach the same worker.
     */
    private static final String TAG = "music_search_worker";
    /**
     * Milliseconds the ring takes to go from empty to full; used only for the ring's timing in
     * startProgressTimer.
     */
    private static final int LISTENING_DURATION = 10000;
    private static final int VOLUME_POLL_INTERVAL = 25;
    private static final String EXTRA_START_TIME = "start_time";
    public static final String EXTRA_RESULT = "result";
    /**
     * Request code both show methods pass; OmrBaseStarterCard.onActivityResult acts only on
     * results carrying it.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Bound to the thread that builds the activity, the main thread, so the posted volume runnable
     * may touch views.
     */
    private Handler handler = new Handler();

    private CircleProgressBar circleProgressBar;
    private OMRSearchPanelView searchPanelView;
    private TextSwitcher statusTextView;
    private Animator progressAnimator;
    /**
     * Uptime in milliseconds when listening began; startProgressTimer derives the remaining time
     * from it, and onSaveInstanceState keeps it across recreation.
     */
    private long startTime;
    private View content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_music_omr_search);
        content = findViewById(R.id.content);

        statusTextView = (TextSwitcher) findViewById(R.id.tv_status);
        statusTextView.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return LayoutInflater.from(OmrActivity.this).inflate(R.layout.v_music_search_status_text, null);
            }
        });

        searchPanelView = (OMRSearchPanelView) findViewById(R.id.search_panel);
        initializePanelView();

        circleProgressBar = (CircleProgressBar) findViewById(R.id.circle_progress_bar);

        AsyncTaskWorkerFragment<MusicSearchResult, MusicSearch.State> fragment =
                AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG);
        // Find-or-create keeps a single worker: after recreation the FragmentManager already holds
        // the fragment under TAG, so no second one is added.
        if (fragment == null) {
            fragment = AsyncTaskWorkerFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(fragment, TAG).commit();
        }
        // Applies the add at once; without it, startMusicSearch and the restore branch would look
        // the fragment up before it is attached and get null.
        getSupportFragmentManager().executePendingTransactions();


        if (savedInstanceState == null) {
            // this is the first time we've opened the UI, let's animate and start the music search
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(300);
            startMusicSearch();
        } else {
            // we've restored state. Let's make the UI look as we left it off.
            AsyncTaskWorkerFragment<MusicSearchResult, MusicSearch.State> fragment2 =
                    AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG);

            MusicSearch.State progressUpdate = fragment2.getLastProgressUpdate();
            statusTextView.setText(stateToString(progressUpdate));
            // Restored before startProgressTimer, which needs the original start to work out how
            // much of the ring is already done.
            startTime = savedInstanceState.getLong(EXTRA_START_TIME);
            // Only a search that is still listening resumes polling and the ring; any later state
            // shows the searching panel, unanimated, with the ring hidden.
            switch (progressUpdate) {
                case LISTENING:
                    startVolumePolling();
                    circleProgressBar.setVisibility(View.VISIBLE);
                    searchPanelView.changeState(OMRSearchPanelView.State.LISTENING, false);
                    startProgressTimer(); // only restart the progress if we're currently recording
                    break;
                default:
                    circleProgressBar.setVisibility(View.GONE);
                    searchPanelView.changeState(OMRSearchPanelView.State.SEARCHING, false);
                    break;
            }
        }

        // Stays the result if the user leaves before the task completes; onTaskComplete replaces
        // it with RESULT_OK and data.
        setResult(RESULT_CANCELED);
    }

    private void initializePanelView() {
        searchPanelView.setSearchButtonClickListener(clickListener);
        searchPanelView.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abortMusicSearch();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_START_TIME, startTime);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the queued poll and cancelling the animator keeps both from touching views of a
        // destroyed activity.
        stopVolumePolling();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    /**
     * startTime is stamped before startProgressTimer, which measures from it. The first volume
     * poll may run before the task reaches LISTENING and then ends itself; the LISTENING progress
     * update starts it again.
     */
    private void startMusicSearch() {
        MusicSearchTask searchTask = new MusicSearchTask();
        AsyncTaskWorkerFragment<MusicSearchResult, MusicSearch.State> workerFragment =
                AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG);
        workerFragment.start(searchTask, null);

        // start polling for volume
        handler.post(pollVolumeRunnable);

        searchPanelView.changeState(OMRSearchPanelView.State.LISTENING, true);
        startTime = SystemClock.uptimeMillis();
        startProgressTimer();
    }

    private void startProgressTimer() {
        // Remaining listen time, clamped to 0 once the window has passed. Example: with 4000 ms
        // elapsed, this gives 10000 − 4000 = 6000.
        int duration = Math.max(0, (int) ((startTime + LISTENING_DURATION) - SystemClock.uptimeMillis()));
        // Ring position matching the elapsed time: with 6000 ms left it is (1 − 6000/10000) × max
        // = 0.4 × max, i.e. 40 when max is 100.
        int startValue = (int) ((1d - (double) duration / LISTENING_DURATION) * circleProgressBar.getProgressMax());
        // With time left, the ring animates linearly from that point to max over the remaining
        // time; otherwise it jumps straight to full.
        if (duration > 0) {
            progressAnimator = ObjectAnimator.ofInt(circleProgressBar,
                    CircleProgressBar.PROGRESS, startValue, circleProgressBar.getProgressMax());
            progressAnimator.setDuration(duration);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.start();
        } else {
            circleProgressBar.setProgress(circleProgressBar.getProgressMax());
        }
    }

    /**
     * Only stops the worker; this method does not finish the activity, which is left to
     * onTaskCancel or onTaskComplete.
     */
    private void abortMusicSearch() {
        AsyncTaskWorkerFragment<MusicSearchResult, MusicSearch.State> workerFragment =
                AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG);
        workerFragment.stop();

    }

    /**
     * Null when the worker holds no runnable, so each caller checks for null. The cast holds
     * because startMusicSearch, the only place a task is started, passes a MusicSearchTask.
     */
    private MusicSearchTask.Controls getTaskControls() {
        AsyncTaskWorkerFragment<MusicSearchResult, MusicSearch.State> workerFragment =
                AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG);
        return (workerFragment.getTaskRunnable() != null) ?
                ((MusicSearchTask) workerFragment.getTaskRunnable()).getControls() : null;
    }

    /**
     * The search button does two jobs: while listening it ends recording early, and while
     * searching it aborts the whole search. Any other state, or no task, is ignored.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            MusicSearchTask.Controls controls = getTaskControls();

            if (controls != null) {
                switch (controls.getState()) {
                    case LISTENING:
                        controls.stopRecording();
                        break;
                    case SEARCHING:
                        abortMusicSearch();
                        break;
                }
            }
        }
    };

    private void startVolumePolling() {
        handler.post(pollVolumeRunnable);
    }

    private void stopVolumePolling() {
        handler.removeCallbacks(pollVolumeRunnable);
    }

    /**
     * INITIALIZED shares the listening text and COMPLETE shares the searching text, so known
     * states show only those two strings.
     */
    private String stateToString(MusicSearch.State state) {
        String str;
        switch (state) {
            case INITIALIZED:
            case LISTENING:
                str = getString(R.string.v_music_listening_for_music);
                break;
            case SEARCHING:
            case COMPLETE:
                str = getString(R.string.v_music_searching);
                break;
            default:
                str = "Undefined";
                break;
        }
        return str;
    }

    /**
     * Reads the volume into the panel and re-posts itself only while the task is LISTENING, so the
     * chain ends by itself once the state moves on or the task is gone.
     */
    private Runnable pollVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            MusicSearchTask.Controls controls = getTaskControls();
            if (controls != null && controls.getState() == MusicSearch.State.LISTENING) {
                searchPanelView.setVolume(controls.getVolume());
                handler.postDelayed(pollVolumeRunnable, VOLUME_POLL_INTERVAL);
            }
        }
    };

    /********************* Callbacks from the music search ************************************/

    @Override
    public void onTaskComplete(String tag, Object o, Bundle extras, boolean stoppedEarly) {
        stopVolumePolling();
        MusicSearchResult result = (MusicSearchResult) o;

        Intent data = new Intent();
        // Wrapped with HoundParcels so it can travel in the Intent; OmrBaseStarterCard unwraps it
        // under the same key.
        data.putExtra(EXTRA_RESULT, HoundParcels.wrap(result));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onTaskProgressUpdate(String tag, Object o, Bundle extras) {
        MusicSearch.State state = (MusicSearch.State) o;
        statusTextView.setText(stateToString(state));
        switch (state) {
            case LISTENING:
                searchPanelView.changeState(OMRSearchPanelView.State.LISTENING, true);
                startVolumePolling();
                break;
            case SEARCHING:
                searchPanelView.changeState(OMRSearchPanelView.State.SEARCHING, true);
                // The ring fades out once recording ends, since it tracks only the listening
                // window.
                circleProgressBar.animate().alpha(0f).setDuration(250);
                // dont break here, we want to default to stopping the volume polling
            default:
                // Reached by SEARCHING and every other non-listening state; removeCallbacks drops
                // any queued poll run.
                stopVolumePolling();
                break;
        }
    }

    @Override
    public void onTaskCancel(String tag, Bundle extras, boolean stoppedEarly) {
        // RESULT_CANCELED makes the calling card run handleResult with null and show its cancel
        // card.
        stopVolumePolling();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default close animation: 0 gives the screen beneath no enter animation, and
        // dialog_exit animates this one out.
        overridePendingTransition(0, R.anim.dialog_exit);
    }

    /**
     * When the fragment is nested, its parent starts the activity, so the parent's
     * onActivityResult receives the result instead of the nested fragment's.
     */
    public static void show(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), OmrActivity.class);
        if (fragment.getParentFragment() != null) {
            fragment.getParentFragment().startActivityForResult(intent, REQUEST_CODE);
        } else {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, OmrActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

}
