/*
 * Draws a wave band whose height follows the audio level of one band. A PathView that paints one
 * wave period sits above a plain colored strip in a vertical stack. One animator slides the wave
 * sideways by a full width per cycle, while a second reads a smoothed volume every frame and
 * rescales both children together. onMeasure sets voffset, amplitude and wavelength, which
 * buildPath and both animators read, so shapes and scales match the real size only after the first
 * measure.
 */
package com.miderio.android.player_ui.view;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.miderio.android.player_ui.R;
import com.miderio.playercore.util.AudioMetricProvider;
import com.miderio.playercore.util.AudioMetricProviderBase;
import com.miderio.playercore.util.MockAudioMetricProvider;

public class AnimatingWaveView extends LinearLayout {

    /**
     * Set in init to the live provider when RECORD_AUDIO is granted, otherwise to the mock one;
     * either is read only through getAudioVolume(band).
     */
    private AudioMetricProviderBase audioMetricsProvider;

    private View bottomView;
    private PathView topView;
    private ValueAnimator animatorTransX;
    private ValueAnimator scaleWaves;
    private int band;
    /**
     * Milliseconds per full sideways slide; buildAnimations reads it once, during init, to set the
     * animator's duration.
     */
    private float speed = 1000;
    private float amplitude;
    private float voffset;
    private int wavelength;
    private Path mPath;
    private boolean doMoveForward = true;
    private double lastLevel = 0;
    private double targetPeak = -1;

    public AnimatingWaveView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AnimatingWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AnimatingWaveView(Context context, AttributeSet attrs, int styleDef) {
        super(context, attrs, styleDef);
        init(context, attrs, styleDef);
    }

    private void init(Context con, AttributeSet attrs, int styleDef) {
        if (ContextCompat.checkSelfPermission(con, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            audioMetricsProvider = new AudioMetricProvider();
        }
        else {
            audioMetricsProvider = new MockAudioMetricProvider();

        }

        TypedArray data = con.getTheme().obtainStyledAttributes(attrs, R.styleable.AnimatingWaveView, 0, 0);
        try {
            speed = data.getFloat(R.styleable.AnimatingWaveView_speed, 1000);
            doMoveForward = data.getBoolean(R.styleable.AnimatingWaveView_moveForward, true);
        } finally {
            data.recycle();
        }

        // To get the screen width
        WindowManager wm = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point displayDimensions = new Point();
        display.getSize(displayDimensions);
        wavelength = displayDimensions.x;

        buildPath();

        topView = new PathView(con, attrs, styleDef);
        bottomView = new View(con, attrs, styleDef);

        // The path starts below the top child's height and both children are scaled, so they must
        // be allowed to draw outside their bounds.
        setClipChildren(false);
        setOrientation(VERTICAL);
        addView(topView);
        addView(bottomView);

        buildAnimations();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 85% is for upper region, whereas the lower region is 15%
        float height = (getMeasuredHeight() * 0.85f);
        voffset = (getMeasuredHeight() * 0.15f);
        // Example: measured height 200 gives a 170 px top child and a 30 px strip, with voffset 30
        // and amplitude 140, so the wave spans y 30 to 170 and its centre is 100.
        amplitude = height - voffset;
        wavelength = getMeasuredWidth();

        // Scaling the top child about the wave centre keeps the wave centred. The strip's pivot
        // equals its height, which is its bottom edge, so scaling makes it grow upward only.
        topView.setPivotY(voffset + amplitude / 2);
        bottomView.setPivotY(voffset);

        int topViewHeight = Math.round(height);
        int bottomViewHeight = Math.round(voffset);

        topView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(topViewHeight, MeasureSpec.EXACTLY));
        bottomView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(bottomViewHeight, MeasureSpec.EXACTLY));
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setColor(int a, int r, int g, int b) {
        topView.setARGB(a, r, g, b);
        bottomView.setBackgroundColor(Color.argb(a, r, g, b));
        topView.invalidate();
        bottomView.invalidate();
    }

    public void setColor(int color) {
        topView.setColor(color);
        bottomView.setBackgroundColor(color);
        topView.invalidate();
        bottomView.invalidate();
    }

    public void pauseAnimation() {
        scaleWaves.cancel();
        animatorTransX.cancel();
    }

    public void resumeAnimation() {
        if (scaleWaves.isRunning() || scaleWaves.isStarted())
            return;

        scaleWaves.start();
        animatorTransX.start();
    }

    public void setBand(int band) {
        this.band = band;
    }

