/*
 * Compact header for one local result in a list. The constructor inflates the layout into this
 * FrameLayout and binds the annotated fields through ButterKnife. bind fills distance, thumbnail,
 * a numbered name, open status, categories, address, Yelp reviews and rating, and price, then
 * makes the header visible. The status text has a fixed priority: permanently closed, then the
 * open-now value, then a "no hours" message. hide and reset let a reused header be hidden or have
 * its image cleared.
 */
package com.landarix.android.two.viewholder.local.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.landarix.android.app.R;
import com.landarix.android.two.util.ImageUtils;
import com.landarix.android.two.viewholder.local.util.LocalResultUtils;
import com.landarix.android.vertical.local.util.LocalUtils;
import com.landarix.core.model.local.LocalResult;
import com.miderio.android.utils.view.ViewUtil;

import java.util.Locale;

public class LocalCondensedHeader extends FrameLayout {

    /**
     * This id comes from com.facebook.common.R, not the app's R; the binding class resolves it
     * from the same class.
     */
    @BindView(com.facebook.common.R.id.image)
    ImageView localImage;
    @BindView(R.id.tv_open_closed)
    TextView tvOpenNow;
    @BindView(R.id.price_rating_view)
    TextView priceView;
    @BindView(R.id.tv_dist)
    TextView distance;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_category)
    TextView category;
    @BindView(R.id.tv_address)
    TextView address;
    @BindView(R.id.tv_reviews)
    TextView reviews;

    public LocalCondensedHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocalCondensedHeader(Context context) {
        this(context, null, 0);
    }

    public LocalCondensedHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.two_local_condensed_header, this);
        // The view is both target and source; the inflate above must run first, or the required
        // views are missing and binding throws.
        ButterKnife.bind(this, this);
    }

    public void bind(LocalResult result, int number) {
        ViewUtil.setTextViewText(distance, LocalResultUtils.formatDistanceFromUser(result), View.GONE);

        // Without photos the image is left as it is, so a reused header keeps whatever reset or an
        // earlier bind put there.
        if (LocalResultUtils.hasPhotos(result)) {
            // Loads the first photo's thumbnail URL with a rounded-corner center crop;
            // DiskCacheStrategy.DATA caches the fetched source data on disk.
            Glide.with(getContext()).load(result.getPhotos().get(0).getThumbUrl())
                    .placeholder(R.drawable.ic_placeholder_default)
                    .transform(ImageUtils.getRoundedCornerCenterCropTransformation(getContext()))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(localImage);
        }

        // number is zero-based: number 0 and name "Cafe" give "1. Cafe". Locale.US fixes how the
        // digits are formatted.
        ViewUtil.setTextViewText(name, String.format(Locale.US, "%d. %s", number + 1, result.getName()));
        // A null flag is treated as not permanently closed.
        if (result.getPermanentlyClosed() != null && result.getPermanentlyClosed()) {
            tvOpenNow.setText(R.string.two_local_permanently_closed);
            tvOpenNow.setTextAppearance(getContext(), R.style.Card_SubtitleText_ListItem_Status_Red);
        } else { // check for hours
            if (result.getOpenNow() != null) {
                // The pair carries the message text and the style resource that tvOpenNow is
                // given.
                Pair<? extends CharSequence, Integer> openNow;
                if (result.getOpenNow()) {
                    openNow = LocalResultUtils.getStyledIsOpenMessage(getResources(), result);
                } else {
                    openNow = LocalResultUtils.getStyledIsClosedMessage(getResources(), result);
                }
                tvOpenNow.setText(openNow.first);
                tvOpenNow.setTextAppearance(getContext(), openNow.second);
            } else {
                tvOpenNow.setText(R.string.two_local_no_hours);
                tvOpenNow.setTextAppearance(getContext(), R.style.Card_SubtitleText_ListItem_Status_Grey);
            }
        }

        ViewUtil.setTextViewText(category, LocalResultUtils.getFormattedCategories(result), View.INVISIBLE);
        ViewUtil.setTextViewText(address, LocalResultUtils.getSingleLineAddress(result), View.GONE);

        // Reads the visibility ViewUtil just set on the category view, then forces INVISIBLE for
        // permanently closed places; INVISIBLE keeps the row's space in the layout.
        View categoryView = findViewById(R.id.tv_category);
        int categoryVisibility = categoryView.getVisibility();
        boolean isClosed = result.getPermanentlyClosed() != null && result.getPermanentlyClosed();
        findViewById(R.id.tv_category).setVisibility(isClosed ? View.INVISIBLE : categoryVisibility);

        // Rating views are hidden for non-Yelp results and shown again for a later Yelp result.
        if (LocalUtils.isYelpResult(result)) {
            // The review count is the format argument of the "on Yelp" string.
            ViewUtil.setTextViewText(reviews, getContext().getString(R.string.v_local_on_yelp, result.getReviewCount()));
            findViewById(R.id.yelp_rating_bar).setVisibility(VISIBLE);
            com.landarix.android.domain.local.viewholder.util.LocalUtils.setupYelpRatingBar(
                    (RatingBar) findViewById(R.id.yelp_rating_bar), result.getRating());
        } else {
            findViewById(R.id.tv_reviews).setVisibility(GONE);
            findViewById(R.id.yelp_rating_bar).setVisibility(GONE);
        }

        String priceRating = com.landarix.android.domain.local.viewholder.util.LocalUtils
                .getFormattedPriceRating(result.getPrice());
        // A null or empty price rating hides the price view; any other value shows it.
        if (TextUtils.isEmpty(priceRating)) {
            priceView.setVisibility(GONE);
        } else {
            priceView.setText(priceRating);
            priceView.setVisibility(VISIBLE);
        }

        // Made visible at the end of bind, so a header hidden by hide() shows again on its next
        // bind.
        setVisibility(View.VISIBLE);
    }


    public void setItemOnClickListener(View.OnClickListener listener){
        // The listener goes on the rest_button child, not on this header view.
        findViewById(R.id.rest_button).setOnClickListener(listener);
    }

    public void reset() {
        // Only the image goes back to the placeholder; the texts keep their last values until the
        // next bind.
        localImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_placeholder_default));
    }

    public void hide() {
        setVisibility(GONE);
    }
}
