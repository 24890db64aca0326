/*
 * Large header for a single place's detail view: the first photo at full size, name, open or
 * closed status, categories, review count with a rating bar, price level and today's hours. bind
 * follows the same status and category rules as the condensed card but without position numbering,
 * distance or address, and uses the Subtitle1 style for the status.
 */
package com.landarix.android.domain.local.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.domain.local.viewholder.util.LocalResultUtils;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.core.model.local.LocalResult;
import com.miderio.android.utils.view.ViewUtil;

public class LocalDetailedHeader extends FrameLayout {

    ImageView detailedImage;
    TextView name;
    TextView tvOpenNow;
    TextView priceView;
    TextView category;
    TextView reviews;
    TextView hoursToday;

    public LocalDetailedHeader(final Context context, final AttributeSet attrs){
        this(context, attrs, 0);
    }

    public LocalDetailedHeader(final Context context){
        this(context, null, 0);
    }

    public LocalDetailedHeader(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.two_local_detailed_header, this);
        detailedImage = (ImageView) view.findViewById(R.id.local_detailed_image);
        tvOpenNow = (TextView) view.findViewById(R.id.tv_open_closed);
        priceView = (TextView) view.findViewById(R.id.price_rating_view);
        name = (TextView) view.findViewById(R.id.tv_name);
        category = (TextView) view.findViewById(R.id.tv_category);
        reviews = (TextView) view.findViewById(R.id.tv_reviews);
        hoursToday = (TextView) view.findViewById(R.id.tv_hours_today);
    }

    public void bind(LocalResult localResult) {

        if (LocalResultUtils.hasPhotos(localResult)) {
            // Uses the photo's full URL rather than its thumbnail, centre-cropped, with Glide's
            // default caching.
            Glide
                    .with(getContext())
                    .load(localResult.getPhotos().get(0).getUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_placeholder_default)
                    .into(detailedImage);
        }
        // The name is shown without a list number.
        ViewUtil.setTextViewText(name, localResult.getName());

        // Same priority order as the condensed card: permanently closed, then known open-now
        // state, then no hours.
        if (localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed()) {
            tvOpenNow.setText(R.string.local_permanently_closed);
            tvOpenNow.setTextAppearance(getContext(), R.style.Subtitle1);
            tvOpenNow.setTextColor(ContextCompat.getColor(getContext(), R.color.negative_text_color));
        } else if (localResult.getOpenNow() != null) {
            Pair<String, Integer> text_AppearanceRes;
            if (localResult.getOpenNow()) {
                text_AppearanceRes = LocalResultUtils.getStyledIsOpenMessage(getResources(), localResult);
            } else {
                text_AppearanceRes = LocalResultUtils.getStyledIsClosedMessage(getResources(), localResult);
            }
            tvOpenNow.setText(text_AppearanceRes.first);
            tvOpenNow.setTextAppearance(getContext(), text_AppearanceRes.second);
        } else {
            tvOpenNow.setText(R.string.local_no_hours);
            tvOpenNow.setTextAppearance(getContext(), R.style.Subtitle1);
            tvOpenNow.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text_color));
        }

        ViewUtil.setTextViewText(category, LocalResultUtils.getFormattedCategories(localResult), View.INVISIBLE);
        View categoryView = findViewById(R.id.tv_category);
        boolean categoryHiddenForClosed = localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed();
        // Permanently closed hides the categories while keeping their space; otherwise the
        // visibility from setTextViewText stays.
        findViewById(R.id.tv_category).setVisibility(categoryHiddenForClosed ? View.INVISIBLE : categoryView
                .getVisibility());

        if (localResult.getReviewCount() != null) {
            ViewUtil.setTextViewText(reviews, localResult.getReviewCount().toString());
        } else {
            // With no review count the rating bar is set to GONE; the reviews text is left as it
            // was.
            findViewById(R.id.yelp_rating_bar).setVisibility(GONE);
        }

        LocalUtils.setupYelpRatingBar((RatingBar) findViewById(R.id.yelp_rating_bar), localResult.getRating());
        // price rating

        String formattedPriceRating = LocalUtils.getFormattedPriceRating(localResult.getPrice());
        // A null or empty formatted price hides the price view.
        if (TextUtils.isEmpty(formattedPriceRating)) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setText(formattedPriceRating);
            priceView.setVisibility(VISIBLE);
        }


        // today's hours
        if ((LocalResultUtils.hasHours(localResult) || localResult.isOpen24hours()) && !categoryHiddenForClosed) {
            String todayHours = LocalResultUtils.getHoursForToday(getResources(), localResult);
            ViewUtil.setTextViewText(hoursToday, todayHours);
        }
    }
}
