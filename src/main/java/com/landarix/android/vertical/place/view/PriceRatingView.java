/*
 * Text view that draws a price level as a row of repeated price symbols, with the first rating
 * symbols in a darker grey and the rest in a lighter grey. Every constructor runs init, which sets
 * the font and size, reads the rating and maximum from XML attributes, then renders the text. Both
 * setters store their value and re-render through refresh, so the text always matches the latest
 * rating and maximum.
 */
package com.landarix.android.vertical.place.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

    /**
     * Defaults used when no attributes are supplied or the attributes omit these values.
     */
    private int rating = 0;
    private int ratingMax = 5;


    public PriceRatingView(Context context) {
        super(context);
        init(null);
    }

    public PriceRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PriceRatingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    private void init( AttributeSet attrs) {

        // The custom typeface lookup is skipped in the layout editor preview, where isInEditMode
        // is true.
        if (!isInEditMode()) {
            setTypeface(HoundFontUtils.getTypefaceByName(getContext(), "Hound-Medium"));
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_small));

        //Load attributes
        if(attrs != null){
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, com.landarix.android.appcommon.R.styleable.RestaurantPriceRating, 0, 0);

            try {
                // Styled attributes are read by index within the RestaurantPriceRating styleable,
                // falling back to 0 and 5.
                rating = typedArray.getInteger(1, 0);
                ratingMax = typedArray.getInteger(0, 5);
            } finally {
                // Recycling inside finally releases the TypedArray even if reading an attribute
                // throws.
                typedArray.recycle();
            }
        }


        // Renders the initial text; with no attributes this shows five symbols, all in the empty
        // colour.
        setRating(rating);

    }

    private void refresh() {
        // The layout editor preview always shows 3 of 5, whatever values were set.
        if (isInEditMode()) {
            rating = 3;
            ratingMax = 5;

        }

        int fullColor = getResources().getColor(FULL_COLOR_RES_ID);
        int emptyColor = getResources().getColor(EMPTY_COLOR_RES_ID);

        SpannableStringBuilder fullPrice = new SpannableStringBuilder();
        // Example: ratingMax 5 and rating 2 build five symbols; characters 0 to 2 get the full
        // colour, and 2 to the end get the empty colour.
        for(int i=0; i<ratingMax; i++){
            fullPrice.append(getResources().getString(com.landarix.android.app.R.string.v_restaurant_price_symbol));
        }
        // A zero rating skips the full-colour span, so only the empty-colour span is applied.
        if(rating > 0) {
            fullPrice.setSpan(new ForegroundColorSpan(fullColor), 0, rating,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        fullPrice.setSpan(new ForegroundColorSpan(emptyColor), rating, fullPrice.length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //we have to mess around with our typeface....
        if(!isInEditMode()) {
            // This typeface span covers the whole string and takes precedence over the medium face
            // set in init for these characters.
            fullPrice.setSpan(new CustomTypefaceSpan(getContext(), HoundFontUtils.getTypefaceByName(getContext(), "Hound-Normal")),
                    0, fullPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        setText(fullPrice);

    }

    /**
     * Returns the rating (Typically a value between 0 and 5) indicating the price level - i.e. $, $$, $$$, or $$$$    0 = no price information
     */
    public int getRating() {
        return rating;
    }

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
