/*
 * Draws a row of ratingMax star icons, filling whole stars up to the rating and clipping one
 * highlighted star horizontally for a fractional remainder. The constructor loads both icons and
 * fixes their bounds at the origin. draw paints each slot at that origin and shifts the canvas
 * right by one star width per slot. setRating clamps the value into 0..ratingMax and invalidates
 * so the next draw uses it.
 */
package com.landarix.android.vertical.web.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import com.landarix.android.app.R;

/**
 * A {@link Drawable} for drawing a merchant rating in star form.
 * 
 */
public class MerchantStarsDrawable extends Drawable {
    private final static int EMPTY_STAR = R.drawable.ic_rating_star_non_highlighted;
    private final static int FULL_STAR = R.drawable.ic_rating_star_highlighted;

    private final Drawable emptyStar;
    private final Drawable fullStar;
    private final ClipDrawable fullStarClip;
    private final int ratingMax;

    /**
     * Rating drawn until setRating is first called.
     */
    private float rating = 3.0f;
    private final Paint paint = new Paint();

    public MerchantStarsDrawable(Resources res, int ratingMax) {
        emptyStar = res.getDrawable(EMPTY_STAR);
        fullStar = res.getDrawable(FULL_STAR);
        // Gravity.LEFT with HORIZONTAL clipping keeps the left part of the full star, so a
        // fractional star fills from the left.
        fullStarClip = new ClipDrawable(fullStar, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        emptyStar.setBounds(0, 0, emptyStar.getIntrinsicWidth(), emptyStar.getIntrinsicHeight());
        fullStar.setBounds(0, 0, fullStar.getIntrinsicWidth(), fullStar.getIntrinsicHeight());
        fullStarClip.setBounds(0, 0, fullStar.getIntrinsicWidth(), fullStar.getIntrinsicHeight());

        this.ratingMax = ratingMax;
    }

    /**
     * Set the rating that is represented by this {@link MerchantStarsDrawable}. The {@link Drawable} will be invalidated.
     * @param rating The new rating.
     */
    public void setRating(float rating) {
        // Clamps into [0, ratingMax]; for example -1 becomes 0, and 7 with ratingMax 5 becomes 5.
        rating = Math.max(0, rating);
        rating = Math.min(rating, ratingMax);

        this.rating = rating;

        invalidateSelf();
    }

    /**
     * Get the rating for this {@link MerchantStarsDrawable}.
     * @return The current rating.
     */
    public float getRating() {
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
    public int getIntrinsicHeight() {
        return emptyStar.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return emptyStar.getIntrinsicWidth() * ratingMax;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore undo the per-slot translations, so the caller's canvas ends unshifted.
        canvas.save();

        // With rating 3.4 and ratingMax 5, scaleFull is 3 and the fraction is 0.4. Slots 1 to 3
        // draw full stars. Slot 4 passes 3.4 > 3, so it draws an empty star overlaid with the full
        // star clipped to level 4000 of ClipDrawable's 10000. Slot 5 fails 3.4 > 4 and stays
        // empty.
        int scaleFull = (int) rating;
        float scalePartialFrac = rating - scaleFull;
        float scalePartialIndex = scaleFull + scalePartialFrac;

        for (int i = 1; i <= ratingMax; i++) {
            if (i <= scaleFull) {
                fullStar.draw(canvas);
            } else if (scalePartialFrac > 0 && scalePartialIndex > (i - 1)) {
                emptyStar.draw(canvas);
                fullStarClip.setLevel((int) (10000 * scalePartialFrac));
                fullStarClip.draw(canvas);
            } else {
                emptyStar.draw(canvas);
            }
            canvas.translate(fullStar.getIntrinsicWidth(), 0);
        }

        canvas.restore();
    }
}
