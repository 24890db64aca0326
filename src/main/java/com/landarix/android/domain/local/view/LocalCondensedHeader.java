/*
 * Compact card for one place in a numbered list: thumbnail, "n. name", open or closed status,
 * distance, categories, address, review count with a rating bar, and price level. Child views are
 * looked up once in the constructor; bind fills them all and makes the card visible, hide takes it
 * out of the layout, and reset puts the placeholder image back. The click listener is attached to
 * the inner rest_button view, not to the card itself.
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.R;
import com.landarix.android.appcommon.image.GlideApp;
import com.landarix.android.domain.local.viewholder.util.LocalResultUtils;
import com.landarix.android.domain.local.viewholder.util.LocalUtils;
import com.landarix.core.model.local.LocalResult;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Locale;

public class LocalCondensedHeader extends FrameLayout {

    ImageView localImage;
    TextView name;
    TextView tvOpenNow;
    TextView priceView;
    TextView distance;
    TextView category;
    TextView address;
    TextView reviews;

    public LocalCondensedHeader(final Context context, final AttributeSet attrs){
        this(context, attrs, 0);
    }

    public LocalCondensedHeader(final Context context){
        this(context, null, 0);
    }

    public LocalCondensedHeader(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as root attaches the layout, so the returned view is this header.
        View view = layoutInflater.inflate(R.layout.two_local_condensed_header, this);
        localImage = (ImageView) view.findViewById(R.id.image);
        tvOpenNow = (TextView) view.findViewById(R.id.tv_open_closed);
        priceView = (TextView) view.findViewById(R.id.price_rating_view);
        distance = (TextView) view.findViewById(R.id.tv_dist);
        name = (TextView) view.findViewById(R.id.tv_name);
        category = (TextView) view.findViewById(R.id.tv_category);
        address = (TextView) view.findViewById(R.id.tv_address);
        reviews = (TextView) view.findViewById(R.id.tv_reviews);
    }

    public void bind(LocalResult localResult, int position) {
        ViewUtil.setTextViewText(distance, LocalResultUtils.formatDistanceFromUser(localResult), View.GONE);
        Context context = getContext();
        // With no photos nothing is loaded and the image keeps whatever it showed before; reset is
        // what restores the placeholder.
        if (LocalResultUtils.hasPhotos(localResult)) {
            // Loads the first photo's thumbnail URL with rounded corners of
            // two_thumbnail_corner_radius and keeps the source data in Glide's disk cache.
            GlideApp
                    .with(context)
                    .load(localResult.getPhotos().get(0).getThumbUrl())
                    .placeholder(R.drawable.ic_placeholder_default)
                    .roundedCornersCenterCrop(context.getResources().getDimensionPixelSize(R.dimen
                            .two_thumbnail_corner_radius))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(localImage);
        }
        // position is zero-based, so position 0 and name "Cafe" give "1. Cafe"; Locale.US keeps
        // the digits Western.
        ViewUtil.setTextViewText(name, String.format(Locale.US, "%d. %s", position + 1, localResult.getName()));
        // open/closed/no hours
        if (localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed()) {
            tvOpenNow.setText(R.string.local_permanently_closed);
            tvOpenNow.setTextAppearance(context, R.style.Subtitle2);
            tvOpenNow.setTextColor(ContextCompat.getColor(context, R.color.negative_text_color));
        } else if (localResult.getOpenNow() != null) {
            Pair<String, Integer> textTextAppearance;
            if (localResult.getOpenNow()) {
                // The helper returns the message and its text appearance together as a pair.
                textTextAppearance = LocalResultUtils.getStyledIsOpenMessage(getResources(), localResult);
            } else {
                textTextAppearance = LocalResultUtils.getStyledIsClosedMessage(getResources(), localResult);
            }
            tvOpenNow.setText(textTextAppearance.first);
            tvOpenNow.setTextAppearance(context, textTextAppearance.second);
        } else {
            tvOpenNow.setText(R.string.local_no_hours);
            tvOpenNow.setTextAppearance(context, R.style.Subtitle2);
            tvOpenNow.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color));
        }
        ViewUtil.setTextViewText(category, LocalResultUtils.getFormattedCategories(localResult), View.INVISIBLE);
        ViewUtil.setTextViewText(address, LocalResultUtils.getSingleLineAddress(localResult), View.GONE);
        // categoryView and the tv_category lookup are the same view as the category field.
        View categoryView = findViewById(R.id.tv_category);
        boolean categoryHiddenForClosed = localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed();
        // A permanently closed place forces the categories INVISIBLE, keeping their space;
        // otherwise the visibility just set by setTextViewText is kept.
        findViewById(R.id.tv_category).setVisibility(categoryHiddenForClosed ? View.INVISIBLE : categoryView
                .getVisibility());

        // The rating bar is shown only when a review count exists; it is configured from the
        // rating on either path.
        if (localResult.getReviewCount() != null) {
            ViewUtil.setTextViewText(reviews, localResult.getReviewCount().toString());
            findViewById(R.id.yelp_rating_bar).setVisibility(VISIBLE);
        } else {
            findViewById(R.id.yelp_rating_bar).setVisibility(GONE);
        }

        LocalUtils.setupYelpRatingBar((RatingBar) findViewById(R.id.yelp_rating_bar), localResult.getRating());
        // price rating
        String formattedPriceRating = LocalUtils.getFormattedPriceRating(localResult.getPrice());
        // TextUtils.isEmpty covers both null and empty text, so a missing price level hides the
        // price view.
        if (TextUtils.isEmpty(formattedPriceRating)) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setText(formattedPriceRating);
            priceView.setVisibility(VISIBLE);
        }
        // Made visible on every bind because hide may have set the card to GONE earlier.
        setVisibility(VISIBLE);
    }

    public void setItemOnClickListener(final OnClickListener onClickListener) {
        findViewById(R.id.rest_button).setOnClickListener(onClickListener);
    }

    /**
     * Clears any previously loaded photo, since bind leaves the image untouched when there are no
     * photos.
     */
    public void reset() {
        localImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_placeholder_default));
    }

    public void hide() {
        setVisibility(GONE);
    }
}