    private void buildAnimations() {
        // Animate left or right translation
        animatorTransX = ValueAnimator.ofFloat(0f, 1f);
        animatorTransX.setDuration((long) speed);
        animatorTransX.setRepeatCount(ValueAnimator.INFINITE);
        animatorTransX.setRepeatMode(ValueAnimator.RESTART);
        animatorTransX.setInterpolator(new LinearInterpolator());
        animatorTransX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = animation.getAnimatedFraction();
                float translateMultiplier = doMoveForward ? 1f : -1f;
                // Moving forward with wavelength 1080, progress 0.5 shifts the wave 540 px right;
                // at 1 it has moved a full period, so restarting at 0 matches the copy PathView
                // draws one wavelength behind.
                topView.setTranslationX(progress * (wavelength * translateMultiplier));
            }
        });

        // Scale the waves by the smoothed audio volume
        scaleWaves = ValueAnimator.ofFloat(0f, 1f);
        scaleWaves.setDuration(1000);
        scaleWaves.setRepeatCount(ValueAnimator.INFINITE);
        scaleWaves.setInterpolator(new LinearInterpolator());
        scaleWaves.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The smoothed level is in [0:1]
                float volPower = (float) volumeSmoothing();

                // Scaling the top child by volPower lifts the wave's lower edge by
                // amplitude*(1-volPower)/2, and the strip grows upward by exactly that to fill the
                // gap. Example: amplitude 140, voffset 30 and volPower 0.5 give diffCenter 35 and
                // a strip scale of about 2.17, making the strip 65 px. Before the first measure
                // voffset is 0, so the strip stays at scale 1.
                float diffCenter = (amplitude - amplitude * volPower) / 2;
                float negative = voffset != 0 ? 1 + (diffCenter / voffset) : 1;

                topView.setScaleY(volPower);
                bottomView.setScaleY(negative);
            }
        });

        animatorTransX.start();
        scaleWaves.start();
    }

    /**
     * A rise starts only when the raw volume is more than 0.3 above the level. That volume becomes
     * targetPeak, and the level then climbs 0.03 per frame whatever the input, until a frame
     * begins at or above the peak; that frame clears the peak and still climbs once. Otherwise the
     * level falls 0.02 per frame. Example: from level 0.1 with volume 0.5 the level goes 0.13,
     * 0.16 and so on, until a frame starts near 0.52 and ends near 0.55.
     */
    private double volumeSmoothing() {
        double vol = audioMetricsProvider.getAudioVolume(band);
        if (targetPeak != -1 || ((vol >= lastLevel) && (vol - lastLevel > 0.3)) || lastLevel == Double.POSITIVE_INFINITY) {
            if (targetPeak != -1 && lastLevel >= targetPeak) {
                targetPeak = -1;
            }
            else if (vol > targetPeak) {
                targetPeak = vol;
            }
            lastLevel += 0.03;
            lastLevel = Math.min(lastLevel, 1);
            return lastLevel;
        }
        else {
            lastLevel -= 0.02;
            lastLevel = Math.max(lastLevel, 0);
            return lastLevel;
        }
    }

    /**
     * Builds one closed period across the width. From below the band it rises to the centre line,
     * curves down toward voffset + amplitude, returns to centre at half width, curves up toward
     * voffset and returns to centre 5 px past the width. Each curve reaches only halfway to its
     * control point: centre 100 and control 170 bottom out at 135.
     */
    public void buildPath(){
        mPath = new Path();
        float pathX = wavelength / 4;
        float topYPos = voffset + amplitude;
        float centerYPos = voffset + amplitude / 2;

        mPath.moveTo(0, voffset + topYPos);
        mPath.lineTo(0, centerYPos);
        mPath.quadTo(pathX, topYPos, pathX * 2, centerYPos);
        mPath.quadTo(pathX * 3, voffset, pathX * 4 + 5, centerYPos);
        mPath.lineTo(pathX * 4 + 5, topYPos + voffset);
        mPath.close();
    }

    public class PathView extends View {
        private Paint mPaint;

        public PathView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            mPaint = new Paint();
            // Fully transparent until a color is set
            mPaint.setARGB(0, 0, 0, 0);
        }

        public void setARGB(int a, int r, int g, int b) {
            mPaint.setColor(Color.argb(a, r, g, b));
        }

        public void setColor(int color) {
            mPaint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // Rebuilt on every draw so the shape follows the latest measured sizes.
            buildPath();
            canvas.drawPath(mPath, mPaint);

            // The copy sits one wavelength on the side the wave moves away from, covering the area
            // that the translation uncovers.
            if (doMoveForward) {
                canvas.save();
                canvas.translate(wavelength * -1, 0);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
            else {
                canvas.save();
                canvas.translate(wavelength, 0);
                canvas.drawPath(mPath, mPaint);
                canvas.restore();
            }
        }
    }
}
