/*
 * Draws a star rating as a row of star icons clipped to a fractional width: rating 3.5 with
 * 20-pixel stars gives 70 pixels, four stars drawn and the fourth cut in half. setRating clamps to
 * 0..5 and invalidates. The rating both picks the low or gold icon and sizes the intrinsic width,
 * so it must be set before a caller reads the intrinsic bounds.
 */
package com.landarix.android.two.viewholder.hotel.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.landarix.android.app.R;

public class HotelRatingStarsDrawable extends Drawable {

    public static final int HIGH_CUT_OFF_RATING = 3;
    private static final int MAX_RATING = 5;
    private static final int HIGH_STAR = R.drawable.ic_rating_star_gold;
    private static final int LOW_STAR = R.drawable.ic_rating_star_low;

    private final Drawable lowStar;
    private final Drawable highStar;

    /**
     * Rating 2.9 picks the low icon and 3.0 the gold one.
     */
    private double rating = HIGH_CUT_OFF_RATING;//by default gold stars for undefined rating
    private final Paint paint = new Paint();

    public HotelRatingStarsDrawable(Resources res) {
        lowStar = res.getDrawable(LOW_STAR);
        highStar = res.getDrawable(HIGH_STAR);
    }

    public void setRating(double rating) {
        this.rating = Math.max(0.0, Math.min(rating, MAX_RATING));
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
        return rating < HIGH_CUT_OFF_RATING ? lowStar : highStar;
    }

    @Override
    public int getIntrinsicHeight() {
        return getStarDrawable().getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (getStarDrawable().getIntrinsicWidth() * rating);
    }
    @Override
    public void draw(Canvas canvas) {
        // save/restore keep the clip and per-star translations from leaking into the caller's
        // canvas; the loop runs ceil(rating) times, so rating 0 draws nothing.
        canvas.save();

        Drawable starDrawable = getStarDrawable();
        int clipWidth = (int) (starDrawable.getIntrinsicWidth() * rating);
        int height = starDrawable.getIntrinsicHeight();
        canvas.clipRect(0, 0, clipWidth, height);
        starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
        for (int i = 0; i < rating; i++) {
            starDrawable.draw(canvas);
            canvas.translate(starDrawable.getIntrinsicWidth(), 0);
        }
        canvas.restore();
    }


}
