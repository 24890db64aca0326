/*
 * Draws a circular gauge as a ring whose colored wedge shows progress out of progressMax. onDraw
 * paints the full circle in the empty color, overlays a pie wedge from the cached path, then
 * covers the center with a background-colored circle so that only a ring strokeWidth thick
 * remains. Setting progress or max, or resizing, flags the wedge path for rebuilding on the next
 * draw. The view measures itself as a square.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

public class ConditionChanceView extends View {
    private static final int BACKGROUND_COLOR = Color.WHITE;
    private static final int PROGRESS_COLOR = 0xff55d0ea;
    private static final int EMPTY_COLOR = 0xffd7d7d7;
    private static final int STROKE_WIDTH = 6;
    private static final int INNER_PADDING = 4;

    private final Paint emptyPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();

    private final Path progressPath = new Path();

    /**
     * Marks progressPath as stale; setProgress and onSizeChanged set it, and onDraw clears it
     * after rebuilding.
     */
    private boolean firstDrawWithNewData = false;

    private final Rect totalDrawArea = new Rect();
    private final RectF tempRectF = new RectF();

    private int backgroundColor = BACKGROUND_COLOR;
    private int emptyColor = EMPTY_COLOR;
    private int progressColor = PROGRESS_COLOR;
    /**
     * Ring thickness in pixels: the inner cover circle's radius is the outer radius minus this
     * value.
     */
    private float strokeWidth = 0;
    /**
     * Degrees measured clockwise from the 3 o'clock direction, as Android arcs use, so -90 starts
     * the wedge at the top.
     */
    private int startAngle   = -90;
    private int progressMax  = 100;
    private int progress     = 50;

    public ConditionChanceView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public ConditionChanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public ConditionChanceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * XML attributes override the defaults; max is applied before progress so that setProgress
     * clamps against the final max.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        strokeWidth = ViewUtil.convertDpToPixels(getResources(), STROKE_WIDTH);

        if (attrs != null) {
            TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.ConditionChanceView, defStyle, 0);

            backgroundColor = styled.getColor(R.styleable.ConditionChanceView_conditionChanceViewBackgroundColor, backgroundColor);
            emptyColor = styled.getColor(R.styleable.ConditionChanceView_conditionChanceViewEmptyColor, emptyColor);
            progressColor = styled.getColor(R.styleable.ConditionChanceView_conditionChanceViewColor, progressColor);
            strokeWidth = styled.getDimension(R.styleable.ConditionChanceView_conditionChanceViewStrokeWidth, strokeWidth);
            startAngle = styled.getInt(R.styleable.ConditionChanceView_conditionChanceViewStartAngle, startAngle);
            progress = styled.getInt(R.styleable.ConditionChanceView_conditionChanceView, progress);
            progressMax = styled.getInt(R.styleable.ConditionChanceView_conditionChanceViewMax, progressMax);

            styled.recycle();
        }

        setupPaints();
        setProgressMax(progressMax);
        setProgress(progress);
    }

    private void setupPaints() {
        emptyPaint.reset();
        emptyPaint.setColor(emptyColor);
        emptyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        emptyPaint.setStrokeWidth(0);
        emptyPaint.setAntiAlias(true);

        progressPaint.reset();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setStrokeWidth(0);
        progressPaint.setAntiAlias(true);

        backgroundPaint.reset();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setStrokeWidth(0);
        backgroundPaint.setAntiAlias(true);
    }

    /**
     * The wedge runs from the center, along the arc, and back to the center, and progressPaint
     * fills it.
     */
    private void computePaths() {
        progressPath.reset();

        final RectF rect = tempRectF;
        rect.set(totalDrawArea);

        progressPath.moveTo(rect.centerX(), rect.centerY());
        // Computed in integer arithmetic before conversion: progress 37 of 100 gives 13320/100 =
        // 133 degrees, and 50 of 100 gives 180.
        final float sweepAngle = progress * 360 / progressMax;
        progressPath.addArc(rect, startAngle, sweepAngle);
        progressPath.lineTo(rect.centerX(), rect.centerY());
    }

    public void setProgress(int progress) {
        // Clamps to 0..progressMax, so with a max of 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, progressMax));
        this.firstDrawWithNewData = true;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Re-applies setProgress so the current value is clamped to the new max and the path is
     * flagged.
     */
    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
        setProgress(progress);
    }

    public int getProgressMax() {
        return progressMax;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int smallestSize = Math.min(widthSize, heightSize);
        setMeasuredDimension(smallestSize, smallestSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Insets by INNER_PADDING dp on every side, then by the view's own padding.
        totalDrawArea.set(0, 0, w, h);

        final int innerPaddingPixels = (int) ViewUtil.convertDpToPixels(getResources(), INNER_PADDING);
        totalDrawArea.inset(innerPaddingPixels, innerPaddingPixels);

        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        firstDrawWithNewData = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (firstDrawWithNewData) {
            computePaths();
            firstDrawWithNewData = false;
        }

        final int cx = totalDrawArea.centerX();
        final int cy = totalDrawArea.centerY();
        // The radius comes from the width only; computePaths draws its arc in the same rect.
        final float r = totalDrawArea.width() / 2.0f;

        // Draw the empty circle FIRST...
        canvas.drawCircle(cx, cy, r, emptyPaint);
        // Draw the progress section
        canvas.drawPath(progressPath, progressPaint);
        // Cover up the middle
        canvas.drawCircle(cx, cy, r - strokeWidth, backgroundPaint);
    }
}
