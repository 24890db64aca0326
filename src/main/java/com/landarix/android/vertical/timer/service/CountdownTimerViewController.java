/*
 * Binds one CountdownTimer to a timer screen. Tapping the circle starts, pauses or resets the
 * timer, two buttons reset it or add time, and pollRunnable redraws the texts and progress ring.
 * While shouldPoll is true the runnable reposts itself every 10 ms, and timer events turn polling
 * on or off and redraw once. Call setupViews first, then pair onStart with onStop, which also
 * report visibility to CountdownTimerSingleton.
 */
package com.landarix.android.vertical.timer.service;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.timer.TimerUtils;
import com.landarix.android.vertical.timer.view.CountdownTimerView;

public class CountdownTimerViewController {
    private static final long POLL_DELAY = 10;
    /**
     * Returns the Activity for this Controller
     */
    private final Provider provider;
    private final CountdownTimer countdownTimer;
    private TextView originalTimeTextView;
    private TextView dayDurationTextView;
    private TextView durationTextView;
    private TextView statusTextView;
    private View timerArea;
    private CountdownTimerView countdownTimerView;
    private Handler handler = new Handler();
    private View addTimeButton;
    private View resetButton;
    /**
     * True while the display should keep refreshing; pollRunnable reposts itself only when this is
     * set.
     */
    private boolean shouldPoll = false;


    private final View.OnClickListener timerAreaClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // After the timer finishes it is paused with 0 left, and start() would throw, so a tap
            // resets it to the full duration while it stays paused; the next tap starts it.
            if (countdownTimer.isPaused() && countdownTimer.getTimeLeft() == 0) {
                countdownTimer.reset();
            } else if (countdownTimer.isPaused()) {
                countdownTimer.start();
            } else {
                countdownTimer.pause();
            }
        }
    };

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            originalTimeTextView.setText(TimerUtils.formatOriginalDuration(
                    provider.getActivity(), countdownTimer.getTotalDuration()));
            durationTextView.setText(TimerUtils.formatElapsedTime(countdownTimer.getTimeLeft()));
            // Whole days come from integer division by 86400000 ms: 183600000 ms (2 days 3 hours)
            // gives 2.
            long daysLeft = countdownTimer.getTimeLeft() / (24 * 60 * 60 * 1000);

            if (daysLeft > 0) {
                dayDurationTextView.setText(provider.getActivity().getResources()
                        .getQuantityString(R.plurals.v_timer_x_days, (int) daysLeft, daysLeft));
            } else {
                dayDurationTextView.setText(" ");
            }

            // The ring fills with elapsed time: a total of 60000 with 45000 left draws 15000 of
            // 60000.
            countdownTimerView.setProgressMax((int) countdownTimer.getTotalDuration());
            countdownTimerView.setProgress((int)
                    (countdownTimer.getTotalDuration() - countdownTimer.getTimeLeft()));

            if (shouldPoll) {
                handler.postDelayed(this, POLL_DELAY);
            }
        }
    };

    private CountdownTimer.Listener timerListener = new CountdownTimer.ListenerAdapter() {
        @Override
        public void onStart(CountdownTimer timer) {
            shouldPoll = true;
            pollRunnable.run();
            updateButtonStates();
        }

        @Override
        public void onPause(CountdownTimer timer) {
            // Polling is switched off first so the final redraw shows the stopped time without
            // reposting, then any poll already queued is removed.
            shouldPoll = false;
            pollRunnable.run();
            handler.removeCallbacks(pollRunnable);
            updateButtonStates();
        }

        @Override
        public void onFinish(CountdownTimer timer) {
            shouldPoll = false;
            pollRunnable.run();
            handler.removeCallbacks(pollRunnable);
            updateButtonStates();
        }

        // Reset and added time leave polling as it is and just redraw once, so a paused timer
        // shows its new value.
        @Override
        public void onReset(CountdownTimer timer) {
            pollRunnable.run();
            updateButtonStates();
        }

        @Override
        public void onAddMilliseconds(CountdownTimer timer, long millisecondsAdded) {
            pollRunnable.run();
            updateButtonStates();
        }

        @Override
        public void onNewDuration(CountdownTimer timer, long newDuration) {
            pollRunnable.run();
            updateButtonStates();
        }
    };


    public interface Provider {
        Activity getActivity();
    }
    public CountdownTimerViewController(Provider provider, CountdownTimer countdownTimer) {
        this.provider = provider;
        this.countdownTimer = countdownTimer;
    }

    /**
     * Must run before onStart, since pollRunnable and updateButtonStates write to the views looked
     * up here.
     */
    public void setupViews(View root) {
        originalTimeTextView = (TextView) root.findViewById(R.id.tv_original_time);
        dayDurationTextView = (TextView) root.findViewById(R.id.tv_timer_days);
        durationTextView = (TextView) root.findViewById(R.id.tv_timer_duration);
        statusTextView = (TextView) root.findViewById(R.id.tv_timer_status);
        countdownTimerView = (CountdownTimerView) root.findViewById(R.id.countdown_timer);
        timerArea = root.findViewById(R.id.timer_circle_area);
        resetButton = root.findViewById(R.id.btn_reset);
        addTimeButton = root.findViewById(R.id.btn_add_time);

        timerArea.setOnClickListener(timerAreaClickListener);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countdownTimer.reset();
            }
        });

        addTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 15 seconds to both the total and the time left.
                countdownTimer.addMilliseconds(15 * 1000);
            }
        });

        updateButtonStates();
    }

    /**
     * The status text names what a tap on the timer area will do, using the same three cases as
     * timerAreaClickListener.
     */
    private void updateButtonStates() {
        if (countdownTimer.isPaused() && countdownTimer.getTimeLeft() == 0) {
            statusTextView.setText(R.string.v_timer_reset);
        } else if (countdownTimer.isPaused()) {
            statusTextView.setText(R.string.v_timer_start);
        } else {
            statusTextView.setText(R.string.v_timer_pause);
        }
    }

    /**
     * Polling is switched on before the first redraw so the loop keeps going, and the listener is
     * added afterwards so later events redraw too.
     */
    public void onStart() {
        shouldPoll = true;
        getTimerManager().incrementVisbility();
        pollRunnable.run();
        countdownTimer.addListener(timerListener);
    }

    /**
     * Undoes onStart: it stops polling, lowers the visibility count so the notification can
     * return, and detaches the listener so a hidden screen gets no redraws.
     */
    public void onStop() {
        shouldPoll = false;
        getTimerManager().decrementVisbility();
        countdownTimer.removeListener(timerListener);
        handler.removeCallbacks(pollRunnable);
    }

    private CountdownTimerSingleton getTimerManager() {
        return CountdownTimerSingleton.getInstance(provider.getActivity());
    }
}
