/*
 * Expandable list row for one ride product: a header with icon, name, capacity, pickup ETA and
 * fare summary, above a container of fare detail rows. populateView fills the header, rebuilds the
 * detail rows in fareDetailContainer from the product's fare and trip estimates, and marks the row
 * expandable only if rows were added. Clicks are wired only after setInteractionListener receives
 * a listener. A tap on the main container then toggles expand and collapse, and a tap on the
 * action area is reported to the listener. isExpanded is the state that expand, collapse and
 * onClick share.
 */
package com.landarix.android.two.viewholder.uber.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.appcommon.util.AnimationUtil;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.TouchDelegateFix;
import com.landarix.android.two.util.NightModeUtilKt;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberFare;
import com.landarix.core.model.uber.UberServiceFee;
import com.landarix.core.model.uber.UberTripEstimates;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UberProductRow extends FrameLayout implements View.OnClickListener {

    /**
     * Passed unchanged to both AnimationUtil.expand and AnimationUtil.collapse, so both directions
     * use the same value.
     */
    private static final float ANIM_MILLIS_PER_DP = 4f;

    /**
     * Opaque white, set as a colour filter on both icons when the context is not in day mode.
     */
    static final private int WHITE_COLOR_FILTER = Color.argb(255, 255, 255, 255);

    private View mainContainer;
    private ImageView imageView;
    private ImageView capacityImageView;
    private TextView primaryTextView;
    private TextView capacityTextView;
    private TextView etaTextView;
    private TextView fareTextView;
    private TextView noCarsAvailableTextView;
    private ViewGroup actionContainer;
    private View expandableContainer;
    private ViewGroup fareDetailContainer;

    /**
     * Starts true and is recomputed by populateView; while false, a tap on the main container
     * neither animates nor notifies the listener.
     */
    private boolean isExpandable = true;
    /**
     * Whether the detail container is shown; expand and collapse set it and use it to skip
     * animations that would change nothing.
     */
    private boolean isExpanded;
    private InteractionListener interactionListener;
    private UberCompositeProduct uberProduct;

    public UberProductRow(Context context) {
        this(context, null);
    }

    public UberProductRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberProductRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.two_uber_product_row, this);

        mainContainer = findViewById(R.id.main_content_container);
        imageView = (ImageView) findViewById(R.id.iv_icon);
        capacityImageView = (ImageView) findViewById(R.id.capacity_icon);
        primaryTextView = (TextView) findViewById(R.id.tv_primary);
        capacityTextView = (TextView) findViewById(R.id.tv_capacity);
        etaTextView = (TextView) findViewById(R.id.tv_eta);
        fareTextView = (TextView) findViewById(R.id.tv_fare);
        noCarsAvailableTextView = (TextView) findViewById(R.id.tv_no_cars_available);
        actionContainer = (ViewGroup) findViewById(butterknife.R.id.action_container);
        expandableContainer = findViewById(R.id.expandable_container);
        fareDetailContainer = (ViewGroup) findViewById(R.id.fare_detail_container);
    }

    /**
     * Replaces whatever the action container holds; a layoutRes of 0 leaves it empty. populateView
     * still decides the container's visibility from the pickup estimate.
     */
    public void setActionLayout(int layoutRes) {
        actionContainer.removeAllViews();

        if (layoutRes != 0) {
            LayoutInflater.from(getContext()).inflate(layoutRes, actionContainer);
        }
    }

    /**
     * Click listeners are attached only for a non-null listener. onClick checks the field on every
     * click, so after passing null the expand toggle still runs but nothing is reported.
     */
    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;

        if (interactionListener != null) {
            mainContainer.setOnClickListener(this);
            actionContainer.setOnClickListener(this);

            // Enlarge the action's touch area to the minimum touch size once laid out
            this.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();

                    actionContainer.getHitRect(rect);

                    final int MINIMUM_TOUCH_SIZE = getResources().getDimensionPixelSize(R.dimen.minimum_touch_size);

                    boolean isIncreased = false;
                    // Each short side grows equally on both ends by half the shortfall; for
                    // example, a 24px wide action with a 48px minimum is inset by -12 on left and
                    // right, giving 48px.
                    if (rect.width() < MINIMUM_TOUCH_SIZE) {
                        rect.inset(-(MINIMUM_TOUCH_SIZE - rect.width()) / 2, 0);
                        isIncreased = true;
                    }

                    if (rect.height() < MINIMUM_TOUCH_SIZE) {
                        rect.inset(0, -(MINIMUM_TOUCH_SIZE - rect.height()) / 2);
                        isIncreased = true;
                    }

                    // The enlarged rect becomes a TouchDelegate on mainContainer, forwarding
                    // touches inside it to actionContainer; when both sides already meet the
                    // minimum, no delegate is installed.
                    if (isIncreased) {
                        mainContainer.setTouchDelegate(new TouchDelegateFix(rect, actionContainer));
                    }
                }
            });
        }
    }

    /**
     * Fills the row from the product. Existing detail rows are removed first, then the rows for
     * this product are appended to fareDetailContainer.
     */
    public void populateView(UberCompositeProduct uberProduct) {
        // Kept for getUberProduct, so a listener receiving this row can tell which product it
        // shows.
        this.uberProduct = uberProduct;

        fareDetailContainer.removeAllViews();

        UberFare fare = uberProduct.getFare();
        UberTripEstimates tripEstimates = uberProduct.getTripEstimates();

        if (!NightModeUtilKt.isDayMode(getContext())) {
            imageView.setColorFilter(WHITE_COLOR_FILTER);
            capacityImageView.setColorFilter(WHITE_COLOR_FILTER);
        }

        // Glide loads the product image asynchronously into imageView, scaled with fitCenter.
        Glide.with(getContext())
                .load(uberProduct.getImageUrl())
                .fitCenter()
                .into(imageView);

        capacityImageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_capacity));
        primaryTextView.setText(uberProduct.getDisplayName());
        capacityTextView.setText(Integer.toString(uberProduct.getCapacity()));

        // A pickup estimate shows the action area, ETA, capacity and fare summary and hides the
        // no-cars text; without one, the reverse. The ETA shows the seconds converted to minutes
        // by UberUtil.
        if (uberProduct.getPickUpEstimateInSeconds() != null) {
            actionContainer.setVisibility(VISIBLE);
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, UberUtil.getMinutesFromSeconds(uberProduct.getPickUpEstimateInSeconds())));
            etaTextView.setVisibility(VISIBLE);
            capacityTextView.setVisibility(VISIBLE);
            fareTextView.setVisibility(VISIBLE);
            noCarsAvailableTextView.setVisibility(GONE);
        } else {
            actionContainer.setVisibility(GONE);
            etaTextView.setVisibility(GONE);
            capacityTextView.setVisibility(GONE);
            fareTextView.setVisibility(GONE);
            noCarsAvailableTextView.setVisibility(VISIBLE);
        }

        // Each summary candidate is null when its source object is missing; the minimum fare text
        // embeds the minimum price formatted in the fare's currency.
        String priceEstimateRange = (tripEstimates == null) ? null : tripEstimates.getPriceEstimateRange();
        String minFareString = (fare == null) ? null : getContext().getString(R.string.v_uber_min_fare_x, UberUtil.getFormattedPriceString(fare.getMinimumPrice(), fare.getCurrency()));
        String fareTypeString;
        // The fare type is lowercased, so it must be non-null, and matching ignores case; any
        // unrecognised type gets the metered label.
        switch (uberProduct.getFareType().toLowerCase()) {
            case "upfront":
                fareTypeString = getContext().getString(R.string.v_uber_upfront);
                break;
            case "metered":
                fareTypeString = getContext().getString(R.string.v_uber_metered);
                break;
            case "rated":
                fareTypeString = getContext().getString(R.string.v_uber_rated);
                break;
            default:
                fareTypeString = getContext().getString(R.string.v_uber_metered);
                break;
        }
        // Summary priority is the trip's price range, then the minimum fare, then the fare type
        // label; for example, with no trip estimates and a fare present, the minimum fare text is
        // shown.
        if (!TextUtils.isEmpty(priceEstimateRange)) {
            fareTextView.setText(priceEstimateRange);
        } else if (!TextUtils.isEmpty(minFareString)) {
            fareTextView.setText(minFareString);
        } else {
            fareTextView.setText(fareTypeString);
        }

        // This switch has no default, so an unrecognised fare type adds none of the estimate rows
        // below, even though the summary above labelled it metered.
        switch (uberProduct.getFareType().toLowerCase()) {
            case "upfront":
                if (!TextUtils.isEmpty(priceEstimateRange)) {
                    UberFareItemRow row = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.two_uber_product_fare_item_row, fareDetailContainer, false);
                    row.getPriceTextView().setText(priceEstimateRange);
                    row.getLabelTextView().setText(R.string.v_uber_upfront_estimate);
                    fareDetailContainer.addView(row);

                    View plusView = LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer, false);
                    // INVISIBLE rather than GONE, so the spacer keeps a plus sign's space between
                    // groups without showing the sign.
                    plusView.setVisibility(INVISIBLE);
                    fareDetailContainer.addView(plusView);
                }
            // The upfront case has no break and falls through, so upfront products get their
            // estimate row followed by the same duration, distance and surge rows as rated and
            // metered ones.
            case "rated":
            case "metered":
                // The duration estimate is a boxed value that is unboxed for the comparison, so it
                // must be non-null whenever tripEstimates is. Minutes are truncated: 150 seconds
                // becomes 2min.
                if (tripEstimates != null && tripEstimates.getDurationEstimateInSeconds() > 0) {
                    UberFareItemRow row = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.two_uber_product_fare_item_row, fareDetailContainer, false);
                    row.getPriceTextView().setText(String.format(Locale.US, "%1$dmin", TimeUnit.SECONDS.toMinutes((long) tripEstimates.getDurationEstimateInSeconds().doubleValue())));
                    row.getLabelTextView().setText(R.string.v_uber_minute_estimate);
                    fareDetailContainer.addView(row);
                }

                if (tripEstimates != null && tripEstimates.getDistanceEstimateInMiles() > 0) {
                    UberFareItemRow row = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.two_uber_product_fare_item_row, fareDetailContainer, false);
                    // Distances above 1 use grouping and at most two decimals, so 12.5 prints as
                    // 12.5mi; the number's separators follow the default locale, not the Locale.US
                    // of the surrounding format.
                    DecimalFormat decimalFormat = (tripEstimates.getDistanceEstimateInMiles() > 1) ? new DecimalFormat("##,###.##") : new DecimalFormat("");
                    row.getPriceTextView().setText(String.format(Locale.US, "%1$smi", decimalFormat.format(tripEstimates.getDistanceEstimateInMiles())));
                    row.getLabelTextView().setText(R.string.v_uber_distance_estimate);
                    fareDetailContainer.addView(row);
                }

                // A multiplier of exactly 1.0 still adds this row; 1.25, for example, is formatted
                // as 1.25 into the surge string, and an invisible spacer follows the row.
                if (tripEstimates != null && tripEstimates.getSurgeMultiplier() >= 1.0) {
                    UberFareItemRow row = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.two_uber_product_fare_item_row, fareDetailContainer, false);
                    DecimalFormat decimalFormat = new DecimalFormat("##.##");

                    row.getPriceTextView().setText(getContext().getString(R.string.v_uber_surge_multiplier_number,
                            decimalFormat.format(tripEstimates.getSurgeMultiplier())));
                    row.getLabelTextView().setText(R.string.v_uber_surge_multiplier);
                    fareDetailContainer.addView(row);

                    View plusView = LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer, false);
                    plusView.setVisibility(INVISIBLE);
                    fareDetailContainer.addView(plusView);
                }

                break;
        }

        // The fare rows follow the estimate rows in this order: the base fare; a plus sign and the
        // two-pair rate row, only when both rates exist; a plus sign and a row for each service
        // fee; and last, an invisible spacer and the highlighted cancellation fee row.
        if (fare != null) {
            UberFareItemRow row = (UberFareItemRow) LayoutInflater.from(getContext())
                    .inflate(R.layout.two_uber_product_fare_item_row, fareDetailContainer, false);
            row.getPriceTextView().setText(UberUtil.getFormattedPriceString(fare.getBasePrice(), fare.getCurrency()));
            row.getLabelTextView().setText(R.string.v_uber_base_fare);
            fareDetailContainer.addView(row);

            if (fare.getRatePerDistance() != null && fare.getRatePerMinute() != null) {
                // Inflating with attachToRoot left true adds the plus sign at once and returns the
                // container. Rows that need casting are inflated with false, so that inflate
                // returns the row itself, which is then added explicitly.
                LayoutInflater.from(getContext())
                        .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer);

                UberFareItemRowAlt row2 = (UberFareItemRowAlt) LayoutInflater.from(getContext())
                        .inflate(R.layout.two_uber_product_fare_item_row_alt, fareDetailContainer, false);
                row2.getPrice1TextView().setText(UberUtil.getFormattedPriceString(fare.getRatePerMinute(), fare.getCurrency()));
                row2.getLabel1TextView().setText(getContext().getString(R.string.v_uber_fare_per_min));
                row2.getPrice2TextView().setText(UberUtil.getFormattedPriceString(fare.getRatePerDistance(), fare.getCurrency()));
                // The per-distance label embeds the fare's distance unit in title case.
                row2.getLabel2TextView().setText(getContext().getString(R.string.v_uber_fare_per_mi, Util.toTitleCase(fare.getDistanceUnit())));
                fareDetailContainer.addView(row2);
            }

            // Each service fee gets a visible plus sign and then its own row priced in the fare's
            // currency; an empty list adds nothing here.
            for (UberServiceFee serviceFee : fare.getServiceFees()) {
                LayoutInflater.from(getContext())
                        .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer);

                UberFareItemRow row1 = (UberFareItemRow) LayoutInflater.from(getContext())
                        .inflate(R.layout.two_uber_product_fare_item_row, fareDetailContainer, false);
                row1.getPriceTextView().setText(UberUtil.getFormattedPriceString(serviceFee.getFee(), fare.getCurrency()));
                row1.getLabelTextView().setText(Util.toTitleCase(serviceFee.getName()));
                fareDetailContainer.addView(row1);
            }

            View plusView = LayoutInflater.from(getContext())
                    .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer, false);
            plusView.setVisibility(INVISIBLE);
            fareDetailContainer.addView(plusView);

            UberFareItemRow row2 = (UberFareItemRow) LayoutInflater.from(getContext())
                    .inflate(R.layout.two_uber_product_fare_item_row_highlighted, fareDetailContainer, false);
            row2.getPriceTextView().setText(UberUtil.getFormattedPriceString(fare.getCancellationFee(), fare.getCurrency()));
            row2.getLabelTextView().setText(R.string.v_uber_fare_cancellation_fee);
            fareDetailContainer.addView(row2);
        }

        // The row is expandable only if at least one detail row was added.
        setIsExpandable(fareDetailContainer.getChildCount() > 0);
    }

    public UberCompositeProduct getUberProduct() {
        return uberProduct;
    }

    /**
     * Final, so this routing stays fixed: the main container toggles only when expandable,
     * updating the view before notifying the listener, and the action container only notifies.
     */
    @Override
    public final void onClick(View v) {
        if (v == mainContainer) {
            if (isExpandable) {
                if (isExpanded) {
                    collapse(true);
                    if (interactionListener != null) {
                        interactionListener.onCollapse(this);
                    }
                } else {
                    expand(true);
                    if (interactionListener != null) {
                        interactionListener.onExpand(this);
                    }
                }
            }
        } else if (v == actionContainer) {
            if (interactionListener != null) {
                interactionListener.onButtonClick(this);
            }
        }
    }

    /**
     * Animates only when asked and not already expanded, so expanding an expanded row just makes
     * the container visible. Any animation still running on the container is cancelled first, so
     * only one acts on it at a time.
     */
    public void expand(boolean animate) {
        animate = !isExpanded && animate;

        if (expandableContainer.getAnimation() != null && !expandableContainer.getAnimation().hasEnded()) {
            expandableContainer.getAnimation().cancel();
        }

        if (animate) {
            AnimationUtil.expand(expandableContainer, ANIM_MILLIS_PER_DP);
        } else {
            expandableContainer.setVisibility(VISIBLE);
        }

        isExpanded = true;
    }

    /**
     * Mirror of expand: animates only from the expanded state; otherwise it sets the container to
     * GONE directly.
     */
    public void collapse(boolean animate) {
        animate = isExpanded && animate;

        if (expandableContainer.getAnimation() != null && !expandableContainer.getAnimation().hasEnded()) {
            expandableContainer.getAnimation().cancel();
        }

        if (animate) {
            AnimationUtil.collapse(expandableContainer, ANIM_MILLIS_PER_DP);
        } else {
            expandableContainer.setVisibility(GONE);
        }

        isExpanded = false;
    }

    /**
     * populateView calls this after building the detail rows; it only sets the flag and does not
     * collapse a row that is already expanded.
     */
    public void setIsExpandable(boolean isExpandable) {
        this.isExpandable = isExpandable;
    }

    /**
     * Each callback receives the row itself, so the listener can read getUberProduct to identify
     * the product.
     */
    public interface InteractionListener {
        public void onButtonClick(UberProductRow uberProductRow);
        public void onExpand(UberProductRow uberProductRow);
        public void onCollapse(UberProductRow uberProductRow);
    }

}
