/*
 * Draws a filled dot on the outer edge of the circular progress ring inherited from
 * CircleProgressBar, at the point where the current progress ends. initialize resolves the dot
 * size and color from resources once, when the view is built. onDraw lets the parent draw the ring
 * first and then places the dot on top of it. The dot's center comes from the start angle, the
 * share of progress out of its maximum, and the ring radius.
 */
package com.landarix.android.vertical.timer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.android.ex.chips.R;
import com.landarix.android.vertical.common.view.CircleProgressBar;
import com.miderio.android.utils.view.ViewUtil;

public class CountdownTimerView extends CircleProgressBar {

    private final static int EDGE_DOT_COLOR = R.color.c_blue_3;
    /**
     * Given in dp; initialize converts it to pixels for the current screen density.
     */
    private final static int EDGE_DOT_DIAMETER = 8; //DP

    private final Paint paint = new Paint();

    private int edgeDotColor;
    private float edgeDotDiameter;

    public CountdownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CountdownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownTimerView(Context context) {
        super(context);
    }

    @Override
    protected void initialize(Context context, AttributeSet attrs, int defStyle) {
        super.initialize(context, attrs, defStyle);

        edgeDotDiameter = ViewUtil.convertDpToPixels(context.getResources(), EDGE_DOT_DIAMETER);
        edgeDotColor = context.getResources().getColor(EDGE_DOT_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The parent draws first so that the dot is painted over the ring rather than under it.
        super.onDraw(canvas);

        //draw edge dot
        double angle = (getStartAngle() + ( (getProgress() * 360) / getProgressMax() )) * 0.017453292519943295;

        // The angle above is the start angle plus progress as a share of 360 degrees, times the
        // degree-to-radian factor; for example, start -90 with progress 25 of 100 gives 0 degrees,
        // which puts the dot at (width/2 + r, height/2).
        double r = getRadius();
        // The polar offset is taken from the view center; canvas y grows downward, so positive
        // sine moves the dot down and angles run clockwise on screen.
        double cx = getWidth() / 2.0f + Math.cos(angle) * r;
        double cy = getHeight() / 2.0f + Math.sin(angle) * r;

        // The single Paint is reused on every draw, so its style, color and anti-aliasing are set
        // each time before drawing.
        paint.setStyle( Paint.Style.FILL );
        paint.setColor( edgeDotColor );
        paint.setAntiAlias( true );

        canvas.drawCircle( (float) cx, (float) cy, edgeDotDiameter, paint );
    }
}
