/*
 * Runs a music search as a listening dialog and returns its outcome to the caller through the
 * activity result. The search runs as a MusicSearchTask inside an AsyncTaskWorkerFragment added
 * under TAG. onCreate reuses that fragment when it already exists, so a recreated activity
 * reattaches to the running task, and every lookup of the task's controls or last state goes
 * through it. Progress callbacks switch the panel, the status text and volume polling between
 * listening and searching, while a ring fills over the listening window. Completion or
 * cancellation puts the caller's identity into the result Intent and finishes.
 */
package com.landarix.android.domain.soundhoundnow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextSwitcher;
import android.widget.ViewSwitcher;

import com.landarix.android.R;
import com.landarix.android.domain.soundhoundnow.task.MusicSearch;
import com.landarix.android.domain.soundhoundnow.task.MusicSearchTask;
import com.landarix.android.domain.soundhoundnow.view.OMRSearchPanelView;
import com.landarix.android.domain.soundhoundnow.view.OMRSearchPanelView.State;
import com.landarix.android.two.activity.AbsDarkModeActivity;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.common.view.CircleProgressBar;
import com.landarix.core.two.soundhoundnow.MusicSearchResult;
import com.miderio.android.utils.tasks.AsyncTaskWorkerFragment;
import com.miderio.android.utils.tasks.TaskCompleteListener;

