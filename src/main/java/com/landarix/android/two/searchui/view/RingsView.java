/*
 * Draws a filled circle whose radius and colour follow a smoothed volume, plus outline waves that
 * spread outward from it and fade. Each onDraw ticks the VolumeFunction and measures the
 * milliseconds since the last frame. It then advances and drops expired waves, paints the waves
 * and the circle centred on the anchor view, and spawns a wave when the volume function stops
 * expanding. While enabled, onDraw invalidates the view again, so frames keep coming. start and
 * stop reset the timing, volume and wave list. XML attributes can set the pulse lengths, circle
 * colours and wave stroke.
 */
package com.landarix.android.two.searchui.view;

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

public class RingsView extends View {
    private static final String LOG_TAG = RingsView.class.getSimpleName();
    private static final boolean LOG_DEBUG = false;

    // Animation Constants
    private static final int VOLUME_MAX = 70;
    private static final float WAVE_VELOCITY_MAX = 200f; // units
    private static final int WAVE_LIFESPAN = 1000; // ms
    private static final int WAVE_INTERVAL = 50; // ms

    private static final int DEFAULT_CIRCLE_START_COLOR = Color.BLACK;
    private static final int DEFAULT_CIRCLE_END_COLOR = Color.RED;
    private static final int DEFAULT_WAVE_STROKE_COLOR = Color.BLACK;

    // State
    private View anchorCircleView;
    /**
     * Waves currently on screen. Every wave removed from the list is passed to Wave.release.
     */
    private final ArrayList<Wave> waveList = new ArrayList<>();
    /**
     * Milliseconds accumulated while the volume function reports expanding. It decides whether a
     * wave is spawned when expansion ends.
     */
    private long waveTimer;
    private boolean expanding = true;

    //attrs
    private int minPulseLength = 50;
    /**
     * A value of 0 or less means the circle's growth is bounded by the view width instead.
     */
    private int maxPulseLength = 100;
    private int circleStartColor = DEFAULT_CIRCLE_START_COLOR;
    private int circleEndColor = DEFAULT_CIRCLE_END_COLOR;
    private int waveStrokeWidth = 2;
    private int waveStrokeColor = DEFAULT_WAVE_STROKE_COLOR;

    private long lastTimeStamp = 0;
    /**
     * While true, each onDraw schedules the next frame.
     */
    private boolean enabled = false;
    private VolumeFunction volumeFunction = new VolumeFunction();
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();


    // constructors

    public RingsView(Context context) {
        this(context, null);
    }

