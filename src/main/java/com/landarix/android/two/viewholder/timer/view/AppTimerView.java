/*
 * Shows one timer's title, original duration and time left, together with play/pause, reset,
 * add-time and remove controls. bind stores the timer, cache, params and screen info and draws
 * them; refresh later replaces the stored timer with the cache's current copy and redraws it. Each
 * button sends a command through the cache, logs it and forces a refresh, except remove, which
 * instead notifies the registered listeners. bind must run before refresh or any click has a timer
 * to act on.
 */
package com.landarix.android.two.viewholder.timer.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.databinding.TwoTimerViewFullBinding;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.resolver.appnative.timer.TimerLogContract;
import com.landarix.android.two.resolver.appnative.timer.service.AppTimer;
import com.landarix.android.two.resolver.appnative.timer.service.TimerServiceCacheManager;
import com.landarix.android.two.timer.TimerUtils;
import com.miderio.android.utils.view.font.HoundTextView;

import java.util.HashSet;
import java.util.Set;

public class AppTimerView extends FrameLayout {
    private static final String LOG_TAG = AppTimer.class.getSimpleName();
    /**
     * Held in timerState after each bind so that invalidateControls sees a change on its next run.
     */
    private final static int STATE_DIRTY = -1;
    private static final int ANIMATION_DURATION_MS = 250;

    @FunctionalInterface
    public interface Listener {
        void onTimerRemoved(AppTimer timer);
    }

    ImageView removeButton;
    ImageView playPauseButton;
    HoundTextView addTimeTextView;
    TextView title;
    TextView duration;
    TextView remaining;

    /**
     * A set, so a listener added twice is notified once; addListener ignores null.
     */
    private Set<Listener> listeners;

    private AppTimer timer;
    private TimerUtils.TimerParams timerParams;
    private TimerServiceCacheManager timerCache;
    /**
     * Last state drawn by invalidateControls, compared with the timer's current state to skip
     * redrawing unchanged controls.
     */
    private int timerState;
    private ScreenInfo screenInfo;

    public AppTimerView(Context context) {
        super(context);
        initialize(context);
    }

    public AppTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public AppTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    /**
     * A null timer or cache stops after logging, before anything is drawn.
     */
    public void bind(AppTimer timer, TimerServiceCacheManager timerCache, TimerUtils.TimerParams timerParams, ScreenInfo screenInfo) {
        this.timer = timer;
        this.timerCache = timerCache;
        this.timerParams = timerParams;
        this.screenInfo = screenInfo;

        // mark the state as "dirty" so the controls are redrawn
        timerState = STATE_DIRTY;
        if (timer == null || timerCache == null) {
            Log.w(LOG_TAG, "bind: failed to bind; timer and corresponding refresh cache must not be null.");
            return;
        }
        invalidateUi();
    }

    public void refresh() {
        refresh(false);
    }

    public AppTimer getTimer() {
        return timer;
    }

    private void onPausePlayClicked(View view) {
        // timer object must be non-null per the constraint of the instance
        switch (timer.getTimerState()) {
            case 0:
                // running
                timerCache.pauseTimer(view.getContext(), timer);
                getLogger().logTimerPaused(timer, timerParams, screenInfo);
                break;
            case 1:
                // fall through
            case 3:
                timerCache.startTimer(view.getContext(), timer, false);
                getLogger().logTimerStarted(timer, timerParams, screenInfo);
                break;
            case 2:
                // completed
                timerCache.startTimer(view.getContext(), timer, true);
                getLogger().logTimerCompleted(timer, timerParams, screenInfo);
                break;
            default:
                return;
        }

        // update UI immediately
        refresh(true);
    }

    private void onResetClicked(View view) {
        Context context = view.getContext();
        // A started timer goes through startTimer with the flag set, the same call used for state
        // 2; any other timer goes through resetTimer. Both paths log a reset.
        if (timer.isStarted()) {
            timerCache.startTimer(context, timer, true);
        }
        else {
            // otherwise, reset the timer
            timerCache.resetTimer(context, timer);
        }
        getLogger().logTimerReset(timer, timerParams, screenInfo);

        // update UI immediately
        refresh(true);
    }

    private void onAddTimeClicked(View view) {
        // The configured interval is multiplied by 1000 before it reaches the cache, so 60 becomes
        // 60000 ms; the label set in initialize shows the unscaled value.
        int timerAddTimeIntervalMs = HoundApplication.getGraph().getConfig().getTimerAddTimeInterval() * 1000;
        timerCache.incrementTimer(view.getContext(), timer, timerAddTimeIntervalMs);
        getLogger().logTimerAddedTime(timer, timerParams, screenInfo);

        // update UI immediately
        refresh(true);
    }

    private void onRemoveClicked(View view) {
        // The cache removal comes first, then each listener, such as the owning AppTimerListView,
        // drops this row.
        timerCache.removeTimer(view.getContext(), timer);
        for (Listener listener : listeners) {
            listener.onTimerRemoved(timer);
        }
    }

