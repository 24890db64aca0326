/*
 * Draws a filled circle whose radius and colour follow a smoothed volume level, plus stroked rings
 * that spread outward from it and fade. Each onDraw ticks the VolumeFunction and measures the time
 * since the last frame. It then advances and expires Wave objects, draws them and the circle, and
 * emits a new wave when the smoothed volume stops rising after at least WAVE_INTERVAL ms of
 * rising. start() turns on the loop in which onDraw invalidates itself, and stop() ends it; both
 * reset the volume and return all waves to the Wave pool. When an anchor view is set, drawing
 * centres on that view's window position instead of this view's own centre.
 */
package com.landarix.android.vertical.common.view.search;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.R;

import java.util.ArrayList;

public class SearchPulseView extends View {
    @SuppressWarnings("UnusedDeclaration")
    private static final String LOG_TAG = "SearchPulseView";
    private static final boolean LOG_DEBUG = false;

    /**
     * Wave speed in px per second at a volume ratio of 1, scaled by the ratio when a wave is
     * created.
     */
    private static final float WAVE_VELOCITY_MAX = 200;
    /**
     * Wave life in ms, also the divisor that fades a ring's alpha as its life runs down.
     */
    private static final int WAVE_LIFESPAN = 1000;

    private static final int DEFAULT_CIRCLE_START_COLOR = 0xFF000000;
    private static final int DEFAULT_CIRCLE_END_COLOR = 0xFFFF0000;
    private static final int DEFAULT_WAVE_STROKE_COLOR = 0xFF000000;

    /**
     * Minimum ms of rising volume before the turn to not rising may spawn a wave.
     */
    private static final int WAVE_INTERVAL = 50;

    /**
     * Smoothed level at which the ratio reaches 1. VolumeFunction clamps to 0..100, so every level
     * from 70 to 100 gives a ratio of 1.
     */
    private static final int VOLUME_MAX = 70;

    private final ArrayList<Wave> waveList = new ArrayList<>();
    private long waveTimer;
    /**
     * The previous frame's value is kept so onDraw can detect the change from rising to not
     * rising.
     */
    private boolean expanding = true;

    /**
     * These defaults apply only when no AttributeSet is given; with attributes, a missing
     * dimension reads as 0.
     */
    private int minPulseLength = 50;
    private int maxPulseLength = 100;
    private int circleStartColor = DEFAULT_CIRCLE_START_COLOR;
    private int circleEndColor = DEFAULT_CIRCLE_END_COLOR;
    private int waveStrokeWidth = 2;
    private int waveStrokeColor = DEFAULT_WAVE_STROKE_COLOR;

    /**
     * elapsedRealtime of the last frame, set by start() and zeroed by stop().
     */
    private long lastTimeStamp = 0;
    private boolean enabled = false;

    private VolumeFunction volumeFunction = new VolumeFunction();
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /**
     * Scratch rects and coords are reused on every frame, so onDraw allocates none of them.
     */
    private final Rect drawRect = new Rect();
    private final Rect drawRect2 = new Rect();
    private final Paint paint = new Paint();
    private final int [] coords = new int[2];
    private View anchorCircleView;

    public SearchPulseView(Context context) {
        this(context, null);
    }

    public SearchPulseView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SearchPulseView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        if (attributeSet != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attributeSet,
                    R.styleable.SearchPulse,
                    0,
                    0
            );

            waveStrokeWidth = a.getDimensionPixelSize(R.styleable.SearchPulse_searchPulse_waveStrokeWidth, 0);

            minPulseLength = a.getDimensionPixelSize(R.styleable.SearchPulse_searchPulse_minPulseLength, 0);
            maxPulseLength = a.getDimensionPixelSize(R.styleable.SearchPulse_searchPulse_maxPulseLength, 0);

            circleStartColor = a.getColor(
                    R.styleable.SearchPulse_searchPulse_circleStartColor,
                    DEFAULT_CIRCLE_START_COLOR);
            circleEndColor = a.getColor(
                    R.styleable.SearchPulse_searchPulse_circleEndColor,
                    DEFAULT_CIRCLE_END_COLOR);
            waveStrokeColor = a.getColor(
                    R.styleable.SearchPulse_searchPulse_waveStrokeColor,
                    DEFAULT_WAVE_STROKE_COLOR);

            // A maxPulseLength of 0 is allowed and makes the circle grow with the view width
            // instead; only a positive value below the minimum is rejected.
            if (maxPulseLength > 0 && maxPulseLength < minPulseLength) {
                throw new IllegalArgumentException("maxPulseLength(" + maxPulseLength + ") must be greater than minPulseLength(" + minPulseLength + ")");
            }

