/*
 * Draws a horizontal row of star icons whose total width is the star width times a rating clamped
 * to 0–5, clipping the last star so fractional ratings show part of it. One icon is chosen for the
 * whole row: the low star below a rating of 3 and the gold star otherwise. Because the intrinsic
 * width depends on the rating, callers must set the rating before anything reads the intrinsic
 * bounds.
 */
package com.landarix.android.vertical.hotel.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.landarix.android.app.R;

public class HotelRatingStarsDrawable extends Drawable {

    private final Paint paint;
    private double rating;
    private final Drawable lowStar;
    private final Drawable highStar;

    private static final int LOW_STAR = R.drawable.ic_rating_star_low;
    private static final int HIGH_STAR = R.drawable.ic_rating_star_gold;
    private static final int MAX_RATING = 5;
    public static final int HIGH_CUT_OFF_RATING = 3;

    public HotelRatingStarsDrawable(Resources res) {
        paint = new Paint();
        // The default of 3.0 is at the cut-off, so the gold star is used until setRating is
        // called.
        rating = 3.0;
        lowStar = res.getDrawable(LOW_STAR);
        highStar = res.getDrawable(HIGH_STAR);
    }

    public void setRating(double rating) {
        // Clamps to the range 0 to MAX_RATING, so 7.2 becomes 5 and -1 becomes 0, then requests a
        // redraw.
        this.rating = Math.max(0, Math.min(rating, MAX_RATING));
        invalidateSelf();
    }

    public double getRating() {
        return rating;
    }


    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public int getIntrinsicHeight() {
        return getStarDrawable().getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        // Scales by the rating, so a 20px star at rating 3.5 reports a width of 70.
        return (int) (getStarDrawable().getIntrinsicWidth() * rating);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        Drawable starDrawable = getStarDrawable();
        int width = (int) (getStarDrawable().getIntrinsicWidth() * rating);
        int height = starDrawable.getIntrinsicHeight();
        // Clip so that a fractional rating shows a partial last star
        canvas.clipRect(0, 0, width, height);

        starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(),
                starDrawable.getIntrinsicHeight());

        // Runs once for each started star, which is 4 passes for a rating of 3.5, and each pass
        // moves one star width to the right. The clip set above cuts the fourth star to half. A
        // rating of 0 draws nothing.
        for (int i = 0; i < rating; i++) {
            starDrawable.draw(canvas);
            canvas.translate(starDrawable.getIntrinsicWidth(), 0);
        }
        canvas.restore();
    }

    private Drawable getStarDrawable() {
        // The comparison is strict, so a rating of exactly 3.0 already gets the gold star.
        return (rating < HIGH_CUT_OFF_RATING) ? lowStar : highStar;
    }
}
