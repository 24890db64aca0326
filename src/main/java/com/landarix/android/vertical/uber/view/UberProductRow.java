package com.landarix.android.vertical.uber.view;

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
import com.landarix.android.vertical.uber.UberUtil;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberFare;
import com.landarix.core.model.uber.UberServiceFee;
import com.landarix.core.model.uber.UberTripEstimates;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class displays a single Uber product option the user can select after getting a ride estimate.
 * Optional: Allow the user to collapse and expand the product details.
 * <br>
 * To allow interaction, use: {@link #setInteractionListener(InteractionListener)}
 * <br>
 * When clicking on the View:<br>
 * - If {@link #isExpandable} is true: View taps toggle expand/collapse<br>
 * - Otherwise its unhandled<br>
 */
public class UberProductRow extends FrameLayout implements View.OnClickListener {
    /**
     * Animation speed passed to AnimationUtil, scaled per dp of height, so taller content animates
     * longer.
     */
    private static final float ANIM_MILLIS_PER_DP = 4f;
    /**
     * Opaque white tint for the product and capacity icons outside day mode.
     */
    private static final int WHITE_COLOR_FILTER = Color.argb(255, 255, 255, 255);

    /**
     * The parent container of everything except {@link #expandableContainer}
     */
    private View mainContainer;
    /**
     * The container that holds the content that can be toggled to be visible/invisible
     */
    private View expandableContainer;
    /**
     * The ImageView that will hold the product image
     */
    private ImageView imageView;
    /**
     * If true then clicking on the view toggles visibility of {@link #expandableContainer}
     */
    private boolean isExpandable = true;
    /**
     * The current expanded/collapsed state of this view
     */
    private boolean isExpanded;
    /**
     * The container that holds the Action Button View.<br>
     * This acts as a container for our action button and we can dynamically set the layout.<br>
     * By setting the layout as a child of this view, we can trigger {@link #onClick(View)} just by having a View in
     * our layout as the ID should match <b>{@link butterknife.R.id#action_container}</b>
     */
    private ViewGroup actionContainer;
    /**
     * The interaction listener to listen to user interactions with this view
     */
    private InteractionListener interactionListener;
    /**
     * The container that gets populated with fare information
     */
    private ViewGroup fareDetailContainer;
    /**
     * The ImageView that will hold the capacity image
     */
    private ImageView capacityImageView;
    /**
     * The TextView that will display the name of the uber product
     */
    private TextView primaryTextView;
    /**
     * The TextView that will display the capacity information
     */
    private TextView capacityTextView;
    /**
     * The TextView that will display the estimated time of arrival information
     */
    private TextView etaTextView;
    /**
     * The TextView that will display fare information
     */
    private TextView fareTextView;
    /**
     * The TextView that will inform the user that no cars are available
     */
    private TextView noCarsAvailableTextView;
    /**
     * Contains the {@link UberCompositeProduct} information about the product to display
     */
    private UberCompositeProduct uberProduct;

    public UberProductRow(Context context) {
        this(context, null);
    }

    public UberProductRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberProductRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_row, this);

        mainContainer = findViewById(R.id.main_content_container);
        imageView = (ImageView) findViewById(R.id.iv_icon);
        capacityImageView = (ImageView) findViewById(R.id.capacity_icon);
        primaryTextView = (TextView) findViewById(R.id.tv_primary);
        capacityTextView = (TextView) findViewById(R.id.tv_capacity);
        etaTextView = (TextView) findViewById(R.id.tv_eta);
        fareTextView = (TextView) findViewById(R.id.tv_fare);
        noCarsAvailableTextView = (TextView) findViewById(R.id.tv_no_cars_available);
        // Found by the butterknife R ID, so a layout given to setActionLayout is placed inside
        // this container.
        actionContainer = (ViewGroup) findViewById(butterknife.R.id.action_container);
        expandableContainer = findViewById(R.id.expandable_container);
        fareDetailContainer = (ViewGroup) findViewById(R.id.fare_detail_container);
    }

    /**
     * Sets the action button layout based on the given layout ID
     *
     * @param layoutResId The layout resource ID to inflate, or 0 for none
     */
    public void setActionLayout(int layoutResId) {
        // Old action views are removed first so that repeated calls replace the button instead of
        // stacking them.
        actionContainer.removeAllViews();

        if (layoutResId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutResId, actionContainer);
        }
    }

    /**
     * Sets the interaction listener else null to remove it
     *
     * @param interactionListener The interaction listener to set or null
     */
    public void setInteractionListener(final InteractionListener interactionListener) {
        this.interactionListener = interactionListener;

        // Click listeners are added only for a non-null listener; passing null keeps earlier
        // listeners, and onClick then does nothing.
        if (interactionListener != null) {
            // add click listeners
            mainContainer.setOnClickListener(this);
            actionContainer.setOnClickListener(this);

            // Posted so the hit rect is read after layout; before layout the container has a
            // zero-size rect.
            post(new Runnable() {
                @Override
                public void run() {
                    final Rect actionContainerHitRect = new Rect();
                    actionContainer.getHitRect(actionContainerHitRect);
                    final int minTouchSize = getResources()
                            .getDimensionPixelSize(R.dimen.minimum_touch_size);

                    boolean createTouchDelegate = false;

                    if (actionContainerHitRect.width() < minTouchSize) {
                        // Negative inset grows the rect by half the shortfall on each side; for
                        // example, width 32 and minimum 48 gives inset -8, making it 48 wide.
                        actionContainerHitRect
                                .inset(-(minTouchSize - actionContainerHitRect.width()) / 2, 0);

                        createTouchDelegate = true;
                    }
                    if (actionContainerHitRect.height() < minTouchSize) {
                        actionContainerHitRect
                                .inset(0, -(minTouchSize - actionContainerHitRect.height()) / 2);

                        createTouchDelegate = true;
                    }

                    if (createTouchDelegate) {
                        // The delegate is set on mainContainer, so touches in the enlarged area
                        // around the action button reach actionContainer.
                        mainContainer.setTouchDelegate(new TouchDelegateFix(actionContainerHitRect, actionContainer));
                    }
                }
            });
        }
    }

    /**
     * Populates the View with the provided information
     *
     * @param uberProduct           The Uber Product object that contains information about the product
     */
    public void populateView(UberCompositeProduct uberProduct) {
        this.uberProduct = uberProduct;
        fareDetailContainer.removeAllViews();
        // Fare and trip estimates may be null; each use below checks them, but the product itself
        // and its fare type must not be null.
        UberFare fare = uberProduct.getFare();
        UberTripEstimates tripEstimate = uberProduct.getTripEstimates();

        // apply nighttime color filter if necessary
        if (!NightModeUtilKt.isDayMode(getContext())) {
            // Only applied when not in day mode and never cleared, so a recycled row keeps the
            // white tint.
            imageView.setColorFilter(WHITE_COLOR_FILTER);
            capacityImageView.setColorFilter(WHITE_COLOR_FILTER);
        }

        // set product image
        Glide.with(getContext())
                .load(uberProduct.getImageUrl())
                .fitCenter()
                .into(imageView);

        // capacity icon
        capacityImageView.setImageDrawable(getContext().getDrawable(R.drawable.ic_capacity));

        // product name
        primaryTextView.setText(uberProduct.getDisplayName());

        // capacity
        capacityTextView.setText(Integer.toString(uberProduct.getCapacity()));

        String minimumFareString;
        String priceEstimateRange;

        // A null pickup estimate means no cars: the action, ETA, capacity and fare are hidden and
        // the no-cars text is shown.
        if (uberProduct.getPickUpEstimateInSeconds() != null) {
            actionContainer.setVisibility(VISIBLE);

            // eta
            etaTextView.setText(getContext()
                    .getString(R.string.v_uber_eta_x_min,
                            UberUtil.getMinutesFromSeconds(uberProduct.getPickUpEstimateInSeconds())));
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

        // get estimates
        if (tripEstimate == null) {
            priceEstimateRange = null;
        } else {
            priceEstimateRange = tripEstimate.getPriceEstimateRange();
        }

        // get minimum fare
        if (fare == null) {
            minimumFareString = null;
        } else {
            minimumFareString = getContext()
                    .getString(R.string.v_uber_min_fare_x, UberUtil
                            .getFormattedPriceString(fare.getMinimumPrice(), fare.getCurrency()));
        }

        // set fare type indicator
        final String fareTypeLabel;
        // Matching ignores case; any unknown value is labelled as metered.
        switch (uberProduct.getFareType().toLowerCase()) {
            case "upfront":
                fareTypeLabel = getContext().getString(R.string.v_uber_upfront);
                break;

            case "rated":
                fareTypeLabel = getContext().getString(R.string.v_uber_rated);
                break;

            case "metered":
            default:
                // fall back case is metered
                fareTypeLabel = getContext().getString(R.string.v_uber_metered);
        }
        // Collapsed fare text precedence: estimate range, then minimum fare, then the fare type
        // label.
        if (!TextUtils.isEmpty(priceEstimateRange)) {
            fareTextView.setText(priceEstimateRange);
        } else if (!TextUtils.isEmpty(minimumFareString)) {
            fareTextView.setText(minimumFareString);
        } else {
            fareTextView.setText(fareTypeLabel);
        }

        // populate the fare detail
        switch (uberProduct.getFareType().toLowerCase()) {
            case "upfront":
                if (!TextUtils.isEmpty(priceEstimateRange)) {
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_row, fareDetailContainer, false);
                    fareItemRow.getPriceTextView().setText(priceEstimateRange);
                    fareItemRow.getLabelTextView().setText(R.string.v_uber_upfront_estimate);
                    fareDetailContainer.addView(fareItemRow);

                    // plus sign placeholder for alignment
                    View plusSign = LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer, false);
                    // Invisible plus sign keeps column alignment with rows that show a visible
                    // plus.
                    plusSign.setVisibility(INVISIBLE);
                    fareDetailContainer.addView(plusSign);
                }
                // upfront also shows the estimate rows below

            case "rated":
            case "metered":
                if (tripEstimate != null && tripEstimate.getDurationEstimateInSeconds() > 0) {
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_row, fareDetailContainer, false);
                    // Seconds are truncated to whole minutes; for example, 659 s shows as "10min".
                    fareItemRow.getPriceTextView().setText(String.format(Locale.US, "%1$dmin",
                            TimeUnit.SECONDS.toMinutes(
                                    (long) tripEstimate.getDurationEstimateInSeconds().doubleValue())));
                    fareItemRow.getLabelTextView().setText(R.string.v_uber_minute_estimate);
                    fareDetailContainer.addView(fareItemRow);
                }

                if (tripEstimate != null && tripEstimate.getDistanceEstimateInMiles() > 0) {
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_row, fareDetailContainer, false);
                    final DecimalFormat distanceFormat;
                    // Above one mile grouping and up to two decimals are used; for example,
                    // 1234.567 shows as "1,234.57".
                    if (tripEstimate.getDistanceEstimateInMiles() > 1) {
                        distanceFormat = new DecimalFormat("##,###.##");
                    } else {
                        // dont prepend zero for values under a mile
                        distanceFormat = new DecimalFormat("");
                    }
                    fareItemRow.getPriceTextView().setText(String.format(Locale.US, "%1$smi",
                            distanceFormat.format(tripEstimate.getDistanceEstimateInMiles())));
                    fareItemRow.getLabelTextView().setText(R.string.v_uber_distance_estimate);
                    fareDetailContainer.addView(fareItemRow);
                }

                // surge multiplier
                if (tripEstimate != null && tripEstimate.getSurgeMultiplier() >= 1.0) {
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_row, fareDetailContainer, false);
                    final DecimalFormat surgePriceFormat = new DecimalFormat("##.##");
                    fareItemRow.getPriceTextView().setText(getContext()
                            .getString(R.string.v_uber_surge_multiplier_number,
                                    surgePriceFormat.format(tripEstimate.getSurgeMultiplier())));
                    fareItemRow.getLabelTextView().setText(R.string.v_uber_surge_multiplier);
                    fareDetailContainer.addView(fareItemRow);

                    // plus sign placeholder for alignment
                    View plusSign = LayoutInflater.from(getContext())
                            .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer, false);
                    plusSign.setVisibility(INVISIBLE);
                    fareDetailContainer.addView(plusSign);
                }

                break;

            default:
                break;
        }

        if (fare != null) {
            UberFareItemRow uberFareItemRow = (UberFareItemRow) LayoutInflater.from(getContext())
                    .inflate(R.layout.v_uber_product_fare_item_row, fareDetailContainer, false);
            uberFareItemRow.getPriceTextView()
                    .setText(UberUtil.getFormattedPriceString(fare.getBasePrice(), fare.getCurrency()));
            uberFareItemRow.getLabelTextView().setText(R.string.v_uber_base_fare);
            fareDetailContainer.addView(uberFareItemRow);

            if (fare.getRatePerDistance() != null && fare.getRatePerMinute() != null) {
                // Visible plus sign inflated and attached directly, because the root is passed
                // with attach on.
                LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_plus_sign,
                        fareDetailContainer);

                // Per-minute and per-distance rates share one row and are only shown when both are
                // present.
                UberFareItemRowAlt uberFareItemRowAlt = (UberFareItemRowAlt) LayoutInflater.from(getContext())
                        .inflate(R.layout.v_uber_product_fare_item_row_alt, fareDetailContainer, false);
                uberFareItemRowAlt.getPrice1TextView().setText(UberUtil
                        .getFormattedPriceString(fare.getRatePerMinute(), fare.getCurrency()));
                uberFareItemRowAlt.getLabel1TextView().setText(getContext().getString(R.string.v_uber_fare_per_min));
                uberFareItemRowAlt.getPrice2TextView().setText(UberUtil
                        .getFormattedPriceString(fare.getRatePerDistance(), fare.getCurrency()));
                uberFareItemRowAlt.getLabel2TextView()
                        .setText(getContext().getString(R.string.v_uber_fare_per_mi,
                                Util.toTitleCase(fare.getDistanceUnit())));
                fareDetailContainer.addView(uberFareItemRowAlt);
            }

            // Every service fee is preceded by a visible plus sign, so the rows read as a sum of
            // charges.
            for (UberServiceFee serviceFee : fare.getServiceFees()) {
                LayoutInflater.from(getContext())
                        .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer);

                uberFareItemRow = (UberFareItemRow) LayoutInflater.from(getContext())
                        .inflate(R.layout.v_uber_product_fare_item_row, fareDetailContainer, false);
                uberFareItemRow.getPriceTextView()
                        .setText(UberUtil.getFormattedPriceString(serviceFee.getFee(), fare.getCurrency()));
                uberFareItemRow.getLabelTextView().setText(Util.toTitleCase(serviceFee.getName()));
                fareDetailContainer.addView(uberFareItemRow);
            }

            // plus sign placeholder for alignment
            View plusSign = LayoutInflater.from(getContext())
                    .inflate(R.layout.v_uber_product_fare_item_plus_sign, fareDetailContainer, false);
            plusSign.setVisibility(INVISIBLE);
            fareDetailContainer.addView(plusSign);

            // The cancellation fee is always last and uses the highlighted row layout.
            uberFareItemRow =
                    (UberFareItemRow) LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_row_highlighted,
                            fareDetailContainer, false);
            uberFareItemRow.getPriceTextView()
                    .setText(UberUtil.getFormattedPriceString(fare.getCancellationFee(), fare.getCurrency()));
            uberFareItemRow.getLabelTextView().setText(R.string.v_uber_fare_cancellation_fee);
            fareDetailContainer.addView(uberFareItemRow);
        }

        // if fare detail has children, make it expandable
        setIsExpandable(fareDetailContainer.getChildCount() <= 0 ? false : true);
    }

    /**
     * @return The {@link UberCompositeProduct} information of the product this View displays
     */
    public UberCompositeProduct getUberProduct() {
        return uberProduct;
    }

    @Override
    public final void onClick(View v) {
        // Only mainContainer toggles expansion; actionContainer only reports a button click.
        if (v == mainContainer) {
            if (isExpandable) {
                // allow collapse/expand via view tap

                if (isExpanded) {
                    // perform collapse
                    collapse(true);

                    if (interactionListener != null) {
                        interactionListener.onCollapse(this);
                    }
                } else {
                    // perform expand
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
     * Interaction listeners for interactions on this View
     */
    public interface InteractionListener {
        /**
         * Called when the View has been collapsed
         *
         * @param uberProductRow This UberProductRow
         */
        void onCollapse(UberProductRow uberProductRow);

        /**
         * Called when the View has been expanded
         *
         * @param uberProductRow This UberProductRow
         */
        void onExpand(UberProductRow uberProductRow);

        /**
         * Called when the View's action button has been pushed
         *
         * @param uberProductRow This UberProductRow
         */
        void onButtonClick(UberProductRow uberProductRow);
    }

    /**
     * Expands {@link #expandableContainer}, if it is not already expanded
     *
     * @param animate If true, animates this change
     */
    public void expand(final boolean animate) {
        // Animation only runs on a real state change; when already expanded it just sets VISIBLE.
        final boolean actuallyAnimate = !isExpanded && animate;

        // A running animation is cancelled first so two height animations never overlap on the
        // container.
        if (expandableContainer.getAnimation() != null && !expandableContainer.getAnimation().hasEnded()) {
            expandableContainer.getAnimation().cancel();
        }

        if (actuallyAnimate) {
            AnimationUtil.expand(expandableContainer, ANIM_MILLIS_PER_DP);
        } else {
            // no animation
            expandableContainer.setVisibility(VISIBLE);
        }

        // State is set at once, before any animation ends, so a quick second tap sees the new
        // state.
        isExpanded = true;
    }

    /**
     * Collapses {@link #expandableContainer}, if it is not already collapsed
     *
     * @param animate If true, animates this change
     */
    public void collapse(final boolean animate) {
        // Same rule as expand: when already collapsed, it just sets GONE without animating.
        final boolean actuallyAnimate = isExpanded && animate;

        if (expandableContainer.getAnimation() != null && !expandableContainer.getAnimation().hasEnded()) {
            expandableContainer.getAnimation().cancel();
        }

        if (actuallyAnimate) {
            AnimationUtil.collapse(expandableContainer, ANIM_MILLIS_PER_DP);
        } else {
            // no animation
            expandableContainer.setVisibility(GONE);
        }

        isExpanded = false;
    }

    /**
     * Sets if the user is allowed to collapse/expand this view by tapping it
     *
     * @param isExpandable True to allow tap to collapse/expand, false otherwise
     */
    public void setIsExpandable(boolean isExpandable) {
        // Only changes whether taps toggle; the current expanded state is kept.
        this.isExpandable = isExpandable;
    }
}
