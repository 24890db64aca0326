/*
 * Draws an arc-shaped progress gauge: a half ellipse standing on a baseline inside a padded area,
 * filled under the curve in an empty color, with a second fill clipped from the left edge to the
 * progress fraction, a dashed outline, dots at both baseline ends and an icon riding the curve at
 * the progress point. Construction reads attributes over defaults and builds the paints.
 * onSizeChanged derives the draw area and flags the paths stale, and onDraw rebuilds them once
 * before drawing. The progress setters only clamp and invalidate, because progress moves just the
 * clip and the icon, not the paths. Mirror mode rotates the whole drawing 180 degrees.
 */
package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ComposePathEffect;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

public class SunProgressBar extends View {

    /**
     * Sizes here are in dp and go through getPixels before use; the dash and padding values below
     * are dp as well.
     */
    private static final float POINT_SIZE = 5f;
    private static final float POINT_STROKE_WIDTH = 1f;
    private static final float LINE_WIDTH = 1f;
    private static final float CORNER_PATH_RADIUS = 0f;

    private static final int LINE_COLOR = 0xFFF5C01E;
    private static final int PROGRESS_EMPTY_COLOR = 0xFFFEFDF8;
    private static final int PROGRESS_FULL_COLOR = 0xFFFEF3C2;
    private static final int POINT_FILL_COLOR = 0xFFECB111;
    private static final int POINT_STROKE_COLOR = 0xFFF4F4F4;

    private static final int DASH_WIDTH = 7;
    private static final int DASH_WIDTH_GAP = 7;

    private static final int RIGHT_PADDING = 25;
    private static final int LEFT_PADDING = 25;
    private static final int TOP_PADDING = 4;
    private static final int BOTTOM_PADDING = 4;
    private static final int MARKER_ICON = R.drawable.ic_sun_detail;

    /**
     * Horizontal distance in pixels between sampled curve points in computePaths; smaller values
     * give a smoother curve with more path segments.
     */
    private static final int STEP_SIZE = 2;

    private int pointFillColor;
    private int pointStrokeColor;
    private int lineColor;
    private int progressFullColor;
    private int progressEmptyColor;

    private final Paint pointFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressFullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path axisPath = new Path();
    private final Path dashPath = new Path();
    private final Path progressFullPath = new Path();
    private final Path progressEmptyPath = new Path();

    private Drawable iconDrawable;
    private float circleSize;

    private boolean showFill = true;

    /**
     * Set by onSizeChanged and cleared by onDraw, so the paths are rebuilt once per size change
     * rather than on every frame.
     */
    private boolean firstDrawWithNewData = false;
    /**
     * Set only from attributes and read in onSizeChanged and onDraw; with no setter it is fixed
     * after construction.
     */
    private boolean mirror = false;

    private final Rect totalDrawArea = new Rect();
    private final Rect tempRect = new Rect();
    private final RectF tempRectF = new RectF();

    private int progress = 50;
    private int progressMax = 100;