    private void initialize(Context context) {
        TwoTimerViewFullBinding binding = TwoTimerViewFullBinding.inflate(LayoutInflater.from(context), this, true);

        title = binding.timerTitle;
        duration = binding.timerOriginalDuration;
        remaining = binding.timerTimeLeft;
        playPauseButton = binding.btnPlayPause;
        removeButton = binding.btnRemoveTimer;
        addTimeTextView = binding.btnAddTime;

        playPauseButton.setOnClickListener(this::onPausePlayClicked);
        binding.btnReset.setOnClickListener(this::onResetClicked);

        binding.btnAddTime.setOnClickListener(this::onAddTimeClicked);
        binding.btnRemoveTimer.setOnClickListener(this::onRemoveClicked);

        listeners = new HashSet<>();

        // Uses the same interval as onAddTimeClicked, read once when the view is built.
        addTimeTextView.setText(context.getString(R.string.timer_settings_interval_display,
                HoundApplication.getGraph().getConfig().getTimerAddTimeInterval()));
    }

    private void invalidateUi() {
        invalidateCountdown();
        invalidateControls();
    }

    /**
     * Rewritten on every refresh that gets past the state check, which keeps the time left of a
     * timer in state 0 current.
     */
    private void invalidateCountdown() {
        title.setText(timer.getTitle());
        duration.setText(TimerUtils.getFormattedFullOrigDur(timer));
        remaining.setText(TimerUtils.getFormattedTimeLeft(timer));
    }

    private void invalidateControls() {
        // State 0 cross-fades from play to pause, 1 from pause to play, 2 and 3 show a plain play
        // icon, and any other state clears the button. The remove button is visible only for idle
        // or paused timers.
        int pollState = timer.getTimerState();
        if (timerState == pollState) {
            // if the state hasn't changed, do nothing
            return;
        }
        timerState = pollState;

        switch (timerState) {
            case 0:
                crossFadePlayToPause();
                break;
            case 2:
                // fall through
            case 3:
                // display a blue play button as the option to continue the timer
                playPauseButton.setImageResource(R.drawable.ic_btn_blue_play);
                break;
            case 1:
                crossFadePauseToPlay();
                break;
            default:
                playPauseButton.setBackground(null);
                playPauseButton.setImageDrawable(null);
        }

        removeButton.setVisibility((timer.isIdle() || timer.isPaused()) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Example: a stored state 1 polled again as 1 is skipped unless forced, a stored 1 polled as 0
     * is redrawn, and a stored 0 is redrawn on every call. The polled copy replaces the stored
     * timer before redrawing.
     */
    private void refresh(boolean isForceRefresh) {
        AppTimer timer = pollTimer();

        // cannot refresh a null timer or if the #timer has not been #bind'd yet
        if (timer == null) return;

        // a timer that isn't running is only refreshed when its state changed or when forced
        if (this.timer.getTimerState() != 0 &&
                this.timer.getTimerState() == timer.getTimerState() && !isForceRefresh) {
            return;
        }

        this.timer = timer;

        invalidateUi();
    }

    private AppTimer pollTimer() {
        if (timer == null) {
            return null;
        }
        // Returns the cache's current copy of the timer, or null while no timer is bound.
        return timerCache.getFromCache(timer);
    }

    private TimerLogContract getLogger() {
        return HoundApplication.getGraph2().getTimerLogContract();
    }

    private void crossFadePauseToPlay() {
        TransitionDrawable transitionDrawable = getCrossFadeDrawable(R.drawable.ic_btn_blue_pause, R.drawable.ic_btn_blue_play);

        // display a blue play button as the option to resume the timer
        playPauseButton.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(ANIMATION_DURATION_MS);
    }

    private void crossFadePlayToPause() {
        TransitionDrawable transitionDrawable = getCrossFadeDrawable(R.drawable.ic_btn_blue_play, R.drawable.ic_btn_blue_pause);

        // display a blue pause button as the option to pause the timer
        playPauseButton.setImageDrawable(transitionDrawable);
        transitionDrawable.startTransition(ANIMATION_DURATION_MS);
    }

    /**
     * Layer 0 is shown first; startTransition fades to layer 1 over 250 ms, and cross-fade makes
     * the first image fade out while the second fades in.
     */
    private TransitionDrawable getCrossFadeDrawable(int drawableToFadeFrom, int drawableToFadeTo) {
        Drawable[] drawablesToXFade = new Drawable[] {
            ContextCompat.getDrawable(getContext(), drawableToFadeFrom),
            ContextCompat.getDrawable(getContext(), drawableToFadeTo)
        };
        TransitionDrawable transitionDrawable = new TransitionDrawable(drawablesToXFade);
        transitionDrawable.setCrossFadeEnabled(true);
        return transitionDrawable;
    }

    public void addListener(Listener listener) {
        if (listener == null) {
            return;
        }
        this.listeners.add(listener);
    }
    public void removeAllListeners() {
        this.listeners.clear();
    }
}
