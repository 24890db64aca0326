/*
 * Draws a five-star rating as one horizontal strip. The first rating stars use the filled image
 * for that rating and the rest use emptyStar, laid side by side. The drawable's size comes from
 * emptyStar: five times its width, and its height.
 */
package com.landarix.android.vertical.local;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.landarix.android.app.R;

public class YelpStarDrawable extends Drawable {

    /**
     * The image is chosen at index rating minus one, so rating must be from 0 to 5. A rating of 0
     * leaves filledStar null and draws only empty stars.
     */
    private static final int[] STAR_RES_IDS = new int[]{
            R.drawable.ic_yelp_stars_1,
            R.drawable.ic_yelp_stars_2,
            R.drawable.ic_yelp_stars_3,
            R.drawable.ic_yelp_stars_4,
            R.drawable.ic_yelp_stars_5};

    private static final int GREY_STAR_RES_ID = R.drawable.ic_yelp_stars_non_highlight;
    private static final int MAX_STARS = 5;
    private final Drawable
            emptyStar;
    private Drawable filledStar;
    private int rating = 0;
    private final Paint paint;

    public YelpStarDrawable(Resources res, int rating) {
        this.paint = new Paint();

        this.rating = rating;
        this.emptyStar = res.getDrawable(GREY_STAR_RES_ID);
        if (rating > 0) {
            this.filledStar = res.getDrawable(STAR_RES_IDS[rating - 1]);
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
    public int getIntrinsicHeight() {
        return emptyStar.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return MAX_STARS * emptyStar.getIntrinsicWidth();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Each star is drawn at the origin, then the canvas shifts right by its width; save and
        // restore undo the total shift. For example, rating 3 draws three filled stars, then two
        // empty ones.
        for (int i = 0; i < MAX_STARS; i++) {
            Drawable starDrawable = (i < rating) ? filledStar : emptyStar;
            starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
            starDrawable.draw(canvas);
            canvas.translate(starDrawable.getIntrinsicWidth(), 0);
        }
        canvas.restore();

    }
}