    /**
     * Vertical insets in pixels, defaulting to 4dp; when the view is built without attributes
     * setupViewAttributes returns early and both stay 0.
     */
    private int topPadding;
    private int bottomPadding;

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
     * Order matters: defaults first so every attribute lookup falls back to them, then attributes,
     * then paints so they pick up the final colors.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        setDefaults();
        setupViewAttributes(context, attrs, defStyle);
        setupPaints();
    }

    private void setupViewAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs == null) {
            return;
        }
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoSunProgressBar, defStyle, 0);

        Drawable iconDrawable = a.getDrawable(R.styleable.TwoSunProgressBar_twoSunProgressIcon);
        // getDrawable gives null when the attribute is absent, in which case the default marker
        // icon is kept.
        this.iconDrawable = iconDrawable == null ? this.iconDrawable : iconDrawable;
        this.progress = a.getInt(R.styleable.TwoSunProgressBar_twoSunProgress, this.progress);
        this.progressMax = a.getInt(R.styleable.TwoSunProgressBar_twoSunProgressMax, this.progressMax);
        this.pointFillColor = a.getColor(R.styleable.TwoSunProgressBar_twoSunProgressPointColor, this.pointFillColor);
        this.lineColor = a.getColor(R.styleable.TwoSunProgressBar_twoSunProgressLineColor, this.lineColor);
        this.progressFullColor = a.getColor(R.styleable.TwoSunProgressBar_twoSunProgressFullColor, this.progressFullColor);
        this.progressEmptyColor = a.getColor(R.styleable.TwoSunProgressBar_twoSunProgressEmptyColor, this.progressEmptyColor);

        topPadding = Math.round(a.getDimension(R.styleable.TwoSunProgressBar_twoTopViewPadding, getPixels(TOP_PADDING)));
        bottomPadding = Math.round(a.getDimension(R.styleable.TwoSunProgressBar_twoBottomViewPadding, getPixels(BOTTOM_PADDING)));

        this.mirror = a.getBoolean(R.styleable.TwoSunProgressBar_twoSunProgressMirror, mirror);
        this.showFill = a.getBoolean(R.styleable.TwoSunProgressBar_twoSunProgressFill, showFill);

        a.recycle();
    }

    private void setDefaults() {
        this.pointFillColor = POINT_FILL_COLOR;
        this.pointStrokeColor = POINT_STROKE_COLOR;
        this.lineColor = LINE_COLOR;
        this.progressFullColor = PROGRESS_FULL_COLOR;
        this.progressEmptyColor = PROGRESS_EMPTY_COLOR;
        this.iconDrawable = getResources().getDrawable(MARKER_ICON);
        this.circleSize = getPixels(POINT_SIZE);
        this.progress = 50;
        this.progressMax = 100;
        this.mirror = false;
        this.showFill = true;
    }

    /**
     * Each paint is reset first so its state comes only from the calls below; pointStrokeColor has
     * no attribute and keeps its default.
     */
    private void setupPaints() {
        pointFillPaint.reset();
        pointFillPaint.setColor(pointFillColor);
        pointFillPaint.setStyle(Paint.Style.FILL);

        pointStrokePaint.reset();
        pointStrokePaint.setColor(pointStrokeColor);
        pointStrokePaint.setStrokeWidth(getPixels(POINT_STROKE_WIDTH));
        pointStrokePaint.setStyle(Paint.Style.STROKE);

        axisPaint.reset();
        axisPaint.setColor(lineColor);
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setStrokeWidth(getPixels(LINE_WIDTH));

        float cornerRadius = getPixels(CORNER_PATH_RADIUS);
        float[] dashSetup = new float[] {getPixels(DASH_WIDTH), getPixels(DASH_WIDTH_GAP)};

        dashPaint.reset();
        dashPaint.setColor(lineColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(getPixels(LINE_WIDTH));

        // One dash-plus-corner effect is shared, so the baseline and the curve outline are both
        // drawn dashed with 7dp dashes and 7dp gaps.
        PathEffect pathEffect = new ComposePathEffect(
                new DashPathEffect(dashSetup, 0),
                new CornerPathEffect(cornerRadius)
        );
        dashPaint.setPathEffect(pathEffect);
        axisPaint.setPathEffect(pathEffect);

        progressFullPaint.reset();
        progressFullPaint.setColor(progressFullColor);
        progressFullPaint.setStyle(Paint.Style.FILL);
        progressFullPaint.setPathEffect(new CornerPathEffect(cornerRadius));

        progressEmptyPaint.reset();
        progressEmptyPaint.setColor(progressEmptyColor);
        progressEmptyPaint.setStyle(Paint.Style.FILL);
        progressEmptyPaint.setPathEffect(new CornerPathEffect(cornerRadius));
    }

    /**
     * Returns the y of the upper half of an ellipse whose horizontal semi-axis is half the area
     * width and whose vertical semi-axis is the full area height, centred on the bottom edge's
     * midpoint. For left 0, right 200, bottom 100, height 100: x 0 gives r -100 and y 100
     * (bottom), x 100 gives r 0 and y 0 (top), and x 50 lifts by sqrt(0.75)*100 ≈ 86.6, giving
     * 13.4. Any x outside left..right throws.
     */
    private float getY(Rect drawArea, float x) {
        if (drawArea.left > x || drawArea.right < x) {
            throw new IllegalArgumentException(x + " must fall inside the draw area ::: " + drawArea);
        }
        float h = drawArea.height();
        float d = drawArea.width() / 2f;
        float r = x - drawArea.left - d;

        float y = (float) (h * Math.sqrt(1f - (r * r) / (d * d)));
        return drawArea.bottom - y;
    }

    /**
     * Builds all four paths from the same draw area: the baseline alone, the open dashed curve,
     * and two identical closed curve shapes whose closing edge runs back along the baseline, so
     * filling them covers the region under the arc.
     */
    private void computePaths(Rect drawArea) {
        axisPath.reset();
        dashPath.reset();
        progressFullPath.reset();
        progressEmptyPath.reset();
        axisPath.setFillType(Path.FillType.EVEN_ODD);
        progressFullPath.setFillType(Path.FillType.EVEN_ODD);
        progressEmptyPath.setFillType(Path.FillType.EVEN_ODD);

        int startX = drawArea.left;
        int startY = drawArea.bottom;
        int endX = drawArea.right;
        int endY = drawArea.bottom;

        axisPath.moveTo(startX, startY);
        axisPath.lineTo(endX, endY);

        dashPath.moveTo(startX, startY);
        progressFullPath.moveTo(startX, startY);
        progressEmptyPath.moveTo(startX, startY);

        // Samples start at the left edge and stop before the right edge, so the explicit lineTo
        // afterwards lands the curve exactly on the right end; with left 0 and right 7 the points
        // are 0, 2, 4, 6, then 7.
        for (int x = drawArea.left; x < drawArea.right; x += STEP_SIZE) {
            float y = getY(drawArea, x);

            dashPath.lineTo(x, y);
            progressFullPath.lineTo(x, y);
            progressEmptyPath.lineTo(x, y);
        }
        dashPath.lineTo(endX, endY);
        progressFullPath.lineTo(endX, endY);
        progressEmptyPath.lineTo(endX, endY);

        progressFullPath.close();
        progressEmptyPath.close();
    }

    public void setProgress(int progress) {
        // Clamped to 0..progressMax: with a maximum of 100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(progress, progressMax));
        invalidate();
    }

    public void setProgressMax(int progressMax) {
        // A minimum of 1 keeps the progress / progressMax ratios in onDraw and drawIcon from
        // dividing by zero; progress is then re-capped against the new maximum.
        this.progressMax = Math.max(1, progressMax);
        this.progress = Math.min(this.progress, this.progressMax);
        invalidate();
    }

    public void setShowFill(boolean showFill) {
        this.showFill = showFill;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpec = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpec = MeasureSpec.getSize(heightMeasureSpec);
        // Height is half the width, capped by the offered height unless the parent leaves it
        // unspecified, so EXACTLY is treated as a cap too. Padding is added after the cap: width
        // 400, an AT_MOST height of 150 and 10px padding top and bottom give min(150, 200) + 20 =
        // 170. The width takes the spec size whatever its mode.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? widthSpec / 2 : Math.min(heightSpec, widthSpec / 2);
        setMeasuredDimension(widthSpec, getPaddingTop() + height + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The draw area is the view minus fixed 25dp side insets, the custom top and bottom
        // insets, and the view's own padding.
        totalDrawArea.set(0, 0, w, h);
        // Under mirroring the canvas is rotated 180 degrees, so the custom insets are swapped here
        // to keep the top inset at the screen top and the bottom inset at the screen bottom; the
        // view padding below is not swapped and so lands on the opposite edges on screen.
        if(mirror) {
            totalDrawArea.left += (int) getPixels(RIGHT_PADDING);
            totalDrawArea.top += bottomPadding;
            totalDrawArea.right -= (int) getPixels(LEFT_PADDING);
            totalDrawArea.bottom -= this.topPadding;
        } else {
            totalDrawArea.left += (int) getPixels(LEFT_PADDING);
            totalDrawArea.top += this.topPadding;
            totalDrawArea.right -= (int) getPixels(RIGHT_PADDING);
            totalDrawArea.bottom -= bottomPadding;
        }

        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        firstDrawWithNewData = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(firstDrawWithNewData) {
            computePaths(totalDrawArea);
            firstDrawWithNewData = false;
        }

        canvas.save();

        // scale(-1,-1) followed by translate(-width,-height) maps each point (x, y) to (width - x,
        // height - y), so the arc hangs downward and progress grows from the screen's right side.
        if(mirror) {
            canvas.scale(-1,-1);
            canvas.translate(-getWidth(), -getHeight());
        }

        // Draw order sets the layering: empty fill, progress fill over it, then baseline, dashed
        // curve, end dots and finally the icon on top.
        canvas.drawPath(progressEmptyPath, progressEmptyPaint);

        if (showFill) {
            canvas.save();
            tempRectF.set(totalDrawArea);
            // The clip keeps the left fraction progress/progressMax of the area: width 300 at 25
            // of 100 trims 225 px off the right, leaving a 75 px fill.
            tempRectF.right -= tempRectF.width() * (1 - ((float) progress / (float) progressMax));
            canvas.clipRect(tempRectF);
            canvas.drawPath(progressFullPath, progressFullPaint);
            canvas.restore();
        }

        canvas.drawPath(axisPath, axisPaint);
        canvas.drawPath(dashPath, dashPaint);

        // Each end dot is a filled circle with a stroked ring of the same radius drawn over it.
        canvas.drawCircle(totalDrawArea.left, totalDrawArea.bottom, circleSize, pointFillPaint);
        canvas.drawCircle(totalDrawArea.left, totalDrawArea.bottom, circleSize, pointStrokePaint);

        canvas.drawCircle(totalDrawArea.right, totalDrawArea.bottom, circleSize, pointFillPaint);
        canvas.drawCircle(totalDrawArea.right, totalDrawArea.bottom, circleSize, pointStrokePaint);

        drawIcon(canvas);

        canvas.restore();
    }

    /**
     * Centres the icon on the curve at the progress fraction of the width: with left 50, width 300
     * and progress 50 of 100, x is 200, the midpoint, so y is the area top. Coordinates are
     * truncated to ints, and because this runs inside the rotated canvas the icon also appears
     * rotated in mirror mode.
     */
    private void drawIcon(Canvas canvas) {
        tempRect.set(totalDrawArea);
        int x = (int) (tempRect.left + (tempRect.width() * ((float) progress / (float) progressMax)));
        int y = (int) getY(tempRect, x);

        int iWidth = iconDrawable.getIntrinsicWidth();
        int iHeight = iconDrawable.getIntrinsicHeight();

        tempRect.set(0, 0, iWidth, iHeight);
        tempRect.offsetTo(x, y);
        tempRect.offset(-iWidth / 2, -iHeight / 2);
        iconDrawable.setBounds(tempRect);
        iconDrawable.draw(canvas);
    }

    private float getPixels(float dp) {
        return ViewUtil.convertDpToPixels(getResources(), dp);
    }
}
