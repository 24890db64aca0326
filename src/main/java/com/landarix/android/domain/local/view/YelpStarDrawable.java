/*
 * Draws a row of five stars for a whole-number rating. The first rating positions all use one
 * drawable chosen by the rating value, and the remaining positions use the grey star. The
 * drawable's size is five grey-star widths by one grey-star height.
 */
package com.landarix.android.domain.local.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.landarix.android.R;

public class YelpStarDrawable extends Drawable {

    private static final int GREY_STAR_RES_ID = R.drawable.ic_yelp_stars_non_highlight;

    private final static int MAX_STARS = 5;

    /**
     * Index rating - 1 holds the drawable for that rating, e.g. rating 3 uses index 2.
     */
    private final static int[] STAR_RES_IDS = new int[MAX_STARS];

    static {
        STAR_RES_IDS[0] = R.drawable.ic_yelp_stars_1;
        STAR_RES_IDS[1] = R.drawable.ic_yelp_stars_2;
        STAR_RES_IDS[2] = R.drawable.ic_yelp_stars_3;
        STAR_RES_IDS[3] = R.drawable.ic_yelp_stars_4;
        STAR_RES_IDS[4] = R.drawable.ic_yelp_stars_5;
    }

    private int rating = 0;

    private final Drawable emptyStar;
    private Drawable filledStar;

    private final Paint paint = new Paint();

    public YelpStarDrawable(final Resources res, int rating) {
        // rating must be at most 5; at 0 or below no filled drawable is loaded and every position
        // draws grey.
        this.rating = rating;
        emptyStar = res.getDrawable(GREY_STAR_RES_ID);
        if (rating > 0) {
            filledStar = res.getDrawable(STAR_RES_IDS[rating - 1]);
        }
        invalidateSelf();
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
        // Always reports OPAQUE, whatever alpha or colour filter is set.
        return PixelFormat.OPAQUE;
    }

    @Override
    public int getIntrinsicHeight() {
        // Size comes from the grey star alone, so the filled drawables are expected to match its
        // size.
        Drawable firstStar = emptyStar;
        return firstStar.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        Drawable firstStar = emptyStar;
        int starWidth = firstStar.getIntrinsicWidth();
        return starWidth * MAX_STARS;
    }

    @Override
    public void draw(final Canvas canvas) {
        // Each star is drawn at the canvas origin and the canvas is then shifted right by its
        // width, so star n lands n widths along; save and restore undo all the shifts.
        canvas.save();
        for (int star = 0; star < MAX_STARS; ++star) {
            Drawable starDrawable = (star < rating) ? filledStar : emptyStar;
            starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
            starDrawable.draw(canvas);
            canvas.translate(starDrawable.getIntrinsicWidth(), 0);
        }
        canvas.restore();
    }
}
