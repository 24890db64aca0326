/*
 * Draws a track arc and a progress arc in one square centred in the view, places the thumb at the
 * progress angle and turns touches into progress. onMeasure fixes the arc rectangle, centre and
 * radius that drawing and touch code share, and every progress change goes through updateProgress,
 * which clamps, notifies, moves the thumb and redraws. Angles are kept in degrees clockwise from
 * 12 o'clock and turned into canvas angles only when drawing; counter-clockwise mode mirrors the
 * canvas instead of changing the maths.
 */
package com.miderio.android.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.miderio.android.components.R;

/**
 * A seek bar bent into an arc (by default a full circle starting at the top, running clockwise).
 * The background arc is drawn up to its own arc progress out of {@link #getArcMax()}, so it can be
 * swept in; the progress arc and the thumb show {@link #getProgress()} out of the max. Dragging
 * the thumb (or touching the arc) changes the progress and reports it to the
 * {@link OnSeekArcChangeListener}. Attributes: the SeekArc styleable, default style
 * {@code seekArcStyle}.
 */
public class SeekArc extends View {

    /** Hears progress changes and the start and end of a drag. */
    public interface OnSeekArcChangeListener {
        /**
         * fromUser is true only for progress set by a touch; setProgress reports false.
         */
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    /** The arc's top: angle 0 of the arc is 12 o'clock, not 3 o'clock as on the canvas. */
    private static final int ANGLE_OFFSET = -90;
    private static final int DEFAULT_ARC_MAX = 100;

    /**
     * At least 1 after init and setMax, so the progress / max divisions below never divide by
     * zero.
     */
    private int max = 100;
    private int progress = 0;
    private int arcMax = DEFAULT_ARC_MAX;
    /**
     * Starts equal to arcMax, so the whole track arc is drawn until setArcProgress shrinks it.
     */
    private int arcProgress = DEFAULT_ARC_MAX;
    private float arcAlpha = 1f;
    private float progressAlpha = 1f;

    private int progressWidth;
    private int arcWidth;
    /**
     * Degrees; start and sweep are clamped to 0..360 in init, while rotation is not and simply
     * shifts both the drawn and the touched angles.
     */
    private int startAngle = 0;
    private int sweepAngle = 360;
    private int arcRotation = 0;
    private boolean roundEdges = false;
    private boolean touchInside = true;
    private boolean clockwise = true;
    private int thumbOffset = 0;
    private Drawable thumb;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int arcColor;
    private int progressColor;

    /**
     * View centre in pixels, set in onMeasure; touch coordinates are taken relative to it.
     */
    private int translateX;
    private int translateY;
    private int arcRadius;
    /**
     * Thumb position relative to the centre, stored with the sign that onDraw subtracts (see
     * updateThumbPosition).
     */
    private int thumbXPos;
    private int thumbYPos;
    /**
     * 0 when touchInside, otherwise a quarter of the arc radius: touches closer than this to the
     * centre are dropped.
     */
    private float touchIgnoreRadius;

    private OnSeekArcChangeListener onSeekArcChangeListener;

    public SeekArc(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SeekArc(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, R.attr.seekArcStyle);
    }

    public SeekArc(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Defaults are set first in density-scaled pixels (4dp progress, 2dp track, translucent white
     * track) so attributes can override them; the clamps come after attribute reading so
     * out-of-range XML values are forced into range too.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        float density = context.getResources().getDisplayMetrics().density;
        arcColor = Color.argb(0x40, 0xff, 0xff, 0xff);
        progressColor = Color.WHITE;
        progressWidth = (int) (4 * density);
        arcWidth = (int) (2 * density);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekArc, defStyle, R.style.SeekArc);
            try {
                Drawable thumbDrawable = a.getDrawable(R.styleable.SeekArc_thumb);
                if (thumbDrawable != null) {
                    thumb = thumbDrawable;
                }
                thumbOffset = a.getDimensionPixelSize(R.styleable.SeekArc_thumbOffset, thumbOffset);
                max = a.getInteger(R.styleable.SeekArc_max, max);
                progress = a.getInteger(R.styleable.SeekArc_seekarc_progress, progress);
                progressWidth = (int) a.getDimension(R.styleable.SeekArc_progressWidth, progressWidth);
                arcWidth = (int) a.getDimension(R.styleable.SeekArc_arcWidth, arcWidth);
                startAngle = a.getInt(R.styleable.SeekArc_startAngle, startAngle);
                sweepAngle = a.getInt(R.styleable.SeekArc_sweepAngle, sweepAngle);
                arcRotation = a.getInt(R.styleable.SeekArc_rotation, arcRotation);
                roundEdges = a.getBoolean(R.styleable.SeekArc_roundEdges, roundEdges);
                touchInside = a.getBoolean(R.styleable.SeekArc_touchInside, touchInside);
                clockwise = a.getBoolean(R.styleable.SeekArc_clockwise, clockwise);
                arcColor = a.getColor(R.styleable.SeekArc_arcColor, arcColor);
                progressColor = a.getColor(R.styleable.SeekArc_progressColor, progressColor);
            } finally {
                a.recycle();
            }
        }

