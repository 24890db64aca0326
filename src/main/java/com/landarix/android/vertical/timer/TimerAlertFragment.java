/*
 * Shows one timer on an alert card. Once the timer has completed, the card flashes the remaining
 * time and plays the timer-up sound. The sound is stopped on pause, on becoming invisible, on
 * dismiss or restart, or by a delayed runnable after the expiry delay. The timer arrives through
 * the fragment arguments and is swapped for the cache's copy in onCreate. While the timer runs, a
 * broadcast receiver feeds service timer lists into syncWithServiceTimer, which copies time left
 * and state into the held timer and then either redraws the countdown or sounds the alarm.
 * soundTheAlarm unregisters that receiver, so updates stop once the alarm begins; restartTimer
 * registers it again.
 */
package com.landarix.android.vertical.timer;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.util.SoundManager;
import com.landarix.android.vertical.timer.receiver.TimerServiceBroadcastReceiver;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class TimerAlertFragment extends Fragment {
    private static final String LOG_TAG = Logging.makeLogTag(TimerAlertFragment.class);

    /**
     * Delay before the posted AlarmExpiryRunnable stops a sounding alarm; every soundTheAlarm call
     * clears earlier posts through stopTheAlarm before posting a fresh one.
     */
    private static final int ALARM_EXPIRY_DURATION_MS = 300000; // 5 mins

    @BindView(R.id.timer_title)
    TextView title;

    @BindView(R.id.timer_time_left)
    TextView timeLeft;

    @BindView(R.id.timer_original_duration)
    TextView originalDuration;

    /**
     * Created lazily on the first alarm and reused afterwards; stopTheAlarm removes every pending
     * callback and message on it.
     */
    private AlarmExpiryHandler expiryHandler;
    private AppTimer timer;
    /**
     * Stream handle returned by SoundManager for the current alarm; stopTheAlarm passes it to
     * stop, and setUserVisibleHint compares it with -1 before stopping.
     */
    private int streamId;

    /**
     * Receiver and filter currently registered with the context; null means nothing is registered,
     * which onResume and restartTimer check before registering.
     */
    private Pair<TimerServiceBroadcastReceiver, IntentFilter> activeTimersBroadcastPair;

    /**
     * Receives timer lists broadcast by the timer service; the service stopping is ignored.
     */
    private TimerServiceBroadcastReceiver.ServiceTimersListener activeTimersListener = new TimerServiceBroadcastReceiver.ServiceTimersListener() {
        @Override
        public void onTimersAvailable(List<AppTimer> updatedTimers) {
            syncWithServiceTimer(updatedTimers);
        }

        @Override
        public void onServiceStopped() {
            //No Op
        }
    };

    /**
     * Holds the fragment only weakly, so a pending expiry post does not keep the fragment
     * reachable.
     */
    static class AlarmExpiryHandler extends Handler {
        final WeakReference<TimerAlertFragment> fragmentWeakReference;

        AlarmExpiryHandler(TimerAlertFragment alertFragment) {
            this.fragmentWeakReference = new WeakReference<>(alertFragment);
        }
    }

    /**
     * Posted with the expiry delay and, when run, stops the alarm through the handler's fragment
     * reference.
     */
    static class AlarmExpiryRunnable implements Runnable {
        WeakReference<AlarmExpiryHandler> handlerWeakReference;

        AlarmExpiryRunnable(AlarmExpiryHandler handler) {
            this.handlerWeakReference = new WeakReference<>(handler);
            if (Logging.isDebug()) {
                Log.d(LOG_TAG, "Starting alarm expiry runnable");
            }
        }

        @Override
        public void run() {
            if (Logging.isDebug()) {
                Log.d(LOG_TAG, "Timer will be auto-stopped now");
            }
            handlerWeakReference.get().fragmentWeakReference.get().stopTheAlarm();
        }
    }

    /**
     * Passes the timer as a parcelable argument, which onCreate reads back.
     */
    public static TimerAlertFragment newInstance(AppTimer timer) {
        TimerAlertFragment card = new TimerAlertFragment();
        Bundle args = new Bundle();
        args.putParcelable("com.landarix.android.data", timer);
        card.setArguments(args);
        return card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument copy serves only as the key for the cache lookup that follows, whose result
        // carries the current state.
        timer = getArguments().getParcelable("com.landarix.android.data");
        // Get the current state from the cache
        timer = TimerServiceCacheManager.get().getFromCache(timer);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootContainer = inflater.inflate(R.layout.v_timer_alert_item, container, false);
        ButterKnife.bind(this, rootContainer);

        // With no timer, the views keep their layout defaults.
        if (timer != null) {
            title.setText(timer.getTitle());

            // A completed timer shows zero time left as plain text; a running one goes through
            // refresh, which colours the text in two parts.
            if (timer.isCompleted()) {
                timer.setTimerState(2); // Force-set as a fail-safe
                timer.setTimeLeft(0);
                timeLeft.setText(TimerUtils.getFormattedTimeLeft(timer));
                originalDuration.setText(getString(R.string.v_timer_up_original_duration,
                        TimerUtils.getFormattedTimerUpOrigDur(timer)));
            } else {
                originalDuration.setText(getString(R.string.v_timer_up_original_duration,
                        TimerUtils.getFormattedTimerUpOrigDur(timer)));
                refresh();
            }
        }

        return rootContainer;
    }

    /**
     * Sounding needs getView() because soundTheAlarm writes to timeLeft; becoming hidden stops the
     * alarm when streamId isn't -1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (timer != null) {
                if (timer.isCompleted() && getView() != null) {
                    soundTheAlarm();
                }
            }
        } else {
            if (timer != null) {
                if (streamId != -1) {
                    stopTheAlarm();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (timer == null) {
            return;
        }

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Timer with id " + timer.getId() + " has time left of: " + timer.getTimeLeft());
        }

        // A completed timer alarms at once; a running one listens for service updates, and the
        // null check keeps repeated resumes from registering twice.
        if (timer.isCompleted()) {
            soundTheAlarm();
        } else {
            if (activeTimersBroadcastPair == null) {
                registerReceivers();
            }
        }
    }

    /**
     * Stops the sound and any pending expiry, then drops the receiver; onResume re-sounds or
     * re-registers as needed.
     */
    @Override
    public void onPause() {
        super.onPause();

        stopTheAlarm();
        unregisterReceivers();
    }

    /**
     * Refetches the cached timer so the completed check sees the service's latest state, silences
     * a completed alarm, then asks the cache manager to reset the timer.
     */
    public void dismissTimer(Context context) {
        timer = TimerServiceCacheManager.get().getFromCache(timer);

        if (timer != null) {
            if (timer.isCompleted()) {
                stopTheAlarm();
            }
        }

        TimerServiceCacheManager.get().resetTimer(context, timer);
    }

    /**
     * Silences a completed alarm, removes the flashing and restores full opacity on timeLeft, then
     * registers for updates before starting the timer so that its progress broadcasts reach this
     * card.
     */
    public void restartTimer(Context context) {
        timer = TimerServiceCacheManager.get().getFromCache(timer);

        if (timer != null) {
            if (timer.isCompleted()) {
                stopTheAlarm();

                timeLeft.clearAnimation();
                timeLeft.setAnimation(null);
                timeLeft.setAlpha(1.0f);

                refresh();
            }
        }

        if (activeTimersBroadcastPair == null) {
            registerReceivers();
        }

        TimerServiceCacheManager.get().startTimer(context, timer, true);
    }

    /**
     * Does nothing when the fragment has no context, which leaves activeTimersBroadcastPair null.
     */
    private void registerReceivers() {
        if (getContext() != null) {
            activeTimersBroadcastPair = TimerServiceBroadcastReceiver.getActiveTimersReceiverFilterPair(activeTimersListener);
            getContext().registerReceiver(activeTimersBroadcastPair.first, activeTimersBroadcastPair.second);
            if (Logging.isDebug()) {
                Log.d(LOG_TAG, "Registered alert receiver for timer with id: " + timer.getId());
            }
        }
    }

    /**
     * Does nothing when nothing is registered or there is no context; clearing the pair lets
     * registerReceivers run again.
     */
    private void unregisterReceivers() {
        if (getContext() != null && activeTimersBroadcastPair != null) {
            getContext().unregisterReceiver(activeTimersBroadcastPair.first);
            activeTimersBroadcastPair = null;
            if (Logging.isDebug()) {
                Log.d(LOG_TAG, "UnRegistered alert receiver for timer with id: " + timer.getId());
            }
        }
    }

    /**
     * Matches timers with equals and copies time left and state from the service copy. With no
     * match, the held timer keeps its values but is still redrawn or alarmed on its old state.
     */
    private void syncWithServiceTimer(List<AppTimer> serviceTimers) {
        for (AppTimer updatedTimer : serviceTimers) {
            if (timer.equals(updatedTimer)) {
                timer.setTimeLeft(updatedTimer.getTimeLeft());
                timer.setTimerState(updatedTimer.getTimerState());
            }
        }

        if (timer.isCompleted()) {
            soundTheAlarm();
        } else {
            refresh();
        }
    }

    /**
     * Colours the time-left text in two parts: everything but the last three characters in grey,
     * the last three in the seconds colour.
     */
    private void refresh() {
        title.setText(timer.getTitle());

        String timeLeftText = TimerUtils.getFormattedTimeLeft(timer);

        int secondsColor = ContextCompat.getColor(getContext(), com.android.ex.chips.R.color.c_blue_3);
        int hhMmColor = ContextCompat.getColor(getContext(), R.color.grey_2);

        ForegroundColorSpan secondsSpan = new ForegroundColorSpan(secondsColor);
        ForegroundColorSpan hhMmSpan = new ForegroundColorSpan(hhMmColor);

        // For an 8-character text, start is 5: characters 0–4 get the grey span and characters 5–7
        // get the seconds colour.
        final int start = timeLeftText.length() - 3;
        final int end = timeLeftText.length();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(timeLeftText);
        spannableStringBuilder.setSpan(hhMmSpan, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(secondsSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        timeLeft.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows the final time in the seconds colour and flashes it by fading alpha from 0 to 1 over
     * 750 ms, reversing endlessly. It then plays the sound and posts the auto-stop.
     */
    private void soundTheAlarm() {
        unregisterReceivers();

        timeLeft.setText(TimerUtils.getFormattedTimeLeft(timer));
        timeLeft.setTextColor(ContextCompat.getColor(getContext(), com.android.ex.chips.R.color.c_blue_3));

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setStartOffset(20);
        anim.setDuration(750);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        timeLeft.startAnimation(anim);

        // Stopping first silences any earlier stream and removes its pending expiry, so repeated
        // calls from onResume or visibility changes do not stack sounds or timeouts.
        stopTheAlarm();
        streamId = SoundManager.getInstance().playTimerUp(true);
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "ID: " + timer.getId() + " sound stream ID: " + streamId);
        }

        if (expiryHandler == null) {
            expiryHandler = new AlarmExpiryHandler(TimerAlertFragment.this);
        }

        // Stop the alarm after a specified time
        expiryHandler.postDelayed(new AlarmExpiryRunnable(expiryHandler), ALARM_EXPIRY_DURATION_MS);
    }

    /**
     * Stops the stream and removes every pending expiry post; the flashing on timeLeft is left as
     * is, and only restartTimer clears it.
     */
    private void stopTheAlarm() {
        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "ID: " + timer.getId() + " stop stream ID: " + streamId);
        }

        SoundManager.getInstance().stop(streamId);

        if (expiryHandler != null) {
            expiryHandler.removeCallbacksAndMessages(null);
        }

        if (Logging.isDebug()) {
            Log.d(LOG_TAG, "Stopped the alarm");
        }
    }
}
