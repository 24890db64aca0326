/*
 * Shows a price level as a row of repeated price symbols, the first rating of them in the full
 * color and the rest in the empty color. Rating and maximum come from XML attributes or the
 * setters, and every change rebuilds the whole spanned text through refresh. In the layout editor
 * the custom fonts are skipped and a fixed three-of-five sample is drawn.
 */
package com.landarix.android.vertical.local.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.android.ex.chips.R;
import com.landarix.android.vertical.common.util.CustomTypefaceSpan;
import com.miderio.android.utils.view.font.HoundFontUtils;
import com.miderio.android.utils.view.font.HoundTextView;

public class PriceRatingView extends HoundTextView {

    private static final int FULL_COLOR_RES_ID = R.color.grey_3;
    private static final int EMPTY_COLOR_RES_ID = R.color.grey_5;

    private int rating = 0;
    /**
     * Defaults to five symbols, the same fallback used when the XML attribute is absent.
     */
    private int ratingMax = 5;

    public PriceRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public PriceRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceRatingView(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        if (!isInEditMode()) {
            Typeface typeface = HoundFontUtils.getTypefaceByName(getContext(), "Hound-Medium");
            setTypeface(typeface);
        }
        // getDimension already returns pixels, so the size is set in px units to avoid scaling it
        // a second time.
        float textSize = getResources().getDimension(com.landarix.android.app.R.dimen.local_price_rating_view_text_size);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, com.landarix.android.appcommon.R.styleable.RestaurantPriceRating, 0, 0);
            try {
                // attribute indices: 0 = rating, 1 = ratingMax
                rating = a.getInteger(0, 0);
                ratingMax = a.getInteger(1, 5);
            } finally {
                // Recycling in finally releases the TypedArray even if reading an attribute
                // throws.
                a.recycle();
            }
        }

        // Runs refresh once so the text reflects the initial or attribute-supplied rating.
        setRating(rating);
    }

    private void refresh() {
        if (isInEditMode()) {
            // Fixed sample values so the layout preview shows a partly filled rating.
            rating = 3;
            ratingMax = 5;
        }

        int fillColor = getResources().getColor(FULL_COLOR_RES_ID);
        int emptyColor = getResources().getColor(EMPTY_COLOR_RES_ID);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        // Span offsets below count characters, so they line up with symbols when the symbol string
        // is one character: rating 2 of 5 colors characters 0 to 1 with fillColor and 2 to 4 with
        // emptyColor.
        for (int i = 0; i < ratingMax; i++) {
            sb.append(getResources().getString(com.landarix.android.app.R.string.v_restaurant_price_symbol));
        }

        // A zero rating would give an empty range, so the fill span is skipped and the whole
        // string takes the empty color.
        if (rating > 0) {
            sb.setSpan(new ForegroundColorSpan(fillColor), 0, rating, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        sb.setSpan(new ForegroundColorSpan(emptyColor), rating, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!isInEditMode()) {
            Typeface typeface = HoundFontUtils.getTypefaceByName(getContext(), "Hound-Normal");
            // The normal typeface is applied to the symbols as a span, separate from the medium
            // typeface set on the view in init.
            sb.setSpan(new CustomTypefaceSpan(getContext(), typeface), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(sb);
    }

    public int getRating() {
        return rating;
    }

    /**
     * Each setter rebuilds the text right away, so setting both rating and maximum renders twice.
     */
    public void setRating(int rating) {
        this.rating = rating;
        refresh();
    }

    public int getRatingMax() {
        return ratingMax;
    }

    public void setRatingMax(int ratingMax) {
        this.ratingMax = ratingMax;
        refresh();
    }
}
