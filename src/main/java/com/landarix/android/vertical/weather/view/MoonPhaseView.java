/*
 * Draws a moon disc whose lit part follows a phase from 0 to PHASE_MAX. onDraw fills the whole
 * circle in one color and, for phases other than the ends and the midpoint, lays an overlay path
 * in the other color over it. setPhase and onSizeChanged mark the cached overlay stale, and
 * computeOverlayPath rebuilds it on the next draw from the right half-circle and a half-ellipse
 * whose signed width comes from the phase. onMeasure keeps the view square, and onSizeChanged
 * derives the circle's bounds from the view size and padding.
 */
package com.landarix.android.vertical.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.miderio.android.utils.view.ViewUtil;

/**
 * Override on onDraw() and use {@link #setPhase(int)} to update the phase state of the moon.
 */
public class MoonPhaseView extends View {
   /**
    * Phase range: 0 and 1000 draw a fully shadowed disc, 500 a fully lit one, and the values in
    * between mix the two colors.
    */
   public static final int PHASE_MAX = 1000;
   private static final float CORNER_PATH_RADIUS = 0;
   /**
    * Vertical distance in pixels between the points sampled along the overlay's curved edge.
    */
   private static final int STEP_SIZE = 2;
   private static final int HIGHLIGHT_COLOR = 0xffa5cdff;
   private static final int SHADOW_COLOR = 0xff7ba8f2;
   /**
    * Gap in dp kept between the view bounds and the disc, applied in addition to the view padding.
    */
   private static final int INNER_PADDING = 1;


   private final Paint highlightPaint = new Paint();
   private final Paint shadowPaint = new Paint();
   private final Path highlightPath = new Path();
   private final Path shadowPath = new Path();

   /**
    * Dirty flag: set when the phase or size changes; computeOverlayPath rebuilds its path only
    * while this is true and then clears it.
    */
   private boolean firstDrawWithNewData = false;
   private final Rect totalDrawArea = new Rect();
   private final RectF tempRectF = new RectF();

   private int highlightColor;
   private int shadowColor;


