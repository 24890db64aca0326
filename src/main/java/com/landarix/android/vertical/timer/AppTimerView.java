/*
 * A FrameLayout that shows one AppTimer in a minimized or full layout, chosen once from a styled
 * attribute when the view is built. bind() fills the views and wires the buttons. Each button asks
 * TimerServiceCacheManager to change the timer, then reads the cached copy back.
 * syncWithExternalTimer() copies that copy into the bound timer, and refresh() redraws from it.
 * That sync-then-refresh order is enforced by the syncedWithExternal flag, and shouldUpdateIcon
 * decides whether the play/pause icon crossfades or is just set.
 */
package com.landarix.android.vertical.timer;

import static com.landarix.android.vertical.timer.TimerUtils.getFormattedFullOrigDur;
import static com.landarix.android.vertical.timer.TimerUtils.getFormattedMinimizedOrigDur;
import static com.landarix.android.vertical.timer.TimerUtils.getFormattedTimeLeft;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.timer.service.AppTimer;
import com.landarix.android.vertical.timer.service.TimerServiceCacheManager;

public class AppTimerView extends FrameLayout {

    /**
     * Length in milliseconds of the play/pause crossfade passed to startTransition.
     */
    private static final int FADE_IN_IMAGE_DURATION_MS = 25;

    private TextView title;
    private TextView originalCountdownTime;
    private TextView timeLeft;
    private ImageView playPauseButton;

    // full layout only
    private ImageView resetButton;
    private ImageView removeButton;
    private TextView addTimeButton;

    /**
     * Stays true unless attribute index 0 of the CountdownTimerView styleable says otherwise. It
     * is read only in initialize, so changing it later never reinflates the view, and the
     * full-layout buttons stay null while it is true.
     */
    private boolean isMinimizedLayout = true;
    /**
     * Set by syncWithExternalTimer and cleared by refresh, so every refresh needs its own
     * preceding sync.
     */
    private boolean syncedWithExternal;

    /**
     * Null until bind receives a non-null timer; syncWithExternalTimer, refresh and the update
     * methods all dereference it.
     */
    private AppTimer countdownTimer;
    /**
     * Starts true so the first bind animates the icon for a running or idle timer. Each sync
     * recomputes it, and the play/pause handler forces it back to true.
     */
    private boolean shouldUpdateIcon = true;

    public AppTimerView(Context context) {
        super(context);
        initialize(context, null);
    }

    public AppTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public AppTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AppTimerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // In the layout editor preview nothing is inflated, so every view field stays null.
        if (isInEditMode()) {
            return;
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.landarix.android.appcommon.R.styleable.CountdownTimerView);
            // When the attribute is absent the default of true is kept. The TypedArray must be
            // recycled whichever way this goes.
            if (a.hasValue(0)) {
                isMinimizedLayout = a.getBoolean(0, true);
            }
            a.recycle();
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        int layout = isMinimizedLayout ?
                R.layout.v_timer_view_minimized : R.layout.v_timer_view_full;
        inflater.inflate(layout, this, true);

        title = ButterKnife.findById(this, R.id.timer_title);
        originalCountdownTime = ButterKnife.findById(this, R.id.timer_original_duration);
        timeLeft = ButterKnife.findById(this, R.id.timer_time_left);
        playPauseButton = ButterKnife.findById(this, R.id.btn_play_pause);

