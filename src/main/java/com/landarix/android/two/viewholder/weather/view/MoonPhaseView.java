package com.landarix.android.two.viewholder.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.landarix.android.R;
import com.miderio.android.utils.view.ViewUtil;

/**
 * Draws a moon disc whose lit part follows phase, an integer from 0 to PHASE_MAX. 0 and PHASE_MAX
 * draw a full shadow disc, PHASE_MAX/2 a full highlight disc, and values between add a curved
 * overlay on one half.
 */
public class MoonPhaseView extends View {

    public static final int PHASE_MAX = 1000;

    /**
     * The size of the inner padding (in dp) within the view for the graphics to draw in
     */
    private static final int INNER_PADDING = 1;

    /**
     * The resolution of the curve when drawing; this is not quite how many pixels are drawn,
     * rather it's how often the thickness of the curve is computed (every x number of pixels).
     */
    private static final int STEP_SIZE = 2;

    private int highlightColor;
    private int shadowColor;

    private final Paint highlightPaint = new Paint();
    private final Paint shadowPaint = new Paint();

    private final Path highlightPath = new Path();
    private final Path shadowPath = new Path();

    private boolean firstDrawWithNewData = false;

    private final Rect totalDrawArea = new Rect();

    private final RectF tempRectF = new RectF();

    private static final float CORNER_PATH_RADIUS = 0f; // none for now, so no rounded paths

    /**
     * Starts at PHASE_MAX/40, which is 25 of 1000, a thin highlight sliver on a shadow disc.
     */
    private int phase = PHASE_MAX/40;


