/*
 * Draws a flight's progress as an arch with a dot at each end and a plane icon riding along it.
 * onLayout precomputes the path from the view size, the padding and the icon width. onDraw strokes
 * the whole path in grey, overdraws the part up to progress/max in the state color, and places the
 * plane at that fraction. The draw helpers share one Paint, and drawLeftDot sets no color, so it
 * draws in whatever color drawPaths left.
 */
package com.landarix.android.vertical.flight.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.vertical.flight.FlightStatusUIState;

import java.util.HashMap;
import java.util.Map;

public class PlanePathView extends View {

    /**
     * Only these four states have an icon, and setState and initialize unbox the lookup result, so
     * they need one of these states.
     */
    private static final Map<FlightStatusUIState, Integer> statePlaneResIdMap =
            new HashMap<>();

    static {
        statePlaneResIdMap.put(FlightStatusUIState.ON_TIME, R.drawable.ic_flight_status_green);
        statePlaneResIdMap.put(FlightStatusUIState.LATE, R.drawable.ic_flight_status_red);
        statePlaneResIdMap.put(FlightStatusUIState.EARLY, R.drawable.ic_flight_status_blue);
        statePlaneResIdMap.put(FlightStatusUIState.NEUTRAL, R.drawable.ic_flight_status_greyblue);
    }

    private final Paint paint = new Paint();

    private Bitmap planeIcon;
    private float thinLineSize;
    private float thickLineSize;
    private float dotSize;
    private float planeOffsetPadding;

    private FlightStatusUIState state = FlightStatusUIState.NEUTRAL;

    private int progress;
    private int max;

    // Cache of the paths drawn in this View
    private final Path fullLine = new Path();
    /**
     * Horizontal pixel length of the curved part. The straight part on each side is
     * straightLineSize wide.
     */
    private int sinWaveWidth;

    private int paddedWidth;
    private int paddedHeight;
    private int straightLineSize;
    private int backgroundLineColor;

    public PlanePathView(Context context) {
        super(context);
        initialize();
    }