            a.recycle();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Invalidating on becoming visible draws a first frame, which restarts the redraw loop if
        // enabled.
        if (visibility == View.VISIBLE) {
            invalidate();
        }
    }

    public void setVolume(int realVolume) {
        volumeFunction.give(realVolume);
    }

    private double getVolumeRatio() {
        // Example: a smoothed level of 35 gives 0.5, and 90 gives 1.0.
        return Math.min(1.0, volumeFunction.getSmoothed() / VOLUME_MAX);
    }

    public void start() {
        enabled = true;
        volumeFunction.reset();
        // Stamping the start time keeps the first frame's timespan to one frame rather than the
        // time since boot.
        lastTimeStamp = SystemClock.elapsedRealtime();
        waveTimer = 0;
        expanding = true;
        for (Wave wave : waveList) {
            Wave.release(wave);
        }
        waveList.clear();
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void stop() {
        enabled = false;
        volumeFunction.reset();
        lastTimeStamp = 0;
        waveTimer = 0;
        expanding = true;
        for (Wave wave : waveList) {
            Wave.release(wave);
        }
        waveList.clear();
    }

    public void setAnchorView(View rectView) {
        anchorCircleView = rectView;
    }

    private void updateWaves(long timespan) {
        for (int index = 0; index < waveList.size(); index++) {
            Wave w;
            w = waveList.get(index);
            // Distance grows by velocity times elapsed seconds; at 100 px/s, a 16 ms frame adds
            // 1.6 px.
            w.setDistance(w.getDistance() + (w.getVelocity() * timespan) / 1000.0);
            w.setLifespan(w.getLifespan() - timespan);
            if (w.getLifespan() <= 0) {
                // Stepping index back keeps the element shifted into this slot from being skipped.
                // Each expired wave goes back to the pool.
                waveList.remove(index);
                index--;
                Wave.release(w);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // In the layout editor preview, a fixed level of 50 is fed so the circle shows a mid size.
        if (isInEditMode()) {
            volumeFunction.give(50);
        }

        final long timestamp;
        final long timespan;
        final double drawVolume;
        final double drawVolumeRatio;
        final boolean prevExpanding;
        final int circleRadius;
        double waveVelocity;
        double waveIntensity;
        double waveDistance;

        // The tick must come before expanding and the smoothed level are read, so both reflect
        // this frame.
        volumeFunction.tick();

        timestamp = SystemClock.elapsedRealtime();
        // While stopped, lastTimeStamp is 0, so the timespan is the whole uptime and any remaining
        // waves expire at once.
        timespan = timestamp - lastTimeStamp;
        lastTimeStamp = timestamp;
        prevExpanding = expanding;
        expanding = volumeFunction.isExpanding();
        drawVolume = volumeFunction.getSmoothed();
        drawVolumeRatio = getVolumeRatio();

        getDrawingRect(drawRect);
        // Both views are measured in window coordinates to get the offset between their centres.
        // drawRect is then reset to local bounds and shifted by that offset, putting the circle's
        // centre on the anchor.
        if (anchorCircleView != null) {
            fillRectAbs(drawRect, anchorCircleView);
            fillRectAbs(drawRect2, SearchPulseView.this);
            int offX = (drawRect.centerX() - drawRect2.centerX());
            int offY = (drawRect.centerY() - drawRect2.centerY());
            getDrawingRect(drawRect);
            drawRect.offset(offX, offY);
        }

        // Radius is minPulseLength/2 plus a volume-scaled span. With min 50, max 100 and ratio
        // 0.5: (100 - 50)/2 = 25, times 0.5 = 12.5, truncated to 12, plus 25 = 37 px. With max 0
        // and width 400, the span is (400 - 25)/2 = 187 by integer division.
        circleRadius = (int)(
                (maxPulseLength > 0
                        ? (maxPulseLength - minPulseLength) / 2
                        : (getWidth() - minPulseLength / 2) / 2)
                * drawVolumeRatio)
                + minPulseLength / 2;


        updateWaves(timespan);

        paint.reset();
        paint.setAntiAlias(true);

        for (int j = 0; j < waveList.size(); j++) {
            Wave w;
            w = waveList.get(j);
            // Alpha falls linearly with remaining life: a stroke alpha of 255 with 500 ms left
            // gives 127.
            int transparency = (int) (Color.alpha(waveStrokeColor) * w.getLifespan() / WAVE_LIFESPAN);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(waveStrokeWidth);
            paint.setColor(waveStrokeColor);
            paint.setAlpha(transparency);
            canvas.drawCircle(
                    drawRect.centerX(),
                    drawRect.centerY(),
                    (float) w.getDistance(),
                    paint
            );
        }

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The fill colour is blended from the start colour to the end colour by the volume ratio.
        int drawColor = (int)argbEvaluator.evaluate((float)drawVolumeRatio, circleStartColor, circleEndColor);
        paint.setColor(drawColor);
        canvas.drawCircle(
                drawRect.centerX(),
                drawRect.centerY(),
                circleRadius,
                paint
        );

        // Time accumulates while rising. On the first non-rising frame, a wave is emitted if
        // enough rising time was seen, and the timer resets either way, so each wave needs a fresh
        // rising run.
        if (expanding) {
            waveTimer += timespan;
        } else {
            if (waveTimer >= WAVE_INTERVAL && prevExpanding && !expanding) {
                waveVelocity = WAVE_VELOCITY_MAX * drawVolumeRatio;
                waveIntensity = drawVolume;
                // A new wave starts at the circle's edge, so it appears to leave the circle.
                waveDistance = circleRadius;
                Wave wave = Wave.create(waveVelocity, waveIntensity, waveDistance, WAVE_LIFESPAN);
                waveList.add(wave);
            }
            waveTimer = 0;
        }

        // Redrawing continues only while enabled; after stop() the next draw is the last.
        if (enabled) {
            invalidate();
        }
    }

    private void fillRectAbs(Rect r, View v) {
        // Size is multiplied by the view's scale, so a shrunken search button yields the centre of
        // its scaled size; the position comes from getLocationInWindow.
        v.getLocationInWindow(coords);
        r.set(coords[0], coords[1], coords[0] + (int)(v.getWidth() * v.getScaleX()), coords[1] + (int)(v.getHeight() * v.getScaleY()));
    }

}
