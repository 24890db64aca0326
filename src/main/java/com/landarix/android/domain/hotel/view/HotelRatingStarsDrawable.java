/*
 * Draws a hotel star rating as a row of star icons, clipping the row so a fractional rating shows
 * only part of the last star. setRating clamps the rating to 0–5, and the rating also picks the
 * icon: below 3 uses the low star, and 3 or above uses the gold one. The intrinsic width is one
 * star's width times the rating, so a host that sizes by intrinsic bounds, such as a compound
 * drawable, gets a width that matches the rating.
 */
package com.landarix.android.domain.hotel.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.landarix.android.R;

public class HotelRatingStarsDrawable extends Drawable {

    private static final int MAX_RATING = 5;

    private static final int LOW_STAR = R.drawable.ic_rating_star_low;
    private static final int HIGH_STAR = R.drawable.ic_rating_star_gold;
    public static final int HIGH_CUT_OFF_RATING = 3;

    /**
     * This default is used until setRating is first called.
     */
    private double rating = 3;
    private final Drawable lowStar;
    private final Drawable highStar;
    private final Paint paint = new Paint();

    public HotelRatingStarsDrawable(Resources resources) {
        lowStar = resources.getDrawable(LOW_STAR);
        highStar = resources.getDrawable(HIGH_STAR);
    }

    public void setRating(double rating) {
        // A value of 7 becomes 5 and −1 becomes 0; invalidateSelf asks the host to redraw with the
        // new value.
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

    private Drawable getStarDrawable() {
        if (rating < HIGH_CUT_OFF_RATING) {
            return lowStar;
        } else {
            return highStar;
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return getStarDrawable().getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, a 20 px star with a 3.5 rating gives 70 px.
        return (int) (getStarDrawable().getIntrinsicWidth() * rating);
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore undo both the clip and the translations, so the caller's canvas state
        // is unchanged after drawing.
        canvas.save();
        Drawable starDrawable = getStarDrawable();
        // Clip so a fractional rating shows only part of the last star
        int width = (int) (getStarDrawable().getIntrinsicWidth() * rating);
        int height = starDrawable.getIntrinsicHeight();
        canvas.clipRect(0, 0, width, height);
        starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
        // The loop runs once per whole or partial star: 3.5 draws four stars, and the clip cuts
        // the fourth at half width.
        for (int i = 0; i < rating; i++) {
            starDrawable.draw(canvas);
            canvas.translate(starDrawable.getIntrinsicWidth(), 0);
        }
        canvas.restore();
    }

}
