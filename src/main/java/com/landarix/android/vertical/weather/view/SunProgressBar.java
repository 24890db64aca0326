/*
 * Draws a progress arc shaped as the upper half of an ellipse spanning a padded draw area. It adds
 * a baseline, a dashed outline, a light fill under the arc whose left part up to the progress
 * fraction is painted in a stronger color, dots at both baseline ends, and an icon riding the arc
 * at the progress position. Colors, icon, progress values and the mirror and fill flags start from
 * defaults, XML attributes may override them, and then the paints are built once. onSizeChanged
 * computes the draw area and marks the paths stale, and the next onDraw rebuilds them; progress
 * changes only redraw, since the paths don't depend on progress.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.app.R;
import com.miderio.android.utils.view.ViewUtil;

public class SunProgressBar extends View {
    private static final int POINT_FILL_COLOR = 0xffecb111;
    private static final int POINT_STROKE_COLOR = 0xfff4f4f4;
    private static final int LINE_COLOR = 0xfff5c01e;
    private static final int PROGRESS_FULL_COLOR = 0xfffef3c2;
    private static final int PROGRESS_EMPTY_COLOR = 0xfffefdf8;
    private static final int MARKER_ICON = R.drawable.ic_sun_detail;
    private static final float CORNER_PATH_RADIUS = 0;
    private static final float POINT_SIZE = 3;
    private static final float POINT_STROKE_WIDTH = 1;
    private static final float LINE_WIDTH = 1;
    private static final int DASH_WIDTH = 2;
    private static final int DASH_WIDTH_GAP = 1;
    /**
     * Horizontal distance in pixels between sampled points along the arc; smaller values give a
     * smoother outline at the cost of more path segments.
     */
    private static final int STEP_SIZE = 2;
    private final Paint pointFillPaint = new Paint();
    private final Paint pointStrokePaint = new Paint();
    private final Paint axisPaint = new Paint();
    private final Paint dashPaint = new Paint();
    private final Paint progressFullPaint = new Paint();
    private final Paint progressEmptyPaint = new Paint();
    private final Path axisPath = new Path();
    private final Path dashPath = new Path();
    private final Path progressFullPath = new Path();
    private final Path progressEmptyPath = new Path();
    private Drawable iconDrawable;
    private int pointFillColor;
    private int pointStrokeColor;
    private int lineColor;
    private int progressFullColor;
    private int progressEmptyColor;
    private boolean showFill = true;
    /**
     * Set when the view size changes; tells onDraw that the cached paths no longer match the draw
     * area and must be rebuilt before drawing.
     */
    private boolean firstDrawWithNewData = false;
    private static final int LEFT_PADDING = 10;
    private static final int RIGHT_PADDING = 10;
    private static final int TOP_PADDING = 10;
    private static final int BOTTOM_PADDING = 10;
    /**
     * When true, onDraw flips the canvas on both axes and onSizeChanged applies each dp margin to
     * the opposite side.
     */
    private boolean mirror = false;

    /**
     * View bounds minus the fixed dp margins and the view's own padding; the paths, the fill clip,
     * the end dots and the icon position are all measured against it.
     */
    private final Rect totalDrawArea = new Rect();
    /**
     * Scratch rectangles reused during drawing so onDraw allocates no new ones.
     */
    private final Rect tempRect = new Rect();
    private final RectF tempRectF = new RectF();

    private int progress = 25;
    private int progressMax = 100;

    public SunProgressBar(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public SunProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public SunProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    /**
     * Defaults are assigned first so attributes absent from XML, or a null attribute set from
     * code, keep them; setupPaints must run last because it reads the final colors.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        pointFillColor = POINT_FILL_COLOR;
        pointStrokeColor = POINT_STROKE_COLOR;
        lineColor = LINE_COLOR;
        progressFullColor = PROGRESS_FULL_COLOR;
        progressEmptyColor = PROGRESS_EMPTY_COLOR;
        iconDrawable = getResources().getDrawable(MARKER_ICON);
        progress = 25;
        progressMax = 100;
        mirror = false;
        showFill = true;

        if(attrs != null) {
            TypedArray ar = context.obtainStyledAttributes(attrs,
                    com.landarix.android.appcommon.R.styleable.SunProgressBar, defStyle, 0);

            Drawable icon = ar.getDrawable(com.landarix.android.appcommon.R.styleable.SunProgressBar_icon_src);
            // A missing icon attribute gives null, which keeps the bundled sun icon.
            iconDrawable = icon != null ? icon : iconDrawable;

            progress = ar.getInt(com.landarix.android.appcommon.R.styleable.SunProgressBar_progress, progress);
            progressMax = ar.getInt(com.landarix.android.appcommon.R.styleable.SunProgressBar_progress_max, progressMax);
            pointFillColor = ar.getColor(com.landarix.android.appcommon.R.styleable.SunProgressBar_point_fill_color, pointFillColor);
            lineColor = ar.getColor(com.landarix.android.appcommon.R.styleable.SunProgressBar_line_color, lineColor);
            progressFullColor = ar.getColor(com.landarix.android.appcommon.R.styleable.SunProgressBar_progress_full_color, progressFullColor);
            progressEmptyColor = ar.getColor(com.landarix.android.appcommon.R.styleable.SunProgressBar_progress_empty_color, progressEmptyColor);
            mirror = ar.getBoolean(com.landarix.android.appcommon.R.styleable.SunProgressBar_mirror, mirror);
            showFill = ar.getBoolean(com.landarix.android.appcommon.R.styleable.SunProgressBar_show_fill, showFill);

            ar.recycle();
        }

        setupPaints();
    }

    /**
     * Each paint is reset before being configured, so calling this again starts from a clean
     * state; widths and dash lengths are in dp and converted to pixels here.
     */
    private void setupPaints() {
        pointFillPaint.reset();
        pointFillPaint.setColor(pointFillColor);
        pointFillPaint.setStyle(Paint.Style.FILL);
        pointFillPaint.setAntiAlias(true);

        pointStrokePaint.reset();
        pointStrokePaint.setColor(pointStrokeColor);
        pointStrokePaint.setStrokeWidth(ViewUtil.convertDpToPixels(getResources(), POINT_STROKE_WIDTH));
        pointStrokePaint.setStyle(Paint.Style.STROKE);
        pointStrokePaint.setAntiAlias(true);

        axisPaint.reset();
        axisPaint.setColor(lineColor);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(ViewUtil.convertDpToPixels(getResources(), LINE_WIDTH));
        axisPaint.setAntiAlias(true);

        float cornerRadius = ViewUtil.convertDpToPixels(getResources(), CORNER_PATH_RADIUS);

        dashPaint.reset();
        dashPaint.setColor(lineColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(ViewUtil.convertDpToPixels(getResources(), LINE_WIDTH));
        dashPaint.setAntiAlias(true);
        // Dashes are DASH_WIDTH dp long with DASH_WIDTH_GAP dp between them, converted to pixels
        // for the current screen density.
        float[] dashIntervals = new float[] {
                ViewUtil.convertDpToPixels(getResources(), DASH_WIDTH),
                ViewUtil.convertDpToPixels(getResources(), DASH_WIDTH_GAP)
        };
        // ComposePathEffect applies the inner corner effect first and then cuts the resulting
        // outline into dashes.
        ComposePathEffect dashPathEffect = new ComposePathEffect(new DashPathEffect(dashIntervals, 0), new CornerPathEffect(cornerRadius));
        dashPaint.setPathEffect(dashPathEffect);

        progressFullPaint.reset();
        progressFullPaint.setColor(progressFullColor);
        progressFullPaint.setStyle(Paint.Style.FILL);
        progressFullPaint.setAntiAlias(true);
        progressFullPaint.setPathEffect(new CornerPathEffect(cornerRadius));

        progressEmptyPaint.reset();
        progressEmptyPaint.setColor(progressEmptyColor);
        progressEmptyPaint.setStyle(Paint.Style.FILL);
        progressEmptyPaint.setAntiAlias(true);
        progressEmptyPaint.setPathEffect(new CornerPathEffect(cornerRadius));
    }

    // Height of the half ellipse spanning the draw area at the given x position.
    private float getY(Rect drawArea, float x) {
        // Rejects x outside the horizontal span, where the square root below would get a negative
        // argument.
        if(drawArea.left > x || drawArea.right < x) {
            throw new IllegalArgumentException(x + " must fall inside the draw area ::: " + drawArea);
        }

        float height = drawArea.height();
        float halfWidth = (float) drawArea.width() / (float) 2;

        float xOffset = x - drawArea.left;
        // Ellipse equation with semi-axes halfWidth and height: for an area 200 wide and 100 high
        // starting at 0, x = 100 gives sqrt(1) and an offset of 100 (the apex), x = 50 gives
        // sqrt(0.75) ≈ 0.866 and an offset of 86.6, and either edge gives 0.
        float yOffset = (float) (height * Math.sqrt(1 - ((xOffset - halfWidth) * (xOffset - halfWidth)) / (halfWidth * halfWidth)));

        // Screen y grows downward, so the offset is subtracted from the baseline.
        return drawArea.bottom - yOffset;
    }

    /**
     * Builds four paths for the given area: the straight baseline, the open arc outline for
     * dashes, and two identical closed arc regions that differ only in paint and clipping at draw
     * time.
     */
    private void computePaths(Rect drawArea) {
        axisPath.reset();
        dashPath.reset();
        progressFullPath.reset();
        progressEmptyPath.reset();
        RectF contentArea = tempRectF;
        contentArea.set(drawArea);

        axisPath.setFillType(Path.FillType.EVEN_ODD);
        progressFullPath.setFillType(Path.FillType.EVEN_ODD);
        progressEmptyPath.setFillType(Path.FillType.EVEN_ODD);

        final int startX = drawArea.left;
        final int startY = drawArea.bottom;
        final int endX = drawArea.right;
        final int endY = drawArea.bottom;

        axisPath.moveTo(startX, startY);
        axisPath.lineTo(endX, endY);

        dashPath.moveTo(startX, startY);
        progressFullPath.moveTo(startX, startY);
        progressEmptyPath.moveTo(startX, startY);
        // Samples the arc every STEP_SIZE pixels from the left edge; the right edge is left out of
        // the loop and added afterwards so the outline ends exactly on the right baseline corner
        // even when the width isn't a multiple of the step.
        for(int currentX = drawArea.left; currentX < drawArea.right; currentX += STEP_SIZE) {
            float y = getY(drawArea, currentX);
            dashPath.lineTo(currentX, y);
            progressFullPath.lineTo(currentX, y);
            progressEmptyPath.lineTo(currentX, y);
        }
        dashPath.lineTo(endX, endY);

        progressFullPath.lineTo(endX, endY);
        progressEmptyPath.lineTo(endX, endY);
        // Closing runs back along the baseline to the start, turning each arc into a filled
        // half-ellipse region.
        progressFullPath.close();
        progressEmptyPath.close();
    }

    public void setProgress(int progress) {
        // Clamps into 0..progressMax; the paths don't change, so only a redraw is requested.
        this.progress = Math.max(0, Math.min(progress, progressMax));
        invalidate();
    }

    public void setProgressMax(int progressMax) {
        // A maximum of at least 1 keeps the progress fraction in onDraw and drawIcon from dividing
        // by zero, and the current progress is lowered if it now exceeds the new maximum.
        this.progressMax = Math.max(1, progressMax);
        this.progress = Math.min(progress, this.progressMax);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public int getProgressMax() {
        return progressMax;
    }

    public void setShowFill(boolean showFill) {
        this.showFill = showFill;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Capping height at half the width keeps the arc no taller than a semicircle across the
        // view's width; an unspecified height takes that half width.
        heightSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? widthSize/2 : Math.min(heightSize, widthSize/2);

        // The width is accepted as offered; only the height is derived.
        final int width = widthSize;
        final int height = heightSize;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        totalDrawArea.set(0, 0, w, h);

        // In mirror mode each dp margin constant goes on the opposite side, so after the
        // 180-degree flip in onDraw it lands on the side it names.
        if(mirror) {
            totalDrawArea.left +=   (int)     ViewUtil.convertDpToPixels(getResources(), RIGHT_PADDING);
            totalDrawArea.top +=    (int)    ViewUtil.convertDpToPixels(getResources(), BOTTOM_PADDING);
            totalDrawArea.right -=  (int)  ViewUtil.convertDpToPixels(getResources(), LEFT_PADDING);
            totalDrawArea.bottom -= (int) ViewUtil.convertDpToPixels(getResources(), TOP_PADDING);

        } else {
            totalDrawArea.left +=   (int)     ViewUtil.convertDpToPixels(getResources(), LEFT_PADDING);
            totalDrawArea.top +=    (int)    ViewUtil.convertDpToPixels(getResources(), TOP_PADDING);
            totalDrawArea.right -=  (int)  ViewUtil.convertDpToPixels(getResources(), RIGHT_PADDING);
            totalDrawArea.bottom -= (int) ViewUtil.convertDpToPixels(getResources(), BOTTOM_PADDING);
        }

        // View padding is applied on top of the fixed margins and isn't swapped by mirror mode.
        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        // Paths are rebuilt lazily on the next draw rather than here.
        firstDrawWithNewData = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Ordinary redraws reuse the cached paths; only a size change forces a rebuild.
        if(firstDrawWithNewData) {
            computePaths(totalDrawArea);
            firstDrawWithNewData = false;
        }
        canvas.save();

        // Scaling by -1 on both axes and then translating by the negative size maps each point (x,
        // y) to (width - x, height - y), a 180-degree rotation about the view center that also
        // turns the icon.
        if(mirror) {
            canvas.scale(-1, -1);
            canvas.translate(-getWidth(), -getHeight());
        }

        // The empty region is drawn first as the background of the whole arc, so the full-color
        // part drawn next covers it.
        canvas.drawPath(progressEmptyPath, progressEmptyPaint);
        if(showFill) {
            canvas.save();
            tempRectF.set(totalDrawArea);
            // The clip keeps only the left progress fraction: with a draw area from 20 to 220 and
            // progress 25 of 100, the right edge moves in by 200 × 0.75 = 150 to 70, exposing the
            // leftmost quarter.
            tempRectF.right -= (tempRectF.width() * (1 - (float) progress / (float) progressMax));
            canvas.clipRect(tempRectF);
            canvas.drawPath(progressFullPath, progressFullPaint);
            // Restores the clip so the lines, dots and icon are drawn unclipped.
            canvas.restore();
        }

        // Lines are drawn over the fills so the outline stays visible.
        canvas.drawPath(axisPath, axisPaint);
        canvas.drawPath(dashPath, dashPaint);

        float circleSize = ViewUtil.convertDpToPixels(getResources(), POINT_SIZE);
        // Each end dot is a filled circle with a stroked ring of the same radius drawn over it.
        canvas.drawCircle(totalDrawArea.left, totalDrawArea.bottom, circleSize, pointFillPaint);
        canvas.drawCircle(totalDrawArea.left, totalDrawArea.bottom, circleSize, pointStrokePaint);
        canvas.drawCircle(totalDrawArea.right, totalDrawArea.bottom, circleSize, pointFillPaint);
        canvas.drawCircle(totalDrawArea.right, totalDrawArea.bottom, circleSize, pointStrokePaint);

        // Drawn last, inside the same saved state, so it sits above everything else and follows
        // the mirror transform.
        drawIcon(canvas);

        canvas.restore();
    }

    private void drawIcon(Canvas canvas) {
        tempRect.set(totalDrawArea);
        // Same progress fraction as the fill clip: with the area from 20 to 220 and progress 50 of
        // 100, x is 120, the arc's apex.
        int x = (int) (tempRect.left + tempRect.width() * ((float) progress / (float) progressMax));
        int y = (int) getY(tempRect, x);

        // tempRect is reused for the icon bounds only after getY has read the draw area from it.
        tempRect.set(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        tempRect.offsetTo(x, y);
        // Shifts back by half the intrinsic size so the icon is centered on the arc point.
        tempRect.offset(-iconDrawable.getIntrinsicWidth() / 2, -iconDrawable.getIntrinsicHeight() / 2);

        iconDrawable.setBounds(tempRect);
        iconDrawable.draw(canvas);
    }
}
