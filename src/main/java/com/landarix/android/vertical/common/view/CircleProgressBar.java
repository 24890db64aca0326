package com.landarix.android.vertical.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

/**
 * Circular progress indicator: an empty circle with a progress arc drawn on top of it,
 * starting at a configurable angle.
 */
public class CircleProgressBar extends View {
    /**
     * Fallback colours used only when XML gives none.
     */
    private final static int PROGRESS_COLOR = Color.RED;
    private final static int EMPTY_COLOR = Color.GREEN;
    /**
     * Given in dp and turned into pixels in initialize, so the default scales with density.
     */
    private final static int STROKE_WIDTH = 6;//Stroke width of both circle
    private final static int INNER_PADDING = 4;//Space between the stroke and the border

    /**
     * Lets ObjectAnimator animate progress through setProgress, so animated values are clamped
     * too.
     */
    public static final Property<CircleProgressBar, Integer> PROGRESS =
            new Property<CircleProgressBar, Integer>(Integer.class, "progress") {
                @Override
                public Integer get(final CircleProgressBar object) {
                    return object.getProgress();
                }

                @Override
                public void set(final CircleProgressBar object, final Integer value) {
                    object.setProgress(value);
                }
    };


    private final Paint emptyPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Path emptyProgressPath = new Path();
    private final Path progressPath = new Path();
    /**
     * Marks the paths stale; they are rebuilt on the next draw, not on each setter call.
     */
    private boolean firstDrawWithNewData = false;//Flag used to know if we should update path data
    private final Rect totalDrawArea = new Rect();//Total area we have to draw
    private final RectF tempRectF = new RectF();

    //Parsed attributes
    private int emptyColor = EMPTY_COLOR;
    private int progressColor = PROGRESS_COLOR;
    private float strokeWidth = 0;
    /**
     * Angle in degrees as used by Path.arcTo, measured clockwise.
     */
    private int startAngle = -90;//0 Is to the right, -90 is to the top
    private int progressMax = 100;
    private int progress = 50;

    public CircleProgressBar(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Paints are built after attributes are read because they copy the colours and stroke width.
     */
    protected void initialize(Context context, AttributeSet attrs, int defStyle) {
        //Get our desired default stroke size in px
        strokeWidth = ViewUtil.convertDpToPixels(getResources(), STROKE_WIDTH);

        //Check for parsed attributes
        if(attrs != null) {
            final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar, defStyle, 0);
            //Each lookup falls back to the current value, so no need to check hasValue()
            emptyColor = styledAttrs.getColor(R.styleable.CircleProgressBar_circleProgressBarEmptyColor, emptyColor);
            progressColor = styledAttrs.getColor(R.styleable.CircleProgressBar_circleProgressBarColor, progressColor);
            strokeWidth = styledAttrs.getDimension(R.styleable.CircleProgressBar_circleProgressBarStrokeWidth, strokeWidth);
            startAngle = styledAttrs.getInt(R.styleable.CircleProgressBar_circleProgressBarStartAngle, startAngle);
            progress = styledAttrs.getInt(R.styleable.CircleProgressBar_circleProgressBarValue, progress);
            progressMax = styledAttrs.getInt(R.styleable.CircleProgressBar_circleProgressBarMax, progressMax);

            //Recycle
            styledAttrs.recycle();
        }

        //Initialize our draw objects
        setupPaints();

        //Attributes must be initialized and paints ready, before doing parse calculations
        setProgressMax(progressMax);//Also calls recompute
        // Called after setProgressMax so the XML value is clamped against the XML maximum, not the
        // default 100.
        setProgress(progress);//Also calls recompute
    }

    //Initialize the 2 default paints
    private void setupPaints() {
        //Initial paint to draw the empty progress
        emptyPaint.reset();
        emptyPaint.setColor(emptyColor);
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(strokeWidth);
        emptyPaint.setAntiAlias(true);

        //Initial paint to draw the progress
        progressPaint.reset();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setAntiAlias(true);
    }

    //Compute the path with the drawing data
    private void computePaths() {
        //Clear old data
        progressPath.reset();
        emptyProgressPath.reset();

        //Compute bounds for circle based on stroke width
        tempRectF.set(totalDrawArea);
        // Insetting by the full stroke width leaves room for half a stroke on each side beyond the
        // arc's centre line.
        tempRectF.inset(strokeWidth, strokeWidth);

        //Check if we are at full progress value, if so, draw a full oval
        if(progress == progressMax) {
            progressPath.addOval(tempRectF, Path.Direction.CW);
        } else {
            //If the progress value is not full, then find the sweep angle (0 to 360) by the progress value
            float sweepAngle = progress * 360 / progressMax;
            progressPath.arcTo(tempRectF, startAngle, sweepAngle);
        }

        //Prepare the empty progress path
        emptyProgressPath.addOval(tempRectF, Path.Direction.CW);
    }

    /**Xml parsed custom properties**/
    public int getStartAngle() {
        return startAngle;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     *
     * @return The radius to the inner empty circle of the view. Which is basically the inner
     * portion which does not include the stroke width of the progress indicator.
     */
    public float getRadius() {
        //Compute bounds for circle based on stroke width
        tempRectF.set(totalDrawArea);
        tempRectF.inset(strokeWidth, strokeWidth);

        return tempRectF.width() / 2f;
    }

    public int getEmptyColor() {
        return emptyColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgress(int progress) {
        //Limit value to 0 to max
        this.progress = Math.max(0, Math.min(progress, progressMax));

        //Recompute data
        firstDrawWithNewData = true;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Re-applies the current progress so it is clamped to the new maximum.
     */
    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;

        //Reset progress to ensure it is within new bounds
        setProgress(progress);
    }

    public int getProgressMax() {
        return progressMax;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //Force square (by choosing smaller)
        int finalSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(finalSize, finalSize);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //Update our rect to draw with
        totalDrawArea.set(0, 0, w, h);
        //Apply the inner padding for the stroke and border
        int innerPadding = (int) ViewUtil.convertDpToPixels(getResources(), INNER_PADDING);
        totalDrawArea.inset(innerPadding, innerPadding);
        //Apply the regular padding if user wants
        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        //Compute new data to draw with
        firstDrawWithNewData = true;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        //Need to calculate our path data
        if(firstDrawWithNewData) {
            computePaths();

            //Reset flag
            firstDrawWithNewData = false;
        }

        //Path by path draw
        canvas.drawPath(emptyProgressPath, emptyPaint);
        canvas.drawPath(progressPath, progressPaint);
    }
}