        // Only the full layout has these buttons. The add-time label shows the configured
        // interval, which the click handler treats as seconds.
        if (!isMinimizedLayout) {
            resetButton = ButterKnife.findById(this, R.id.btn_reset);
            addTimeButton = ButterKnife.findById(this, R.id.btn_add_time);
            addTimeButton.setText(context.getString(R.string.v_timer_settings_interval_display,
                    Config.get().getTimerAddTimeInterval()));
            removeButton = ButterKnife.findById(this, R.id.btn_remove_timer);
        }
    }

    /**
     * @return timer associated with this view
     */
    public AppTimer getIntrinsicTimer() {
        return countdownTimer;
    }


    /**
     * A null timer leaves the view untouched, with no listeners set. The listeners capture the
     * parameter, which is the same object stored in the field, so syncs made through the field are
     * seen by them.
     */
    public void bind(AppTimer countdownTimer,
                     final Logging.ExtrasBuilder extrasBuilder,
                     final ScreenInfo screenInfo) {
        if (countdownTimer != null) {
            this.countdownTimer = countdownTimer;

            title.setText(countdownTimer.getTitle());
            String formattedOriginalCountdownDuration = isMinimizedLayout ?
                    getFormattedMinimizedOrigDur(countdownTimer) :
                    getFormattedFullOrigDur(countdownTimer);
            originalCountdownTime.setText(formattedOriginalCountdownDuration);

            // These are called directly rather than through refresh, so bind needs no prior sync.
            updateTimeLeft();
            updateStateIcon();

            playPauseButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Timer states are int codes: 0 running, 1 idle, 2 paused, 3 stopped. A
                    // running timer is paused; an idle or stopped timer is started with false;
                    // only a paused timer is started with true. Any other code does nothing.
                    switch (countdownTimer.getTimerState()) {
                        //running
                        case 0: {
                            TimerServiceCacheManager.get().pauseTimer(v.getContext(), countdownTimer);
                            AppTimer timerFromCache = TimerServiceCacheManager.get().getFromCache(countdownTimer);
                            syncWithExternalTimer(timerFromCache);
                            // This is forced true after the sync, so a tap always animates the
                            // icon even when the cached state matched and the sync set it false.
                            shouldUpdateIcon = true;
                            refresh();

                            // The started flag is read after the sync, so the log reflects the
                            // timer's state after the tap.
                            extrasBuilder.started(countdownTimer.isStarted());
                            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.toggleOFF,
                                    Logger.HoundEventGroup.UiEventImpression.tap,
                                    null,
                                    extrasBuilder.build(),
                                    screenInfo);
                            break;
                        }
                        //idle
                        case 1:
                        //stopped
                        case 3: {
                            TimerServiceCacheManager.get().startTimer(v.getContext(), countdownTimer, false);
                            AppTimer timerFromCache = TimerServiceCacheManager.get().getFromCache(countdownTimer);
                            syncWithExternalTimer(timerFromCache);
                            shouldUpdateIcon = true;
                            refresh();

                            extrasBuilder.started(countdownTimer.isStarted());
                            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.toggleON,
                                    Logger.HoundEventGroup.UiEventImpression.tap,
                                    extrasBuilder.build());
                            break;
                        }
                        //paused
                        case 2: {
                            TimerServiceCacheManager.get().startTimer(v.getContext(), countdownTimer, true);
                            AppTimer timerFromCache = TimerServiceCacheManager.get().getFromCache(countdownTimer);
                            syncWithExternalTimer(timerFromCache);
                            shouldUpdateIcon = true;
                            refresh();

                            extrasBuilder.started(countdownTimer.isStarted());
                            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.toggleON,
                                    Logger.HoundEventGroup.UiEventImpression.tap,
                                    extrasBuilder.build());
                            break;
                        }
                        default:
                            break;
                    }
                }
            });

            if (!isMinimizedLayout) {

                resetButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset does not force shouldUpdateIcon, so the icon crossfades only if
                        // the reset changed the timer's state.
                        TimerServiceCacheManager.get().resetTimer(v.getContext(), countdownTimer);
                        AppTimer timerFromCache = TimerServiceCacheManager.get().getFromCache(countdownTimer);
                        syncWithExternalTimer(timerFromCache);
                        refresh();

                        extrasBuilder.started(countdownTimer.isStarted());
                        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.resetButton,
                                Logger.HoundEventGroup.UiEventImpression.tap,
                                null,
                                extrasBuilder.build(),
                                screenInfo);
                    }
                });

                addTimeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The configured interval is in seconds; for example, 30 becomes 30000
                        // milliseconds here.
                        long addTimeIntervalMillis = Config.get().getTimerAddTimeInterval() * 1000;
                        TimerServiceCacheManager.get().incrementTimer(v.getContext(), countdownTimer, addTimeIntervalMillis);
                        AppTimer timerFromCache = TimerServiceCacheManager.get().getFromCache(countdownTimer);
                        syncWithExternalTimer(timerFromCache);
                        refresh();

                        extrasBuilder.started(countdownTimer.isStarted());
                        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.addTime,
                                Logger.HoundEventGroup.UiEventImpression.tap,
                                null,
                                extrasBuilder.build(),
                                screenInfo);
                    }
                });

                // Inside the anonymous listener `this` is the listener, so the view is captured
                // here to hide it.
                final AppTimerView timerView = this;
                removeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal does no sync or refresh; the whole view is hidden with GONE
                        // instead.
                        TimerServiceCacheManager.get().removeTimer(v.getContext(), countdownTimer);
                        timerView.setVisibility(View.GONE);

                        extrasBuilder.started(countdownTimer.isStarted());
                        LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.delete,
                                Logger.HoundEventGroup.UiEventImpression.tap,
                                null,
                                extrasBuilder.build(),
                                screenInfo);
                    }
                });
            }
        }
    }

    /**
     * This method MUST be called before updating ui elements, i.e. pause button icon, time_left text, etc
     */
    public void syncWithExternalTimer(AppTimer timerFromCache) {
        // Compares states before copying them. A repeat sync with an unchanged state therefore
        // leaves the icon static on the next refresh.
        shouldUpdateIcon = (countdownTimer.getTimerState() != timerFromCache.getTimerState());

        // Copies the cached timer's fields into the bound instance, which is the object the
        // listeners and update methods read. Both this timer and timerFromCache must be non-null.
        countdownTimer.setTitle(timerFromCache.getTitle());
        countdownTimer.setDays(timerFromCache.getDays());
        countdownTimer.setHours(timerFromCache.getHours());
        countdownTimer.setMinutes(timerFromCache.getMinutes());
        countdownTimer.setSeconds(timerFromCache.getSeconds());
        countdownTimer.setTimerState(timerFromCache.getTimerState());
        countdownTimer.setTimeLeft(timerFromCache.getTimeLeft());

        syncedWithExternal = true;
    }

    /**
     * Throws unless a sync has happened since the last refresh, then clears the flag so the next
     * refresh needs a new sync.
     */
    public void refresh() {
        if (!syncedWithExternal) {
            throw new IllegalStateException("Timer associated with this view has not " +
                    "synchronized with timer from the service. Call syncWithExternal() prior " +
                    "to updating the view");
        }

        updateTimeLeft();
        updateStateIcon();

        syncedWithExternal = false;
    }

    /**
     * Hides only the original duration and the play/pause button; the title and time left stay
     * visible.
     */
    public void deleted() {
        originalCountdownTime.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.GONE);
    }

    /**
     * The title and original duration are rewritten too, since a sync can change them along with
     * the time left.
     */
    private void updateTimeLeft() {
        title.setText(countdownTimer.getTitle());
        String formattedOriginalCountdownDuration = isMinimizedLayout ?
                getFormattedMinimizedOrigDur(countdownTimer) :
                getFormattedFullOrigDur(countdownTimer);
        originalCountdownTime.setText(formattedOriginalCountdownDuration);
        timeLeft.setText(getFormattedTimeLeft(countdownTimer));
    }

    private void updateStateIcon() {
        // Running and idle crossfade to pause or play only when shouldUpdateIcon is set. Paused
        // and stopped always show the static play icon, and an unknown state clears both the
        // background and the image.
        switch (countdownTimer.getTimerState()) {
            //running
            case 0:
                if (shouldUpdateIcon) {
                    crossFadePlayPause();
                }
                break;
            //idle
            case 1:
                if (shouldUpdateIcon) {
                    crossFadePausePlay();
                }
                break;
            //paused
            case 2:
            //stopped
            case 3:
                playPauseButton.setImageResource(R.drawable.ic_btn_blue_play);
                break;
            default:
                playPauseButton.setBackground(null);
                playPauseButton.setImageDrawable(null);
        }

        // The remove button shows only while the timer is idle or paused. A running timer makes it
        // INVISIBLE, so it keeps its space instead of collapsing.
        if (!isMinimizedLayout) {
            removeButton.setVisibility(
                    !countdownTimer.isIdle() && !countdownTimer.isPaused() ?
                            View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Fades from play to pause, which is used when the timer is running.
     */
    private void crossFadePlayPause() {
        TransitionDrawable trans = getCrossFadeDrawable(R.drawable.ic_btn_blue_play,
                R.drawable.ic_btn_blue_pause);
        playPauseButton.setImageDrawable(trans);
        trans.startTransition(FADE_IN_IMAGE_DURATION_MS);
    }

    private void crossFadePausePlay() {
        TransitionDrawable trans = getCrossFadeDrawable(R.drawable.ic_btn_blue_pause,
                R.drawable.ic_btn_blue_play);
        playPauseButton.setImageDrawable(trans);
        trans.startTransition(FADE_IN_IMAGE_DURATION_MS);
    }

    /**
     * The TransitionDrawable shows layer 0 first and startTransition fades it to layer 1. With
     * crossfade enabled the first layer fades out instead of staying drawn underneath.
     */
    private TransitionDrawable getCrossFadeDrawable(@DrawableRes int first, @DrawableRes int second) {
        TransitionDrawable trans = new TransitionDrawable(new Drawable[]{
                getDrawable(first),
                getDrawable(second)
        });
        trans.setCrossFadeEnabled(true);
        return trans;
    }

    private Drawable getDrawable(@DrawableRes int drawableId) {
        return ContextCompat.getDrawable(getContext(), drawableId);
    }
}