    public PlanePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlanePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void setState(FlightStatusUIState state) {
        // The bitmap is decoded again only when the state actually changes. straightLineSize is
        // derived from the icon width only during onLayout.
        if (this.state != state) {
                this.planeIcon = BitmapFactory.decodeResource(getContext().getResources(),
                    statePlaneResIdMap.get(state));

            this.state = state;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    private void initialize() {
        thinLineSize = getContext().getResources().getDimensionPixelSize(R.dimen.airplane_path_thin_line_thickness);
        thickLineSize = getContext().getResources().getDimensionPixelSize(R.dimen.airplane_path_thick_line_thickness);
        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.airplane_path_dot_radius);
        planeOffsetPadding = getContext().getResources().getDimensionPixelSize(R.dimen.airplane_path_plane_icon_extra_padding);
        backgroundLineColor = getContext().getResources().getColor(R.color.v_flight_plane_grey_lt);

        planeIcon = BitmapFactory.decodeResource(getContext().getResources(),
                statePlaneResIdMap.get(state));
    }

    // Cache the drawn paths.
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        paddedWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        paddedHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        // Width of straight line portion on either side of the wave form
        straightLineSize = (int) (planeIcon.getWidth() / 2 + planeOffsetPadding);

        // Width of sin wave portion
        sinWaveWidth = paddedWidth - straightLineSize * 2;

        // Starts at the bottom-left dot. The first wave point at x = 0 lies at the bottom too,
        // because cos(0) = 1, so the left straight segment is flat. The final lineTo ends the path
        // at the bottom-right dot.
        fullLine.reset();
        fullLine.moveTo(getPaddingLeft(), getHeight() - getPaddingBottom());
        // Adds one line segment per horizontal pixel of the wave, so a 300 px wave adds 300
        // segments.
        for (int x = 0; x < sinWaveWidth; x++) {
            float y = (float) pathFunction(x, sinWaveWidth);
            float adjx = getPaddingLeft() + x + straightLineSize;
            float adjy = y + getPaddingTop();
            fullLine.lineTo(adjx, adjy);
        }
        fullLine.lineTo(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawPaths(canvas, fullLine);
        drawLeftDot(canvas);
        // The right dot is filled in the state color only when progress exactly equals max.
        drawRightDot(canvas, getProgress() == getMax());
        // The plane's x is the same fraction of the wave width as the colored section. For
        // example, progress 50 of 100 over a 300 px wave puts it 150 px into the wave.
        drawPlane(canvas, (float) getProgress() / getMax() * sinWaveWidth);
    }

    private void drawPaths(Canvas canvas, Path fullLine) {
        paint.setAntiAlias(true);

        // Draw entire path with this thin, grey color
        paint.setColor(backgroundLineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thinLineSize);
        canvas.drawPath(fullLine, paint);

        // Draw colored section of the path to the current progress
        canvas.save();
        // The right edge of the clip is where the progress ends along the wave. The clip reaches
        // 1000 px above and below the view, so the thick stroke is cut only on the right.
        canvas.clipRect(0, -1000, getPaddingLeft() + straightLineSize + sinWaveWidth * ((float) getProgress() / getMax()), getHeight() + 1000);
        paint.setStrokeWidth(thickLineSize);
        paint.setColor(getResources().getColor(state.stateColorResId));
        canvas.drawPath(fullLine, paint);
        canvas.restore();
    }

    private void drawLeftDot(Canvas canvas) {
        // Keeps the color left by drawPaths, so this dot shows in the state color and depends on
        // being drawn after the paths.
        paint.setStrokeWidth(thinLineSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(getPaddingLeft(), getHeight() - getPaddingBottom(), dotSize, paint);
    }

    private void drawRightDot(Canvas canvas, boolean isComplete) {
        if (isComplete) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(getResources().getColor(state.stateColorResId));
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), dotSize, paint);
        } else {
            // An unfinished right dot is a white fill with a grey outline, so the grey path behind
            // it doesn't show through.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), dotSize, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(backgroundLineColor);
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), dotSize, paint);
        }
    }

    private void drawPlane(Canvas canvas, float x) {
        Matrix planeIconMatrix = new Matrix();

        int planeWidth = planeIcon.getWidth();
        int planeHeight = planeIcon.getHeight();
        // x is truncated to whole pixels for the height but kept fractional for the angle.
        float y = (float) pathFunction((int) x, sinWaveWidth);

        // Rotate the plane based on a function derived from our sin wave path function; the derivative of the path function
        planeIconMatrix.setRotate(pathFunctionSlopeInDegrees(x, sinWaveWidth), planeWidth / 2.0f, planeHeight / 2.0f);
        // Center the plane icon
        planeIconMatrix.postTranslate(-1 * planeWidth / 2.0f, -1 * planeHeight / 2.0f);
        // Move the plane to its position on the path
        planeIconMatrix.postTranslate(straightLineSize + x + getPaddingLeft(), getPaddingTop() + y);

        paint.setFilterBitmap(true);
        canvas.drawBitmap(planeIcon, planeIconMatrix, paint);
    }


    // Cosine wave mapping an x coordinate in [0, pathFullWidth] to a y coordinate in [0, paddedHeight].
    private double pathFunction(int x, int pathFullWidth) {
        // Gives y = amplitude·cos(2πx/width) + shift, which is the bottom at both ends and the top
        // at mid-width. With paddedHeight 100, x = 0 gives 100 and x = width/2 gives 0.
        // verticalShift is truncated, so a paddedHeight of 101 ranges from -0.5 to 100.5.
        double amplitude = paddedHeight / 2.0;
        double period = 2 * Math.PI / pathFullWidth;
        int verticalShift = (int) amplitude;

        double y = amplitude * Math.cos(x * period) + verticalShift;
        return y;
    }

    // Rotation angle of the plane derived from the slope of the path function
    private float pathFunctionSlopeInDegrees(float x, int fullPathWidth) {
        double period = 2 * Math.PI / fullPathWidth;

        // The slope is paddedHeight times -sin(2πx/width) over the width, passed through atan and
        // multiplied by 180. For paddedHeight 100 and width 300 at x = 75, the slope is -0.333,
        // atan gives -0.322, and the result is about -57.9. A negative angle turns the icon
        // counter-clockwise on the canvas.
        double di = -1 * Math.sin(x * period);
        double fractionalSlope = paddedHeight * di / fullPathWidth;
        double slopeInDegrees = Math.atan(fractionalSlope);

        return (float) (slopeInDegrees * 180);
    }
}
