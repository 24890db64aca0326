/*
 * Full-page header for one local result: the constructor inflates the layout and binds the
 * annotated fields through ButterKnife. bind fills a large photo, the name, open status,
 * categories, Yelp reviews and rating, price, and today's hours. The status text uses the same
 * priority as the condensed header: permanently closed, then the open-now value, then "no hours".
 * isClosed, computed once, hides the categories and suppresses today's hours.
 */
package com.landarix.android.two.viewholder.local.view;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.local.util.LocalResultUtils;
import com.landarix.android.vertical.local.util.LocalUtils;
import com.landarix.core.model.local.LocalResult;
import com.miderio.android.utils.view.ViewUtil;

public class LocalDetailedHeader extends FrameLayout {

    @BindView(R.id.local_detailed_image)
    ImageView detailedImage;
    @BindView(R.id.tv_open_closed)
    TextView tvOpenNow;
    @BindView(R.id.price_rating_view)
    TextView priceView;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_category)
    TextView category;
    @BindView(R.id.tv_reviews)
    TextView reviews;
    @BindView(R.id.tv_hours_today)
    TextView hoursToday;

    public LocalDetailedHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalDetailedHeader(Context context) {
        this(context, null, 0);
    }

    public LocalDetailedHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.two_local_detailed_header, this);
        // The view is both target and source; this must follow the inflate so the required views
        // exist.
        ButterKnife.bind(this, this);
    }

    public void bind(LocalResult localResult) {
        if (LocalResultUtils.hasPhotos(localResult)) {
            // Uses the first photo's full URL with a center crop; without photos the image view is
            // not touched.
            Glide.with(getContext()).load(localResult.getPhotos().get(0).getUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_placeholder_default)
                    .into(detailedImage);
        }
        ViewUtil.setTextViewText(name, localResult.getName());

        // A null flag counts as not permanently closed; only an explicit true shows the red
        // status.
        if (localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed()) {
            tvOpenNow.setText(R.string.two_local_permanently_closed);
            tvOpenNow.setTextAppearance(getContext(), R.style.DetailPage_SubtitleText_Status_Red);
        } else { // check for hours
            if (localResult.getOpenNow() != null) {
                Pair<? extends CharSequence, Integer> openNow;
                if (localResult.getOpenNow()) {
                    openNow = LocalResultUtils.getStyledIsOpenMessage(getResources(), localResult);
                } else {
                    openNow = LocalResultUtils.getStyledIsClosedMessage(getResources(), localResult);
                }
                tvOpenNow.setText(openNow.first);
                tvOpenNow.setTextAppearance(getContext(), openNow.second);
            } else {
                tvOpenNow.setText(R.string.two_local_no_hours);
                tvOpenNow.setTextAppearance(getContext(), R.style.DetailPage_SubtitleText_Status_Grey);
            }
        }

        ViewUtil.setTextViewText(category, LocalResultUtils.getFormattedCategories(localResult), View.INVISIBLE);
        View categoryView = findViewById(R.id.tv_category);
        // Reads the visibility ViewUtil just set, then forces INVISIBLE for permanently closed
        // places so the category row keeps its space.
        int categoryVisibility = categoryView.getVisibility();
        boolean isClosed = localResult.getPermanentlyClosed() != null && localResult.getPermanentlyClosed();
        findViewById(R.id.tv_category).setVisibility(isClosed ? View.INVISIBLE : categoryVisibility);

        if (LocalUtils.isYelpResult(localResult)) {
            // The review count is the format argument of the "on Yelp" string.
            ViewUtil.setTextViewText(reviews, getContext().getString(R.string.v_local_on_yelp, localResult.getReviewCount()));
            com.landarix.android.domain.local.viewholder.util.LocalUtils.setupYelpRatingBar(
                    (RatingBar) findViewById(R.id.yelp_rating_bar), localResult.getRating());
        } else {
            // For any result that is not from Yelp, both the review text and the rating bar are
            // set to GONE.
            findViewById(R.id.tv_reviews).setVisibility(GONE);
            findViewById(R.id.yelp_rating_bar).setVisibility(GONE);
        }

        String priceRating = com.landarix.android.domain.local.viewholder.util.LocalUtils
                .getFormattedPriceRating(localResult.getPrice());
        // A null or empty price rating hides the price view; any other value shows it.
        if (TextUtils.isEmpty(priceRating)) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setText(priceRating);
            priceView.setVisibility(VISIBLE);
        }

        // Today's hours are written only when the result has hours and is not permanently closed;
        // otherwise hoursToday is left unchanged.
        if (LocalResultUtils.hasHours(localResult) && !isClosed) {
            ViewUtil.setTextViewText(hoursToday,
                    LocalResultUtils.getHoursForToday(getResources(), localResult));
        }
    }
}
