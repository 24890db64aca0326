package com.landarix.android.domain.flightstatus.view;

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

import com.landarix.android.R;
import com.landarix.android.domain.flightstatus.viewholder.FlightStatusUIState;

import java.util.HashMap;
import java.util.Map;

/**
 * This view represents the plane icon flying from airport A to airport B along a sin curve, given a progress
 * value and a max value.
 * * The icon moves along a sin curve with a line at the beginning and end of the path, the width is determined by the
 * display size of the icon so that the center of the icon is the full length of the sin curve. */

public class PlanePathView extends View {
    /**
     * Plane icon per UI state; every state passed to setState must be in this map or decoding gets
     * a null id.
     */
    private static final Map<FlightStatusUIState, Integer> statePlaneResIdMap = new HashMap<>();

    static {
        statePlaneResIdMap.put(FlightStatusUIState.ON_TIME, R.drawable.ic_flight_status_green);
        statePlaneResIdMap.put(FlightStatusUIState.LATE, R.drawable.ic_flight_status_red);
        statePlaneResIdMap.put(FlightStatusUIState.EARLY, R.drawable.ic_flight_status_blue);
        statePlaneResIdMap.put(FlightStatusUIState.NEUTRAL, R.drawable.ic_flight_status_greyblue);
    }

    private Bitmap planeIcon;

    private int progress;
    private int max;

    // sizes
    private int paddedWidth;
    private int paddedHeight;
    private int straightLineSize;
    private int sinWaveWidth;

    private float dotSize;
    private float thinLineSize;
    private float thickLineSize;
    private float planeOffsetPadding;

    // colors
    private int backgroundLineColor;

    private final Paint paint = new Paint();
    private FlightStatusUIState state = FlightStatusUIState.NEUTRAL;
    private final Path fullLine = new Path();

    public PlanePathView(Context context) {
        super(context);
        initialize();
    }