    public RingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SearchPulse, 0, 0);

            // A missing attribute yields 0 here. The field defaults of 2, 50 and 100 only apply
            // when no AttributeSet is given at all.
            waveStrokeWidth= a.getDimensionPixelSize(
                    R.styleable.SearchPulse_searchPulse_waveStrokeWidth, 0);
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

            // Checked only for a positive max, since a max of 0 selects width-based growth.
            if (maxPulseLength > 0 && maxPulseLength < minPulseLength) {
                throw new IllegalArgumentException(
                        "maxPulseLength(" + maxPulseLength + ") must be greater than " +
                                "minPulseLength(" + minPulseLength + ")"
                );
            }

            // The TypedArray is returned to the framework's pool once all values have been read.
            a.recycle();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible restarts the draw loop.
        if (visibility == VISIBLE) {
            invalidate();
        }
    }

    public void setVolume(int volume) {
        volumeFunction.give(volume);
    }


    /**
     * Clamped to 1. A smoothed volume of 35 gives 0.5, and 140 gives 1.
     */
    private double getVolumeRatio() {
        double volume = volumeFunction.getSmoothed();
        return Math.min(1, volume / VOLUME_MAX);
    }

    /**
     * Sets the previous frame time to now, so the first frame's dt is small, and drops all
     * existing waves.
     */
    public void start() {
        enabled = true;
        volumeFunction.reset();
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
        // With no previous frame time, the next onDraw measures dt from zero.
        lastTimeStamp = 0;
        waveTimer = 0;
        expanding = true;
        for (Wave wave : waveList) {
            Wave.release(wave);
        }
        waveList.clear();
    }

    public void setAnchorView(View anchorCircleView) {
        this.anchorCircleView = anchorCircleView;
    }

    /**
     * Distance grows by velocity × dt / 1000, and lifespan shrinks by dt. For example, velocity
     * 100 and dt 16 add 1.6. The i-- after removal keeps the following wave from being skipped.
     */
    private void updateWaves(long dt) {
        for (int i = 0; i < waveList.size(); ++i) {
            Wave wave = waveList.get(i);

            wave.setDistance(wave.getDistance() + (wave.getVelocity() * dt) / 1000.0);
            wave.setLifespan(wave.getLifespan() - dt);

            if (wave.getLifespan() <= 0) {
                waveList.remove(i--);
                Wave.release(wave);
            }
        }
    }

    private final Rect drawRect = new Rect();
    private final Rect drawRect2 = new Rect();
    private final Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            // Gives the layout preview a fixed mid-level volume so the circle shows.
            volumeFunction.give(50);
        }
        // The volume function is advanced exactly once per frame.
        volumeFunction.tick();

        long timeStamp = SystemClock.elapsedRealtime();
        long dt = timeStamp - lastTimeStamp;
        lastTimeStamp = timeStamp;

        // Kept so that the switch from expanding to not expanding can be detected below.
        boolean previouslyExpanding = expanding;
        expanding = volumeFunction.isExpanding();
        double smoothedVolume = volumeFunction.getSmoothed();
        double volumeRatio = getVolumeRatio();
        boolean centering = true;

        //calculate the circle radius based on the regular button size vs
        //the max pulsing area to create the proper percent of growth
        getDrawingRect(drawRect);

        //offset drawingrect relative to the centermost circle based on the baseline (red listening dot)
        if (anchorCircleView != null) {
            // Both rects are in window coordinates, so their centre difference is the anchor's
            // offset within this view. An anchor centred at (300, 500) in a view centred at (300,
            // 400) gives yOff = 100.
            fillRectAbs(drawRect, anchorCircleView);
            fillRectAbs(drawRect2, this);

            int xOff = drawRect.centerX() - drawRect2.centerX();
            int yOff = drawRect.centerY() - drawRect2.centerY();
            // Reloads this view's own rect, since drawRect was overwritten with the anchor's, and
            // then shifts it onto the anchor.
            getDrawingRect(drawRect);
            drawRect.offset(xOff, yOff);
        }

        // The base radius is half the minimum pulse length.
        int width = minPulseLength / 2;

        if (maxPulseLength > 0) {
            // Grows by up to half the pulse range. With min 50, max 100 and ratio 0.5: 25 +
            // (int)(0.5 × 25) = 37.
            width += (int) (volumeRatio * ((maxPulseLength - minPulseLength) / 2));
        } else {
            // Grows toward the view width. With width 400 and ratio 1: 25 + (400 − 25) / 2 = 25 +
            // 187 = 212, using integer division.
            width += (int) (volumeRatio * ((getWidth() - width) / 2));
        }

        updateWaves(dt);

        paint.reset();
        paint.setAntiAlias(true);

        // TODO: use hardware rendering
        for (int i = 0; i < waveList.size(); ++i) {
            Wave wave = waveList.get(i);
            // Alpha fades linearly with the remaining lifespan. Stroke alpha 255 with 500 of 1000
            // ms left gives 127.
            int waveStrokeAlpha = (int) (Color.alpha(waveStrokeColor) * wave.getLifespan() / WAVE_LIFESPAN);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(waveStrokeWidth);
            paint.setColor(waveStrokeColor);
            paint.setAlpha(waveStrokeAlpha);

            // centering is always true here, so every shape is drawn at the rect centre.
            canvas.drawCircle(centering ? drawRect.centerX() : drawRect.left,
                    centering ? drawRect.centerY() : drawRect.top,
                    (float) wave.getDistance(), paint);
        }

        int circleColor;
        // FIXME create drawable for this / or another cache for it
        int startColor = circleStartColor;
        int endColor = circleEndColor;
        // Blends from the start colour at silence to the end colour at a ratio of 1.
        circleColor = (Integer) argbEvaluator.evaluate((float)volumeRatio, startColor, endColor);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(circleColor);

        // TODO: use hardware rendering
        canvas.drawCircle(centering ? drawRect.centerX() : drawRect.left,
                centering ? drawRect.centerY() : drawRect.top,
                width, paint);


        // A wave is spawned only on the first non-expanding frame after at least WAVE_INTERVAL ms
        // of expansion. It starts at the current radius with velocity ratio × 200 and a 1000 ms
        // lifespan. The timer resets on every non-expanding frame.
        if (expanding) {
            waveTimer += dt;
        } else {
            if (waveTimer >= WAVE_INTERVAL && previouslyExpanding && !expanding) {
                Wave wave = Wave.create(
                        volumeRatio * WAVE_VELOCITY_MAX,
                        smoothedVolume,
                        width,
                        WAVE_LIFESPAN);
                waveList.add(wave);
            }
            waveTimer = 0;
        }

        // Self-invalidating keeps the animation running until stop() clears the flag.
        if (enabled) {
            invalidate();
        }
    }

    /**
     * Shared buffer for getLocationInWindow, reused on each call.
     */
    private final int[] coords = new int[2];

    /**
     * The rect starts at the view's window position and extends by its width and height multiplied
     * by the current scale.
     */
    private void fillRectAbs(Rect outRect, View sourceView) {
        sourceView.getLocationInWindow(coords);
        outRect.set(coords[0],
                coords[1],
                coords[0] + (int)(sourceView.getWidth() * sourceView.getScaleX()),
                coords[1]+(int)(sourceView.getHeight() * sourceView.getScaleY()));
    }
}