   private int phase = 25;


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
      highlightColor = HIGHLIGHT_COLOR;
      shadowColor = SHADOW_COLOR;
      phase = 25;
      setupPaints();
   }

   /**
    * reset() discards any earlier paint state, so each paint carries only the fill, color,
    * anti-alias and corner settings applied here.
    */
   private void setupPaints() {
      final float cornerRadius = ViewUtil.convertDpToPixels(getResources(), CORNER_PATH_RADIUS);
      {
         highlightPaint.reset();
         highlightPaint.setColor(highlightColor);
         highlightPaint.setStyle(Paint.Style.FILL);
         highlightPaint.setAntiAlias(true);
         highlightPaint.setPathEffect(new CornerPathEffect(cornerRadius));
      }
      {
         shadowPaint.reset();
         shadowPaint.setColor(shadowColor);
         shadowPaint.setStyle(Paint.Style.FILL);
         shadowPaint.setAntiAlias(true);
         shadowPaint.setPathEffect(new CornerPathEffect(cornerRadius));
      }
   }

   /**
    * Returns the x of a half-ellipse at height y that meets centerX at the top and bottom and
    * reaches centerX + width*scale/2 at mid-height. A negative scale mirrors the curve to the left
    * of center. For example, with width 100, scale 0.6 and y at mid-height, the result is centerX
    * + 30.
    */
   private float getCurveX(final Rect drawArea, final float y, final float scale) {
      // A y outside the area would push the square root's argument below zero.
      if (drawArea.top > y || drawArea.bottom < y) {
         throw new IllegalArgumentException(y + " must fall inside height of the draw area ::: "
            + drawArea);
      }
      final float curveX;

      if (scale == 0) {
         curveX = drawArea.centerX();
      } else {
         final float halfWidth = (drawArea.width() * scale) / 2;
         final float halfHeight = drawArea.height() / 2.0F;
         final float offset = y - drawArea.top;
         float xVal = (float) (halfWidth * Math
            .sqrt(1- ((offset - halfHeight) * (offset - halfHeight)) / (halfHeight * halfHeight)));
         curveX = (drawArea.centerX() + xVal);
      }
      return curveX;
   }

   /**
    * Appends the curved edge from top center down to bottom center. Because y advances by
    * STEP_SIZE and stays below bottom, getCurveX never throws, and the last lineTo covers the gap
    * the step leaves before the bottom.
    */
   private void drawCurveForPath(final Rect drawArea, final Path path, final float scale) {
      path.lineTo(drawArea.centerX(), drawArea.top);

      for (int y = drawArea.top; y < drawArea.bottom; y += STEP_SIZE) {
         final float x = getCurveX(drawArea, y, scale);
         path.lineTo(x, y);
      }

      path.lineTo(drawArea.centerX(), drawArea.bottom);
   }

   private void computeOverlayPath(final Rect drawArea, final Path path) {
      if (firstDrawWithNewData) {
         path.reset();

         {
            final RectF rf = tempRectF;
            rf.set(drawArea);
            path.setFillType(Path.FillType.EVEN_ODD);
            // Android angles run clockwise from 3 o'clock, so starting at 90 (bottom) with a -180
            // sweep traces the right rim up to the top. forceMoveTo starts a new contour there.
            path.arcTo(rf, 90, -180, true);

            // Example: phase 100 gives modPhase 100 and scale (250-100)/250 = 0.6, so the overlay
            // is the crescent between the right rim and a curve 0.6 radius right of center. Phase
            // 400 gives scale -0.6, so the overlay is the right half plus a bulge 0.6 radius to
            // the left. Phase 250 or 750 gives scale 0, which is exactly the right half.
            final float modPhase = phase % (PHASE_MAX >> 1);
            final float scale = ((float) (PHASE_MAX >> 2) - modPhase) / (float) (PHASE_MAX >> 2);

            drawCurveForPath(drawArea, path, scale);

            path.close();

         }

         firstDrawWithNewData = false;
      }

   }

   /**
    * Clamps to [0, PHASE_MAX], so 1200 becomes 1000 and -5 becomes 0, then marks the overlay stale
    * and requests a redraw.
    */
   public void setPhase(final int phase) {
      this.phase = Math.max(0, Math.min(phase, PHASE_MAX));
      firstDrawWithNewData = true;
      invalidate();
   }

   public int getPhase() {
      return phase;
   }

   /**
    * Keeps the view square. An unspecified dimension defers to the other one, and otherwise the
    * smaller wins: width exactly 200 with height at most 300 gives 200x200.
    */
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);

      final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

      final boolean widthUnspecified =
         MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
      final boolean heightUnspecified =
         MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED;

      final int squareLength;
      if (widthUnspecified && !heightUnspecified) {
         squareLength = heightSize;
      } else if (heightUnspecified && !widthUnspecified) {
         squareLength = widthSize;
      } else {
         squareLength = Math.min(widthSize, heightSize);
      }

      setMeasuredDimension(squareLength, squareLength);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // Bounds are the full view inset by INNER_PADDING, converted from dp to pixels, and then by
      // each side's view padding.
      totalDrawArea.set(0, 0, w, h);
      final int innerPadding = (int) ViewUtil.convertDpToPixels(getResources(), INNER_PADDING);
      totalDrawArea.inset(innerPadding, innerPadding);
      totalDrawArea.left += getPaddingLeft();
      totalDrawArea.top += getPaddingTop();
      totalDrawArea.right -= getPaddingRight();
      totalDrawArea.bottom -= getPaddingBottom();

      // The cached overlay was built for the old bounds, so it must be rebuilt.
      firstDrawWithNewData = true;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (phase == 0 || phase == PHASE_MAX) {
         drawShadowFull(canvas);
      } else if (phase == (PHASE_MAX >> 1)) {
         drawHighlightFull(canvas);
      }
      else if (0 < phase && phase < PHASE_MAX >> 1) {
         drawShadowFull(canvas);
         computeOverlayPath(totalDrawArea, highlightPath);
         canvas.drawPath(highlightPath, highlightPaint);
      } else if ((PHASE_MAX >> 1) < phase && phase < PHASE_MAX) {
         drawHighlightFull(canvas);
         computeOverlayPath(totalDrawArea, shadowPath);
         canvas.drawPath(shadowPath, shadowPaint);
      } else {
         throw new RuntimeException("Out of bounds!  This should never happen");
      }

   }

   /**
    * The radius is half the draw area's width.
    */
   private void drawShadowFull(final Canvas canvas) {
      canvas.drawCircle(totalDrawArea.centerX(), totalDrawArea.centerY(), (totalDrawArea.width() / 2.0F), shadowPaint );
   }


   private void drawHighlightFull(final Canvas canvas) {
      canvas.drawCircle(totalDrawArea.centerX(), totalDrawArea.centerY(), (totalDrawArea.width() / 2.0F), highlightPaint );
   }
}
