/*
 * Draws a clockwise arc whose sweep is the played fraction of the track. A self-reposting runnable
 * refreshes the fraction from PlayerMgr every 200 ms while the updating and progressUpdateEnabled
 * flags are both set. A pause pulse animates alpha and stays until showProgress,
 * startUpdateProgress, hideProgress or detach stops it. The ring starts invisible and only becomes
 * visible through showProgress.
 */
package com.miderio.android.player_ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.miderio.playercore.playermgr.PlayerMgr;

/**
 * The ring around a {@link BasePlayerButton} that shows how far the loaded track has played. While
 * updating it reads the position from {@link PlayerMgr} a few times a second; while paused it
 * pulses. Nothing is drawn unless showing progress is enabled ({@link #setShowProgress}).
 */
public class PlayerProgressRing extends View {

    /**
     * 200 ms gives about five position reads per second.
     */
    private static final long UPDATE_INTERVAL_MS = 200L;
    private static final long FADE_DURATION_MS = 300L;
    private static final long PULSE_DURATION_MS = 800L;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    /**
     * Both switches start on, so a fresh ring updates once startUpdateProgress is called.
     */
    private boolean showProgressEnabled = true;
    private boolean progressUpdateEnabled = true;
    /**
     * Kept through detach, so onAttachedToWindow can resume polling.
     */
    private boolean updating;
    /** Played part of the track, 0 to 1. */
    private float progress;
    private ObjectAnimator pulseAnimator;

    /**
     * Posts itself again after each read; once updating is false, a run already queued returns
     * without reposting, which ends the loop.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if (!updating) {
                return;
            }
            updateProgressFromPlayer();
            postDelayed(this, UPDATE_INTERVAL_MS);
        }
    };

    public PlayerProgressRing(Context context) {
        this(context, null);
    }

    public PlayerProgressRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerProgressRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Uses the theme's accent color, or white when the theme does not define one.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = ta.getColor(0, Color.WHITE);
        ta.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 2 dp stroke: at density 3 this is 6 px.
        ringPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        ringPaint.setColor(color);
        // Hidden until showProgress makes it visible.
        setVisibility(INVISIBLE);
    }

    /** Whether this ring shows progress at all; when false it stays hidden. */
    public void setShowProgress(boolean showProgress) {
        showProgressEnabled = showProgress;
        if (!showProgress) {
            hideProgress();
        }
    }

    /** Whether the ring follows the player's position while updating. */
    public void setProgressUpdateEnabled(Boolean enabled) {
        // A null is treated as false.
        progressUpdateEnabled = enabled != null && enabled;
        if (!progressUpdateEnabled) {
            removeCallbacks(updateRunnable);
        } else if (updating) {
            // Resumes polling at once when updates are switched back on in the middle of an update
            // run.
            post(updateRunnable);
        }
    }

    /** Shows the ring at the player's current position, fading it in when animate is set. */
    public void showProgress(boolean animate) {
        if (!showProgressEnabled) {
            return;
        }
        // Stops any pulse first, which also puts alpha back to 1.
        stopPulse();
        updateProgressFromPlayer();
        // The fade only runs when the ring was hidden; if it is already visible, it only refreshes
        // the arc.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            if (animate) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(FADE_DURATION_MS).start();
            } else {
                setAlpha(1f);
            }
        }
    }

    public void hideProgress() {
        stopPulse();
        animate().cancel();
        setVisibility(INVISIBLE);
    }

    /** Starts following the player's position until {@link #stopUpdateProgress}. */
    public void startUpdateProgress() {
        stopPulse();
        updating = true;
        // Clears any queued run first, so calling this twice does not start two polling loops.
        removeCallbacks(updateRunnable);
        if (progressUpdateEnabled) {
            post(updateRunnable);
        }
    }

    public void stopUpdateProgress() {
        updating = false;
        removeCallbacks(updateRunnable);
    }

    /** Pulses the ring to show that playback is paused; showing or updating progress stops it. */
    public void pauseProgressPulseAnimation() {
        // Does nothing when showing is disabled or a pulse is already running, so only one
        // animator exists at a time.
        if (!showProgressEnabled || pulseAnimator != null) {
            return;
        }
        // Moves alpha from 1 to 0.3 and back, 800 ms each way, until stopPulse cancels it.
        pulseAnimator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.3f);
        pulseAnimator.setDuration(PULSE_DURATION_MS);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.start();
    }

    private void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
            // Alpha is reset because cancelling the animator leaves it wherever the pulse stopped.
            setAlpha(1f);
        }
    }

    private void updateProgressFromPlayer() {
        PlayerMgr playerMgr = PlayerMgr.getInstance();
        float newProgress = 0f;
        if (playerMgr != null) {
            long duration = playerMgr.getDuration();
            // A zero or negative duration leaves the fraction at 0, so nothing is drawn.
            if (duration > 0) {
                // Example: position 45000 with duration 180000 gives 0.25, which is clamped to the
                // range 0 to 1.
                newProgress = Math.max(0f, Math.min(1f, playerMgr.getPlayPosition() / (float) duration));
            }
        }
        // Redraws only when the fraction changed, so ticks during a pause cost no redraw.
        if (newProgress != progress) {
            progress = newProgress;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the polling loop and the pulse but keeps updating, so reattaching resumes polling.
        removeCallbacks(updateRunnable);
        stopPulse();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (updating && progressUpdateEnabled) {
            post(updateRunnable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A fraction of 0 draws nothing, not even a dot from the round cap.
        if (progress <= 0f) {
            return;
        }
        // The bounds are inset by half the stroke so the stroke stays inside the view.
        float inset = ringPaint.getStrokeWidth() / 2f;
        // Example: a 120x100 view with a 6 px stroke gives a size of 100 and bounds of 13,3 to
        // 107,97, centred horizontally.
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + inset;
        float top = (getHeight() - size) / 2f + inset;
        ringBounds.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        // Starts at 12 o'clock (-90°) and sweeps clockwise; a fraction of 0.25 sweeps 90°.
        canvas.drawArc(ringBounds, -90f, 360f * progress, false, ringPaint);
    }
}