    public PlanePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public PlanePathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public void setState(FlightStatusUIState state) {
        // Decodes a new bitmap only when the state changes, so repeated calls cost nothing.
        if (this.state != state) {
            planeIcon = BitmapFactory.decodeResource(getContext().getResources(), statePlaneResIdMap.get(state));
            this.state = state;
            this.invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        this.invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        this.invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Loads the line sizes, colors and plane icon used when drawing the flight path.
     *
     * NOTE: all of the pre onDraw initialization type code is here
     */
    private void initialize() {
        thinLineSize = getContext().getResources().getDimensionPixelSize(R.dimen.flight_airplane_path_thin_line_thickness);
        thickLineSize = getContext().getResources().getDimensionPixelSize(R.dimen.flight_airplane_path_thick_line_thickness);

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.flight_airplane_path_dot_radius);
        planeOffsetPadding = getContext().getResources().getDimensionPixelSize(R.dimen.flight_airplane_path_plane_icon_extra_padding);

        backgroundLineColor = getContext().getResources().getColor(R.color.flight_plane_grey_lt);
        planeIcon = BitmapFactory.decodeResource(getContext().getResources(), statePlaneResIdMap.get(state));
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        paddedWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        paddedHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Each straight end segment is half the icon plus padding, so the icon center can reach
        // both ends of the curve.
        straightLineSize = (int) (planeIcon.getWidth() / 2 + planeOffsetPadding);
        // Padded width minus both straight segments, e.g. 300 - 2 * 30 = 240 pixels of curve.
        sinWaveWidth = paddedWidth - straightLineSize * 2;

        // create the full path, used both for the background and progress paths
        // we start with the absolute left, middle bottom from where we draw the left dot

        fullLine.reset();
        // The path starts at the bottom-left corner, where the left dot is drawn.
        fullLine.moveTo(getPaddingLeft(), getHeight() - getPaddingBottom());
        // One segment per pixel of curve width; a width of zero or less adds no curve points.
        for (int i = 0; i < sinWaveWidth; i++) {
            // Cosine starts at its peak, which is the bottom of the padded area because y grows
            // downward.
            float posY = (float) pathFunction(i, sinWaveWidth);
            float posX = getPaddingLeft() + i + straightLineSize;
            posY += getPaddingTop();
            fullLine.lineTo(posX, posY);
        }
        // we end at the right middle bottom for the extra line
        fullLine.lineTo(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());

    }

    @Override
    public void onDraw(Canvas canvas) {
        // lines
        drawPaths(canvas, fullLine);

        // dots
        drawLeftDot(canvas);
        // The right dot fills only when progress equals max exactly.
        drawRightDot(canvas, getProgress() == getMax());


        // plane
        float currentImageLocX = ((float) getProgress() / (float) getMax()) * sinWaveWidth;
        drawPlane(canvas, currentImageLocX);

    }

    /**
     * Sets up the rectangular areas to clip and draws them
     */
    private void drawPaths(Canvas canvas, Path path) {

        paint.setAntiAlias(true);

        // draw a full line for the background
        paint.setColor(backgroundLineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thinLineSize);
        canvas.drawPath(path, paint);

        // draw the "progress" portion by clipping the bounds and the drawing the full line thicker
        canvas.save();
        float currentImageLocX = ((float) getProgress() / (float) getMax()) * sinWaveWidth;
        // The clip ends at the plane's center; the wide vertical range keeps the thick stroke from
        // being cut at the top or bottom.
        canvas.clipRect(0, -1000, straightLineSize + currentImageLocX + getPaddingLeft(), getHeight() + 1000);
        paint.setStrokeWidth(thickLineSize);
        // The progress portion is redrawn thicker in the state color over the thin background
        // line.
        paint.setColor(getResources().getColor(state.getStateColorResId()));
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * Simple Circle
     */
    private void drawLeftDot(Canvas canvas) {
        // The left dot reuses the color left on the paint by drawPaths, which is the state color.
        paint.setStrokeWidth(thinLineSize);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(getPaddingLeft(), getHeight() - getPaddingBottom(), dotSize, paint);
    }

    /**
     * Could be a depressed bubble when you have not yet arrived, or a complete circle fill when your flights complete
     */
    private void drawRightDot(Canvas canvas, boolean isFilledOnComplete) {
        if (isFilledOnComplete) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(getResources().getColor(state.getStateColorResId()));
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), dotSize, paint);
        } else {
            // An incomplete arrival draws a white fill, then a grey outline, so the path line does
            // not show through.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), dotSize, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(backgroundLineColor);
            canvas.drawCircle(getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), dotSize, paint);
        }

    }

    /**
     * The Moving Parts
     * <p/>
     * <bold>Image is:</bold> the current percent of elapsed progress
     *
     * @param currentImageLocX where we will place the plane
     */
    private void drawPlane(Canvas canvas, float currentImageLocX) {
        // NOTE: Multiplying the matrix operations is not the same
        // as the order in which you call the postMethods

        // create the matix
        Matrix matrix = new Matrix();

        int imageWidth = planeIcon.getWidth();
        int imageHeight = planeIcon.getHeight();

        // figure out where we are on the Y axis and what the slope is
        // we want to map the icon RELATIVE to the sine curve, not the actual progress
        float currentImageLocY = (float) pathFunction((int) currentImageLocX, sinWaveWidth);
        // The rotation follows the curve's slope, so the nose points along the path.
        float angle = pathFunctionSlopeInDegrees(currentImageLocX, sinWaveWidth);

        // rotate by the slope angle, pivoting on the center of the icon
        matrix.setRotate(angle, imageWidth / 2f, imageHeight / 2f);

        // translate by negative half the image w/h so the icon is centered on the origin
        matrix.postTranslate(imageWidth * -1 / 2f, imageHeight * -1 / 2f);

        // then add to where we are, and the padding
        matrix.postTranslate(currentImageLocX + straightLineSize + getPaddingLeft(),
                currentImageLocY + getPaddingTop());

        // draw bitmap
        paint.setFilterBitmap(true);
        canvas.drawBitmap(planeIcon, matrix, paint);
    }

    /**
     * Runs the sin curve through the pixels correlating to the pixels of the view
     *
     * @param position current pixel distance on the X axis
     * @return double representing the number pixels we are currently from the top, the location on the Y axis
     */
    private double pathFunction(int position, int maxX) {
        // a cosine is just a sine wave + 90 degrees, makes the math slightly simpler
        double amplitude = paddedHeight / 2.0;
        // One full cosine cycle over the curve width: bottom, top, then bottom again at the end.
        double period = (Math.PI * 2) / maxX;
        double yPosition = amplitude * Math.cos(position * period);

        // Shifts the wave down by one amplitude so y ranges from 0 to paddedHeight instead of
        // around zero.
        return (int) amplitude + yPosition;
    }

    private float pathFunctionSlopeInDegrees(float position, int maxX) {
        double period = (Math.PI * 2) / maxX;

        // approximate slope of the curve at the given position, scaled by the height over the width
        double slope = -1.0 * Math.sin(position * period) * paddedHeight / maxX;

        // scale the arc tangent into the rotation angle used when drawing the image
        double angleInDegrees = Math.atan(slope) * 180.0;

        return (float) angleInDegrees;
    }


}