        max = Math.max(max, 1);
        progress = clamp(progress, 0, max);
        sweepAngle = clamp(sweepAngle, 0, 360);
        startAngle = clamp(startAngle, 0, 360);

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(arcWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
        if (roundEdges) {
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        applyColors();
        // Routed through setThumb so a thumb from XML also gets centred bounds and the current
        // alpha.
        setThumb(thumb);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void applyColors() {
        arcPaint.setColor(arcColor);
        // setColor resets the paint's alpha to the colour's own, so the scaled alpha must come
        // after it; with the default track alpha 0x40 (64) and arcAlpha 0.5 this gives 32.
        arcPaint.setAlpha(Math.round(Color.alpha(arcColor) * arcAlpha));
        progressPaint.setColor(progressColor);
        progressPaint.setAlpha(Math.round(Color.alpha(progressColor) * progressAlpha));
        if (thumb != null) {
            thumb.setAlpha(Math.round(255 * progressAlpha));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!clockwise) {
            // Mirroring around the arc centre turns every clockwise sweep, and the thumb drawn
            // after it, into a counter-clockwise one.
            canvas.scale(-1, 1, arcRect.centerX(), arcRect.centerY());
        }
        // Example: startAngle 30 and rotation 0 give canvas angle -60, which is one o'clock.
        int arcStart = startAngle + ANGLE_OFFSET + arcRotation;
        // With sweep 270, arcProgress 50 of arcMax 100 draws a 135 degree track.
        float arcSweep = sweepAngle * (arcProgress / (float) arcMax);
        canvas.drawArc(arcRect, arcStart, arcSweep, false, arcPaint);
        float progressSweep = sweepAngle * (progress / (float) max);
        canvas.drawArc(arcRect, arcStart, progressSweep, false, progressPaint);

        if (thumb != null && isEnabled()) {
            // Moves the origin to the thumb point; setThumb gave the drawable bounds centred on
            // 0,0, so it is drawn centred there.
            canvas.translate(translateX - thumbXPos, translateY - thumbYPos);
            thumb.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The arc fits the smaller side; only the left padding is taken off its diameter.
        int min = Math.min(width, height);
        translateX = (int) (width * 0.5f);
        translateY = (int) (height * 0.5f);

        int arcDiameter = min - getPaddingLeft();
        arcRadius = arcDiameter / 2;
        float top = height / 2f - (arcDiameter / 2f);
        float left = width / 2f - (arcDiameter / 2f);
        arcRect.set(left, top, left + arcDiameter, top + arcDiameter);
        // The thumb position depends on arcRadius, so it is recomputed once the radius is known.
        updateThumbPosition();
        touchIgnoreRadius = touchInside ? 0 : arcRadius / 4f;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateThumbPosition() {
        // The +90 here together with the subtraction in onDraw puts the thumb at the progress
        // angle: progress 25 of 100 on a full circle from 0 gives 180, cos gives -radius, and
        // onDraw draws at centre plus radius, 3 o'clock.
        float thumbAngle = startAngle + sweepAngle * (progress / (float) max) + arcRotation + 90;
        double radians = Math.toRadians(thumbAngle);
        int radius = arcRadius - thumbOffset;
        thumbXPos = (int) (radius * Math.cos(radians));
        thumbYPos = (int) (radius * Math.sin(radians));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onSeekArcChangeListener != null) {
                    onSeekArcChangeListener.onStopTrackingTouch(this);
                }
                setPressed(false);
                break;
            default:
                break;
        }
        // Consuming every event keeps the gesture's MOVE and UP events coming to this view.
        return true;
    }

    private void updateOnTouch(MotionEvent event) {
        float x = event.getX() - translateX;
        float y = event.getY() - translateY;
        if ((float) Math.sqrt(x * x + y * y) < touchIgnoreRadius) {
            return;
        }
        setPressed(true);
        if (!clockwise) {
            // Negating x undoes the canvas mirroring, so the angle is measured on the same
            // clockwise arc that is drawn.
            x = -x;
        }
        // Angle from 12 o'clock, clockwise, then relative to the arc's start.
        double touchAngle = Math.toDegrees(Math.atan2(y, x) + Math.PI / 2) - arcRotation;
        // atan2 measures from 3 o'clock with y pointing down, so adding a quarter turn gives
        // degrees clockwise from 12 o'clock (a touch straight right gives 90); the double modulo
        // maps negative angles into 0..360.
        touchAngle = (touchAngle % 360 + 360) % 360;
        touchAngle -= startAngle;
        // Same normalisation after removing startAngle: start 300 and a touch at 10 degrees give
        // 70.
        touchAngle = (touchAngle % 360 + 360) % 360;
        // Example for the snap below: with sweep 270, a touch at 300 is 30 past the end and 60
        // before the start, so it snaps to 270, while one at 340 snaps to 0.
        if (touchAngle > sweepAngle) {
            // Outside the arc: snap to the nearer end.
            touchAngle = touchAngle - sweepAngle < (360 - touchAngle) ? sweepAngle : 0;
        }
        // A zero sweep has no length, so progress is 0; otherwise the angle scales to max, e.g.
        // 135 of 270 with max 100 gives 50.
        int touchProgress = sweepAngle == 0 ? 0 : (int) Math.round(max * touchAngle / sweepAngle);
        updateProgress(touchProgress, true);
    }

    /**
     * Clamps first, so the listener only sees 0..max, and notifies on every call even when the
     * value is unchanged.
     */
    private void updateProgress(int newProgress, boolean fromUser) {
        newProgress = clamp(newProgress, 0, max);
        progress = newProgress;
        if (onSeekArcChangeListener != null) {
            onSeekArcChangeListener.onProgressChanged(this, progress, fromUser);
        }
        updateThumbPosition();
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Passes the view's pressed state, set in updateOnTouch and cleared on UP, on to a
        // stateful thumb.
        if (thumb != null && thumb.isStateful()) {
            thumb.setState(getDrawableState());
        }
        invalidate();
    }

    public void setOnSeekArcChangeListener(OnSeekArcChangeListener listener) {
        onSeekArcChangeListener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public void setMax(int max) {
        // Progress is clamped again to the new max without notifying the listener.
        this.max = Math.max(max, 1);
        progress = clamp(progress, 0, this.max);
        updateThumbPosition();
        invalidate();
    }

    /** The thumb drawn at the progress position; null draws none. */
    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
        if (thumb != null) {
            int halfWidth = thumb.getIntrinsicWidth() / 2;
            int halfHeight = thumb.getIntrinsicHeight() / 2;
            thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
            thumb.setAlpha(Math.round(255 * progressAlpha));
        }
        invalidate();
    }

    /** How much of the background arc is drawn, out of {@link #getArcMax()}. */
    public int getArcProgress() {
        return arcProgress;
    }

    public void setArcProgress(int arcProgress) {
        this.arcProgress = clamp(arcProgress, 0, arcMax);
        invalidate();
    }

    public int getArcMax() {
        return arcMax;
    }

    /** Opacity of the background arc, 0 to 1. */
    public void setArcAlpha(float alpha) {
        arcAlpha = Math.max(0f, Math.min(1f, alpha));
        applyColors();
        invalidate();
    }

    /** Opacity of the progress arc and the thumb, 0 to 1. */
    public void setProgressAlpha(float alpha) {
        progressAlpha = Math.max(0f, Math.min(1f, alpha));
        applyColors();
        invalidate();
    }
}