    public MoonPhaseView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public MoonPhaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public MoonPhaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        highlightColor = ContextCompat.getColor(context, R.color.moon_highlight_color);
        shadowColor = ContextCompat.getColor(context, R.color.moon_shadow_color);
        phase = PHASE_MAX/40;
        setupPaints();
    }

    private void setupPaints() {
        final float cornerRadius = ViewUtil.convertDpToPixels(this.getResources(), CORNER_PATH_RADIUS);

        highlightPaint.reset();
        highlightPaint.setColor(highlightColor);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setAntiAlias(true);
        highlightPaint.setPathEffect(new CornerPathEffect(cornerRadius));

        shadowPaint.reset();
        shadowPaint.setColor(shadowColor);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setPathEffect(new CornerPathEffect(cornerRadius));
    }

    /**
     * @returns the x position for a vertical strand of pixels on a curve.  This should not be
     *    used on non-curve paths within totalDrawArea
     */
    private float getCurveX(final Rect areaRect,
                            final float y,
                            final float ellipsePercentage) {
        // y must lie within the area's vertical span, or the square root below would be taken of a
        // negative number.
        if (areaRect.top > y || areaRect.bottom < y) {
            throw new IllegalArgumentException(y+" must fall inside height of the draw area ::: "+areaRect);
        }
        if (ellipsePercentage == 0.0f) {
            // if the percentage is zero, then we need a straight line drawn dead center the whole way down
            return areaRect.centerX();
        }
        final float ellipseWidthX = ((ellipsePercentage * areaRect.width()) / 2.0f);
        final float ellipseHeightY = (areaRect.height() / 2.0f);
        final float deltaY = y - (areaRect.top) - ellipseHeightY;

        // Half-width of the ellipse at height y: x = a * sqrt(1 - dy^2/b^2). It is 0 at the top
        // and bottom and a at the vertical center.
        final float computedEllipseX = (float)(ellipseWidthX * Math.sqrt(1.0f - ((deltaY*deltaY) / (ellipseHeightY*ellipseHeightY))));

        return areaRect.centerX() + computedEllipseX;
    }

    private void drawCurveForPath(final Rect areaRect,
                                  final Path path,
                                  final float ellipsePercentage) {
        // Starts and ends the curve at the center of the top and bottom edges. The loop stops
        // before bottom, so without the final lineTo the curve would not reach the bottom point.
        path.lineTo(areaRect.centerX(), areaRect.top);
        for (int y = areaRect.top; y < areaRect.bottom; y += STEP_SIZE) {
            path.lineTo(getCurveX(areaRect, y, ellipsePercentage), (float)y);
        }
        path.lineTo(areaRect.centerX(), areaRect.bottom);
    }

    private void computeOverlayPath(final Rect areaRect,
                                    final Path overlayPath) {
        // The path is rebuilt only after setPhase or a size change. Later redraws reuse the last
        // path, so the flag must be set whenever the phase or the draw area changes.
        if (!firstDrawWithNewData) {
            // only update the path if we know setData was called with new data:
            return;
        }

        overlayPath.reset();
        final RectF rectF = tempRectF;
        rectF.set(areaRect);

        // our overlay accomplished by reusing the arc drawn in Path for the first half, and then
        //    recreating the curve for the second half
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        // Opens a half circle from the bottom (90 degrees) sweeping counterclockwise to the top.
        // The curve is then drawn back down through the center, and together they bound the
        // overlay.
        overlayPath.arcTo(rectF, 90, -180, true);

        // Maps phase onto a signed ellipse width within each half cycle: phase 125 gives
        // (250-125)/250 = 0.5, phase 250 gives 0, and phase 375 gives -0.5. A negative value sends
        // the curve left of center, so one formula serves both waxing and waning.
        final float ellipsePercentage = ((PHASE_MAX/4f) - (phase%(PHASE_MAX/2f)))/(PHASE_MAX/4f);

        drawCurveForPath(areaRect, overlayPath, ellipsePercentage);

        overlayPath.close();

        // Clearing the flag here means the path is kept until the next setPhase or onSizeChanged.
        firstDrawWithNewData = false;
    }

    public void setPhase(int newPhase) {
        // Clamps to 0..PHASE_MAX so that onDraw never reaches its out-of-range branch.
        newPhase = Math.max(0, Math.min(newPhase, PHASE_MAX));
        phase = newPhase;

        firstDrawWithNewData = true;
        invalidate();
    }

    public int getPhase() {
        return phase;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Forces a square using the smaller requested side, so the circles and the ellipse share
        // one radius. A side measured with an unspecified spec takes the other side's size.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);
        final boolean widthUnspecified = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        final boolean heightUnspecified = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;
        final int dim = widthUnspecified && !heightUnspecified ? height
                : heightUnspecified && !widthUnspecified ? width : Math.min(width, height);

        setMeasuredDimension(dim, dim);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // first compute our area in which to draw everything:
        totalDrawArea.set(0,0,w,h);
        // Shrinks the draw area by INNER_PADDING dp on every side, then by the view padding, so
        // the anti-aliased edges are not clipped.
        final int pad = (int)ViewUtil.convertDpToPixels(this.getResources(), INNER_PADDING);
        totalDrawArea.inset(pad, pad);

        totalDrawArea.left += getPaddingLeft();
        totalDrawArea.top += getPaddingTop();
        totalDrawArea.right -= getPaddingRight();
        totalDrawArea.bottom -= getPaddingBottom();

        // A new area makes the cached overlay path stale, so it must be rebuilt on the next draw.
        firstDrawWithNewData = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each branch draws the base disc first and the overlay on top of it, so changing this
        // order would hide the sliver.
        if (phase == 0 || phase == PHASE_MAX) {
            drawShadowFull(canvas);
        } else if (phase == PHASE_MAX/2) {
            drawHighlightFull(canvas);
        } else if (phase > 0 && phase < PHASE_MAX/2) {
            // this phase has a shadow with a highlight sliver
            drawShadowFull(canvas);
            computeOverlayPath(totalDrawArea, highlightPath);
            canvas.drawPath(highlightPath, highlightPaint);
        } else if (PHASE_MAX/2 < phase && phase < PHASE_MAX) {
            // this phase has a highlight with a shadow sliver
            drawHighlightFull(canvas);
            computeOverlayPath(totalDrawArea, shadowPath);
            canvas.drawPath(shadowPath, shadowPaint);
        } else {
            throw new RuntimeException("Out of bounds!  This should never happen");
        }
    }

    private void drawShadowFull(final Canvas canvas) {
        canvas.drawCircle(totalDrawArea.centerX(), totalDrawArea.centerY(), (float) totalDrawArea.width() / 2.0f, shadowPaint);
    }

    private void drawHighlightFull(final Canvas canvas) {
        canvas.drawCircle(totalDrawArea.centerX(), totalDrawArea.centerY(), (float) totalDrawArea.width() / 2.0f, highlightPaint);
    }
}
