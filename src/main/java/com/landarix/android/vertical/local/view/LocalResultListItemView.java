/*
 * Fills one list row for a local search result: distance, first photo thumbnail, a numbered name,
 * an open or closed status line, categories, address, review count with rating bar, and a price
 * rating. populate binds everything in one pass and can run again on the same view, so each branch
 * sets or hides its views explicitly. The price step runs last and decides the final visibility of
 * the rating divider, overriding what the review step set.
 */
package com.landarix.android.vertical.local.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.local.util.LocalResultUtils;
import com.landarix.android.vertical.local.util.LocalUtils;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResultPhoto;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Locale;

public class LocalResultListItemView extends FrameLayout {

    public LocalResultListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalResultListItemView(Context context) {
        this(context, null, 0);
    }

    public LocalResultListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this view as root attaches the row layout directly, so findViewById on
        // this view reaches its children.
        LayoutInflater.from(context).inflate(R.layout.v_local_show_list_item, this);
    }

    public void populate(LocalResult localResult, int resultNumber) {

        ViewUtil.setTextViewText(this, R.id.tv_dist, LocalResultUtils.formatDistanceFromUser(localResult), View.GONE);

        ImageView ivRest = (ImageView) findViewById(R.id.image);
        // Only the first photo is used; without photos the image is cleared so a previous result's
        // thumbnail does not stay when populate runs again.
        if (LocalResultUtils.hasPhotos(localResult)) {
            LocalResultPhoto photo = localResult.getPhotos().get(0);
            Glide.with(getContext()).load(photo.getThumbUrl()).placeholder(android.R.color.transparent).into(ivRest);
        } else {
            ivRest.setImageBitmap(null);
        }

        // resultNumber is zero-based, so index 0 with name Cafe shows as "1. Cafe"; Locale.US
        // keeps the number formatting fixed regardless of device locale.
        String name = String.format(Locale.US, "%d. %s", (resultNumber+1), localResult.getName());
        ViewUtil.setTextViewText(this, R.id.tv_name, name);

        TextView tvOpenClosed = (TextView) findViewById(R.id.tv_open_closed);
        // Permanently closed outranks the open-now flag; when neither applies because open-now is
        // null, the no-hours text is shown in its own color.
        if (localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed()) {
            tvOpenClosed.setText(R.string.v_restaurant_permanently_closed);
            tvOpenClosed.setTextColor(ContextCompat.getColor(getContext(), R.color.v_local_closed));
        } else if (localResult.getOpenNow() != null) {
            if (localResult.getOpenNow()) {
                tvOpenClosed.setText(R.string.v_restaurant_open);
                tvOpenClosed.setTextColor(ContextCompat.getColor(getContext(), R.color.v_local_open));
            } else {
                tvOpenClosed.setText(R.string.v_restaurant_closed);
                tvOpenClosed.setTextColor(ContextCompat.getColor(getContext(), R.color.v_local_closed));
            }
        } else {
            tvOpenClosed.setText(R.string.v_restaurant_no_hours);
            tvOpenClosed.setTextColor(ContextCompat.getColor(getContext(), R.color.v_local_no_hours));
        }

        ViewUtil.setTextViewText(this, R.id.tv_category, LocalResultUtils.getFormattedCategories(localResult), View.INVISIBLE);
        ViewUtil.setTextViewText(this, R.id.tv_address, LocalResultUtils.getAddress(localResult), View.GONE);

        // tvRegular is the same category view, so its visibility from the call above is kept
        // unless the place is permanently closed, in which case the category is hidden but still
        // takes up space.
        View tvRegular = findViewById(R.id.tv_category);
        boolean permClosed = localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed();
        findViewById(R.id.tv_category).setVisibility(permClosed ? View.INVISIBLE : tvRegular.getVisibility());

        // Results that fail this check hide the review count, rating bar and divider together.
        if (LocalUtils.isYelpResult(localResult)) {
            String reviewCount = getContext().getString(R.string.v_local_on_yelp, localResult.getReviewCount());
            ViewUtil.setTextViewText(this, R.id.tv_reviews, reviewCount);

            LocalUtils.setupYelpRatingBar((RatingBar) findViewById(R.id.yelp_rating_bar), localResult.getRating());
            findViewById(R.id.yelp_rating_bar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_reviews).setVisibility(View.GONE);
            findViewById(R.id.yelp_rating_bar).setVisibility(View.GONE);
            findViewById(R.id.v_rating_divider).setVisibility(View.GONE);
        }

        PriceRatingView priceRatingView = (PriceRatingView) findViewById(R.id.price_rating_view);
        // A null or negative price hides the price view and divider; otherwise the divider is
        // shown again even if the review branch hid it, so this block must stay after that one.
        if (localResult.getPrice() == null || localResult.getPrice() < 0) {
            priceRatingView.setVisibility(View.GONE);

            ViewUtil.setViewVisibility(this, R.id.v_rating_divider, View.GONE);
        } else {
            priceRatingView.setRating(localResult.getPrice());
            priceRatingView.setVisibility(View.VISIBLE);

            ViewUtil.setViewVisibility(this, R.id.v_rating_divider, View.VISIBLE);
        }
    }

    /**
     * The listener is attached to the rest_button child rather than to this view itself.
     */
    public void setItemOnClickListener(OnClickListener onClickListener) {
        findViewById(R.id.rest_button).setOnClickListener(onClickListener);
    }
}
