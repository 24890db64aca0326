/*
 * Draws a circular progress ring in three layers: a grey full disc, then a coloured pie slice
 * whose angle is set by progress over progressMax, then a background-coloured disc on top. Only an
 * outer band of width strokeWidth stays visible. Colours, band width, start angle and values come
 * from XML attributes or the setters. The setters clamp progress and raise a flag, and
 * onSizeChanged computes the drawing square and raises the same flag. onDraw rebuilds the slice
 * path only while that flag is set, so the path is not rebuilt on every frame.
 */
package com.landarix.android.vertical.weather.view;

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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.ViewUtil;

public class ConditionChanceView extends View{

    /**
     * Margin in dp between the view edge and the disc, applied in addition to any view padding in
     * onSizeChanged.
     */
    private static final int INNER_PADDING = 4;//dp
    /**
     * Default ring thickness in dp; initialize converts it to pixels, and the XML dimension can
     * replace it.
     */
    private static final int STROKE_WIDTH = 6;//dp

    private static final int BACKGROUND_COLOR = Color.WHITE;
    private static final int EMPTY_COLOR = 0xffd7d7d7;
    private static final int PROGRESS_COLOR = 0xff55d0ea;

    private final Paint emptyPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final Path progressPath = new Path();
    /**
     * Set by setProgress and onSizeChanged and cleared by onDraw after computePaths, so the slice
     * is rebuilt on the first draw after the data or the size changes.
     */
    private boolean firstDrawWithNewData = false;

    private final Rect totalDrawArea = new Rect();
    private final RectF tempRectF = new RectF();

    private int backgroundColor = BACKGROUND_COLOR;
    private int emptyColor = EMPTY_COLOR;
    private int progressColor = PROGRESS_COLOR;
    private float strokeWidth = 0;
    /**
     * Degrees in the Canvas convention, where 0 points right and angles grow clockwise, so -90
     * starts the slice at the top.
     */
    private int startAngle = -90;
    private int progressMax = 100;
    private int progress = 50;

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

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        strokeWidth = ViewUtil.convertDpToPixels(getResources(), STROKE_WIDTH);

        if (attrs != null) {
            final TypedArray ar =
                    context.obtainStyledAttributes(attrs, R.styleable.ConditionChanceView, defStyle, 0);

            // Indices are positions in the ConditionChanceView styleable array; any attribute left
            // unset keeps the field default.
            backgroundColor = ar.getColor(0, backgroundColor);
            emptyColor = ar.getColor(1, emptyColor);
            progressColor = ar.getColor(2, progressColor);
            strokeWidth = ar.getDimension(3, strokeWidth);
            startAngle = ar.getInt(6, startAngle);
            progress = ar.getInt(4, progress);
            progressMax = ar.getInt(5, progressMax);

            ar.recycle();
        }

        setupPaints();

        // Passing the values through the setters clamps an XML progress that lies outside
        // 0..progressMax.
        setProgressMax(progressMax);
        setProgress(progress);
    }

    private void setupPaints() {
        emptyPaint.reset();
        emptyPaint.setColor(emptyColor);
        // With stroke width 0 and FILL_AND_STROKE the shapes are filled; the ring thickness comes
        // from the inner disc radius, not from the paint.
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

    private void computePaths() {
        progressPath.reset();

        tempRectF.set(totalDrawArea);

        // pie slice from the center along the arc and back
        progressPath.moveTo(tempRectF.centerX(), tempRectF.centerY());
        // The integer arithmetic truncates before the conversion to float: 33 of 100 gives 11880 /
        // 100 = 118 degrees rather than 118.8, and 50 of 100 gives 180.
        final float angleProgress = (progress) * 360 / (progressMax);
        // addArc adds the arc as a new contour; the lineTo back to the centre, plus the implicit
        // close when the path is filled, forms the slice.
        progressPath.addArc(tempRectF, startAngle, angleProgress);
        progressPath.lineTo(tempRectF.centerX(), tempRectF.centerY());
    }

    public void setProgress(int progress) {
        // Clamps into 0..progressMax; for example, 150 with a max of 100 becomes 100, and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(progress, progressMax));
        firstDrawWithNewData = true;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
        // Re-applying the current progress clamps it against the new maximum and triggers a path
        // rebuild.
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
        // Forces a square from the smaller spec size whatever the mode; for example, 300 by 200
        // gives 200 by 200.
        final int squareLength = Math.min(widthSize, heightSize);
        setMeasuredDimension(squareLength, squareLength);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        totalDrawArea.set(0, 0, w, h);

        // Shrinks the bounds by the dp margin on every side, then by the view's own padding on
        // each side.
        final int innerPadding = (int) ViewUtil.convertDpToPixels(getResources(), INNER_PADDING);
        totalDrawArea.inset(innerPadding, innerPadding);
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

        int centerX = totalDrawArea.centerX();
        int centerY = totalDrawArea.centerY();
        float radius = totalDrawArea.width() / 2f;
        canvas.drawCircle(centerX, centerY, radius, emptyPaint);
        canvas.drawPath(progressPath, progressPaint);
        // Drawn last so it covers the centre of the disc and the slice, leaving a band strokeWidth
        // wide; the radius is taken from the width alone.
        canvas.drawCircle(centerX, centerY, radius - strokeWidth, backgroundPaint);
    }
}