public class TwoOmrActivity extends AbsDarkModeActivity
        implements TaskCompleteListener {

    private static final String TAG = "music_search_worker";
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_RESULT_IDENTITY = "result_identity";

    /**
     * Wraps the identity with HoundParcels so it can travel as a parcelable extra. parseIdentity
     * reverses this, and onCreate refuses to run without it.
     */
    public static Intent makeIntent(Context context, ResultIdentity identity) {
        Intent intent = new Intent(context, TwoOmrActivity.class);
        intent.putExtra(EXTRA_RESULT_IDENTITY, HoundParcels.wrap(identity));
        return intent;
    }

    public static ResultIdentity parseIdentity(Intent intent) {
        if (intent == null) {
            return null;
        }
        return HoundParcels.unwrap(intent.getParcelableExtra(EXTRA_RESULT_IDENTITY));
    }

    /**
     * Only onTaskComplete puts this extra, so a cancelled run's Intent carries just the identity.
     */
    public static MusicSearchResult parseMusicSearchResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return HoundParcels.unwrap(intent.getParcelableExtra(EXTRA_RESULT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Identity is read and checked before super.onCreate, so a launch without it fails at
        // once; every result Intent echoes it back to the caller.
        identity = parseIdentity(getIntent());
        if (identity == null) throw new IllegalStateException("Identity is NULL; Bad and unexpected things to follow");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_music_omr_search);

        content = findViewById(R.id.content);

        statusTextView = findViewById(R.id.tv_status);
        // The switcher inflates its text views from the status layout through this factory, which
        // must be set before the setText calls below.
        statusTextView.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                LayoutInflater factory = LayoutInflater.from(TwoOmrActivity.this);
                return factory.inflate(R.layout.two_music_search_status_text, null);
            }
        });

        searchPanelView = findViewById(R.id.search_panel);
        initializePanelView();

        circleProgressBar = findViewById(R.id.circle_progress_bar);

        // The worker fragment is added only once. After recreation the existing fragment, still
        // holding the task, is found by TAG and reused.
        if (AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG) == null) {
            AsyncTaskWorkerFragment taskFragment = AsyncTaskWorkerFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(taskFragment, TAG).commit();
        }
        // Flushes the commit so the findFragment calls later in this same onCreate, including the
        // one in startMusicSearch, already see the fragment.
        getSupportFragmentManager().executePendingTransactions();


        // On a fresh launch the content fades in over 300 ms and a new search starts. On
        // recreation no task is started; the UI is rebuilt from the fragment's last reported
        // state.
        if (savedInstanceState == null) {
            content.setAlpha(0.0f);
            content.animate()
                    .alpha(1.0f)
                    .setDuration(300);

            startMusicSearch();
        } else {
            MusicSearch.State lastState = (MusicSearch.State) AsyncTaskWorkerFragment
                    .findFragment(getSupportFragmentManager(), TAG)
                    .getLastProgressUpdate();

            statusTextView.setText(stateToString(lastState));
            // Restoring the saved start time lets startProgressTimer resume the ring where it was,
            // instead of starting the 10 s window again.
            startTime = savedInstanceState.getLong(EXTRA_START_TIME);
            switch (lastState) {
                case LISTENING:
                    startVolumePolling();
                    circleProgressBar.setVisibility(View.VISIBLE);
                    searchPanelView.changeState(State.LISTENING, false);
                    startProgressTimer();
                    break;
                // Any state other than LISTENING, INITIALIZED included, shows the searching panel
                // with the ring hidden.
                default:
                    circleProgressBar.setVisibility(View.GONE);
                    searchPanelView.changeState(State.SEARCHING, false);
                    break;
            }
        }

        // This is the default outcome until a task callback replaces it, so backing out reports
        // RESULT_CANCELED with no data Intent.
        setResult(RESULT_CANCELED);
    }

    private void initializePanelView() {
        searchPanelView.setSearchButtonClickListener(clickListener);
        searchPanelView.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Stops the polling loop and the ring animator so neither touches the views of a destroyed
        // activity.
        stopVolumePolling();
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }


    /**
     * Volume is sampled every 25 ms while the task is listening.
     */
    private static final int VOLUME_POLL_INTERVAL = 25;

    private OMRSearchPanelView searchPanelView;

    private CircleProgressBar circleProgressBar;
    private TextSwitcher statusTextView;

    /**
     * Created during field initialisation on the main thread, so runnables posted here run on the
     * UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Search button: while listening it stops recording early, and while searching it aborts the
     * search. Other states and a missing task are ignored.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MusicSearchTask.Controls taskControls = getTaskControls();
            if (taskControls == null) {
                return;
            }
            switch (taskControls.getState()) {
                case LISTENING:
                    taskControls.stopRecording();
                    break;
                case SEARCHING:
                    abortMusicSearch();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Self-rescheduling loop: each run pushes the current volume and reposts itself. It ends on
     * its own once the task is gone or has left LISTENING.
     */
    private Runnable pollVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            MusicSearchTask.Controls taskControl = getTaskControls();
            if (taskControl != null && taskControl.getState() == MusicSearch.State.LISTENING) {
                searchPanelView.setVolume(taskControl.getVolume());
                handler.postDelayed(pollVolumeRunnable, VOLUME_POLL_INTERVAL);
            }
        }
    };

    /**
     * Length in ms of the listening window that the progress ring spans.
     */
    private static final int LISTENING_DURATION = 10 * 1000;
    private static final String EXTRA_START_TIME = "start_time";

    private long startTime;
    private ResultIdentity identity;
    private Animator progressAnimator;
    private View content;


    /**
     * Starts the task in the worker fragment, then begins volume polling and the ring. startTime
     * is recorded here and saved across recreation.
     */
    private void startMusicSearch() {
        MusicSearchTask task = new MusicSearchTask();
        AsyncTaskWorkerFragment.<MusicSearchResult, MusicSearch.State>findFragment(getSupportFragmentManager(), TAG)
                .start(task, null);
        handler.post(pollVolumeRunnable);
        searchPanelView.changeState(State.LISTENING, true);
        startTime = SystemClock.uptimeMillis();
        startProgressTimer();
    }

    private void startProgressTimer() {
        long currentTime = SystemClock.uptimeMillis();
        // Example with a progress max of 100, started 4000 ms ago: remainingTime is 6000 and the
        // starting progress is (1 - 6000/10000) * 100 = 40, animated linearly to 100 over 6000 ms.
        // Once 10 s have passed, remainingTime clamps to 0 and the ring is simply set full.
        int remainingTime = Math.max(0, (int) ((startTime + LISTENING_DURATION) - currentTime));
        int remainingProgress = (int) ((1 - ((double) remainingTime / LISTENING_DURATION)) * circleProgressBar.getProgressMax());
        if (remainingTime > 0) {
            progressAnimator = ObjectAnimator.ofInt(circleProgressBar, CircleProgressBar.PROGRESS, remainingProgress, circleProgressBar.getProgressMax());
            progressAnimator.setDuration(remainingTime);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.start();
        } else {
            circleProgressBar.setProgress(circleProgressBar.getProgressMax());
        }
    }

    /**
     * Shared by the cancel control and by the search button while searching. In this class, finish
     * is called only from the task callbacks below.
     */
    private void abortMusicSearch() {
        AsyncTaskWorkerFragment.findFragment(getSupportFragmentManager(), TAG)
                .stop();
    }


    /**
     * Returns null when the fragment holds no task runnable; callers treat null as nothing to
     * control. The fragment itself must exist, which onCreate ensures.
     */
    private MusicSearchTask.Controls getTaskControls() {
        AsyncTaskWorkerFragment fragment = AsyncTaskWorkerFragment
                .findFragment(getSupportFragmentManager(), TAG);
        if (fragment.getTaskRunnable() != null) {
            return ((MusicSearchTask) fragment.getTaskRunnable())
                    .getControls();
        }
        return null;
    }


    private void startVolumePolling() {
        handler.post(pollVolumeRunnable);
    }

    private void stopVolumePolling() {
        handler.removeCallbacks(pollVolumeRunnable);
    }

    /**
     * INITIALIZED shares the listening text and COMPLETE shares the searching text. Any other
     * state gets the undefined text.
     */
    private String stateToString(MusicSearch.State state) {
        switch (state) {
            case INITIALIZED:
            case LISTENING:
                return getString(R.string.two_listening_for_music);
            case SEARCHING:
            case COMPLETE:
                return getString(R.string.two_searching_for_matches);
            default:
                return getString(R.string.two_result_undefined);
        }
    }

    @Override
    public void onTaskComplete(String tag, final Object output, Bundle result, boolean success) {
        stopVolumePolling();
        MusicSearchResult musicSearchResult = (MusicSearchResult) output;
        Intent i = new Intent();
        i.putExtra(EXTRA_RESULT, HoundParcels.wrap(musicSearchResult));
        i.putExtra(EXTRA_RESULT_IDENTITY, HoundParcels.wrap(identity));
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void onTaskProgressUpdate(String tag, Object progress, Bundle data) {
        MusicSearch.State state = (MusicSearch.State) progress;
        statusTextView.setText(stateToString(state));
        // SEARCHING has no break. After fading the ring out over 250 ms, it falls through to
        // default and also stops volume polling.
        switch (state) {
            case LISTENING:
                searchPanelView.changeState(State.LISTENING, true);
                startVolumePolling();
                break;
            case SEARCHING:
                searchPanelView.changeState(State.SEARCHING, true);
                circleProgressBar.animate()
                        .alpha(0.0f)
                        .setDuration(250);
            default:
                stopVolumePolling();
                break;
        }
    }

    @Override
    public void onTaskCancel(String tag, Bundle data, boolean blockingCancel) {
        // Cancellation still returns the identity so the caller can mark its command as cancelled.
        stopVolumePolling();
        Intent i = new Intent();
        i.putExtra(EXTRA_RESULT_IDENTITY, HoundParcels.wrap(identity));
        setResult(RESULT_CANCELED, i);
        finish();
    }

    @Override
    public void finish() {
        // Every finish, including those from the task callbacks, plays the dialog exit animation
        // with no enter animation.
        super.finish();
        overridePendingTransition(0, R.anim.dialog_exit);
    }
}
