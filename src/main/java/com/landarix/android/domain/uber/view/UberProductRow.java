/*
 * Binds one ride product to an expandable row. populateView fills the main line (icon, name,
 * capacity, pickup ETA, headline fare) and rebuilds a breakdown of label/price rows and plus-sign
 * separators. Clicks on the main container toggle the expandable section through expand and
 * collapse when the breakdown has rows, and clicks on the action area go to an
 * InteractionListener. setInteractionListener wires up both click handlers and, after layout,
 * widens the action area's touch target. isExpanded and isExpandable are the state that
 * populateView, onClick, expand and collapse read and update.
 */
package com.landarix.android.domain.uber.view;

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
import com.landarix.android.R;
import com.landarix.android.appcommon.util.AnimationUtil;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.appcommon.view.TouchDelegateFix;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.two.util.DarkModeUtilKt;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberFare;
import com.landarix.core.model.uber.UberServiceFee;
import com.landarix.core.model.uber.UberTripEstimates;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Expandable product row: a main line with name, capacity, ETA and fare, plus a fare breakdown
 * shown on expand. populateView clears fareDetailContainer before appending the breakdown.
 */
public class UberProductRow extends FrameLayout implements View.OnClickListener {
    
    private ImageView imageView;
    private ImageView capacityImageView;
    private TextView primaryTextView;
    private TextView capacityTextView;
    private TextView etaTextView;
    private TextView fareTextView;
    private TextView noCarsAvailableTextView;
    private ViewGroup actionContainer;
    /**
     * Section shown and hidden by expand and collapse; any animation still running on it is
     * cancelled before each change.
     */
    private View expandableContainer;
    private ViewGroup fareDetailContainer;
    
    private View mainContainer;
    
    /**
     * Last product passed to populateView, returned by getUberProduct; null until populateView
     * first runs.
     */
    private UberCompositeProduct uberProduct;
    
    /**
     * True after expand and false after collapse, set as soon as the call returns, even while its
     * animation is still running.
     */
    private boolean isExpanded;
    
    /**
     * Starts true, but populateView overwrites it with whether any breakdown rows were added;
     * onClick ignores main-container clicks while it is false.
     */
    private boolean isExpandable = true;
    
    /**
     * Opaque white (alpha, red, green and blue all 0xFF), applied as a color filter to both icons
     * outside light mode.
     */
    private static final int WHITE_COLOR_FILTER =
            Color.argb(0xFF, 0xFF, 0xFF, 0xFF);
    
    private InteractionListener interactionListener;
    
    public UberProductRow(Context context) {
        this(context, null);
    }
    
    public UberProductRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public UberProductRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        LayoutInflater.from(getContext()).inflate(
                R.layout.two_uber_product_row, this);
        
        this.mainContainer = findViewById(R.id.main_content_container);
        this.imageView = (ImageView) findViewById(R.id.iv_icon);
        this.capacityImageView = (ImageView) findViewById(R.id.capacity_icon);
        this.primaryTextView = (TextView) findViewById(R.id.tv_primary);
        this.capacityTextView = (TextView) findViewById(R.id.tv_capacity);
        this.etaTextView = (TextView) findViewById(R.id.tv_eta);
        this.fareTextView = (TextView) findViewById(R.id.tv_fare);
        this.noCarsAvailableTextView =
                (TextView) findViewById(R.id.tv_no_cars_available);
        this.actionContainer = (ViewGroup) findViewById(R.id.action_container);
        this.expandableContainer = findViewById(R.id.expandable_container);
        this.fareDetailContainer =
                (ViewGroup) findViewById(R.id.fare_detail_container);
        
    }
    
    /**
     * Existing children are always removed first, so a second call does not stack layouts; a resId
     * of 0 leaves the action area empty.
     */
    public void setActionLayout(int resId) {
        this.actionContainer.removeAllViews();
        if (resId != 0) {
            LayoutInflater.from(getContext()).inflate(resId,
                    this.actionContainer);
        }
    }
    
    /**
     * Click handlers are installed only for a non-null listener. Passing null later keeps those
     * handlers, so main-container clicks still expand and collapse while the callbacks are
     * skipped.
     */
    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
        if (this.interactionListener != null) {
            this.mainContainer.setOnClickListener(this);
            this.actionContainer.setOnClickListener(this);
            
            // Posted so it runs after the view has been laid out; before layout, the action area's
            // hit rectangle has no real size to measure.
            this.post(new Runnable() {
                @Override
                public void run() {
                    final Rect bounds = new Rect();
                    boolean isTouchableAreaUpdated = false;
                    
                    // getHitRect gives the action area's bounds in its parent's coordinates; these
                    // bounds are grown below and handed to the touch delegate.
                    actionContainer.getHitRect(bounds);
                    
                    // Verify if the minimum requirements are met for making it
                    // touchable
                    
                    // Get the touchable area from the dimensionsResource
                    final int minHitArea = getResources().getDimensionPixelSize(
                            R.dimen.minimum_touch_size);
                    
                    // A width below the minimum grows on both sides by half the shortfall. For
                    // example, width 30 with a 48 px minimum insets by -9 per side, reaching 48.
                    // Integer division truncates, so an odd shortfall such as 23 adds 11 per side
                    // and leaves 47.
                    if (bounds.width() < minHitArea) {
                        bounds.inset(-(minHitArea - bounds.width()) / 2, 0);
                        isTouchableAreaUpdated = true;
                    }
                    
                    // Height gets the same symmetric growth; the two checks are independent, so
                    // either dimension, both, or neither may grow.
                    if (bounds.height() < minHitArea) {
                        bounds.inset(0, -(minHitArea - bounds.height()) / 2);
                        isTouchableAreaUpdated = true;
                    }
                    
                    // The delegate goes on the main container only when a dimension grew; an
                    // action area that already meets the minimum keeps its own touch handling.
                    if (isTouchableAreaUpdated) {
                        mainContainer.setTouchDelegate(new TouchDelegateFix(
                                bounds, actionContainer));
                    }
                    
                }
            });
        }
    }
    
    /**
     * Rebuilds the row from the given product. Breakdown rows are appended in this order: upfront
     * estimate, duration, distance, surge, then the fare's base, rate and fee rows and the
     * highlighted cancellation fee.
     */
    public void populateView(UberCompositeProduct uberProduct) {
        this.uberProduct = uberProduct;
        this.fareDetailContainer.removeAllViews();
        final UberFare fare = uberProduct.getFare();
        final UberTripEstimates tripEstimates =
                uberProduct.getTripEstimates();
        
        // Outside light mode, both icons are drawn with the white color filter.
        if(!DarkModeUtilKt.isLightMode(getContext())){
            this.imageView.setColorFilter(WHITE_COLOR_FILTER);
            this.capacityImageView.setColorFilter(WHITE_COLOR_FILTER);
        }
        
        // Glide loads the product image asynchronously into the icon, scaled with fitCenter.
        Glide.with(getContext()).load(uberProduct.getImageUrl()).fitCenter()
                .into(this.imageView);
        this.capacityImageView.setImageDrawable(getContext().getDrawable(
                R.drawable.ic_capacity));
        this.primaryTextView.setText(uberProduct.getDisplayName());
        this.capacityTextView.setText(Integer.toString(uberProduct
                .getCapacity()));
        
        // A pickup estimate marks cars as available: the ETA (converted from seconds to minutes by
        // UberUtil), capacity, fare and action area are shown. Without one, only the no-cars
        // message is shown and the action area is hidden.
        if (uberProduct.getPickUpEstimateInSeconds() != null) {
            this.actionContainer.setVisibility(VISIBLE);
            this.etaTextView.setText(getContext().getString(
                    R.string.v_uber_eta_x_min,
                    UberUtil.getMinutesFromSeconds(uberProduct
                            .getPickUpEstimateInSeconds())));
            this.etaTextView.setVisibility(VISIBLE);
            this.capacityTextView.setVisibility(VISIBLE);
            this.fareTextView.setVisibility(VISIBLE);
            this.noCarsAvailableTextView.setVisibility(GONE);
            
        } else {
            this.actionContainer.setVisibility(GONE);
            this.etaTextView.setVisibility(GONE);
            this.capacityTextView.setVisibility(GONE);
            this.fareTextView.setVisibility(GONE);
            this.noCarsAvailableTextView.setVisibility(VISIBLE);
        }
        
        // Both candidate texts stay null when their source object is missing, which sends the
        // headline toward the fare-type label.
        String priceRangeText = tripEstimates == null
                ? null
                : tripEstimates.getPriceEstimateRange();
        String minimumFareText = null;
        if (fare != null) {
            minimumFareText = getContext().getString(
                    R.string.v_uber_min_fare_x,
                    UberUtil.getFormattedPriceString(fare.getMinimumPrice(),
                            fare.getCurrency()));
        }
        
        
        String fareTypeTextStr = null;
        
        
        
        // Fare type is matched in lower case. "upfront" and "rated" get their own labels, while
        // "metered" and any unrecognised value share the metered label through the default case.
        switch (uberProduct.getFareType().toLowerCase()) {
            case "upfront":
                fareTypeTextStr = getContext().getString(R.string.v_uber_upfront);
                break;
            case "metered":
            default:
                fareTypeTextStr = getContext().getString(R.string.v_uber_metered);
                break;
            case "rated":
                fareTypeTextStr = getContext().getString(R.string.v_uber_rated);
                break;
            
        }
        
        // Headline fare falls back in order: the trip's price range, then the minimum-fare string,
        // then the fare-type label. TextUtils.isEmpty treats an empty string like null.
        if (!TextUtils.isEmpty(priceRangeText)) {
            this.fareTextView.setText(priceRangeText);
        } else if (!TextUtils.isEmpty(minimumFareText)) {
            this.fareTextView.setText(minimumFareText);
        } else {
            this.fareTextView.setText(fareTypeTextStr);
        }
        
        
        // Only the three known fare types add trip-estimate rows; any other value matches no case,
        // and since there is no default, it skips straight to the fare section below.
        switch (uberProduct.getFareType().toLowerCase()) {
            case "metered":
            case "rated":
            case "upfront":
                boolean isUpfront = "upfront".equalsIgnoreCase(uberProduct.getFareType());
                
                // Upfront fares additionally get the price estimate row, then the trip estimate rows below
                if (isUpfront) {
                    if (!TextUtils.isEmpty(priceRangeText)) {
                        UberFareItemRow fareItemRow =
                                (UberFareItemRow) LayoutInflater
                                        .from(getContext())
                                        .inflate(
                                                R.layout.two_uber_product_fare_item_row,
                                                this.fareDetailContainer, false);
                        fareItemRow.getPriceTextView().setText(priceRangeText);
                        fareItemRow.getLabelTextView().setText(R.string.v_uber_upfront_estimate);
                        this.fareDetailContainer.addView(fareItemRow);
                        
                        // The plus-sign layout is made invisible so it only adds spacing after the
                        // upfront estimate row.
                        View separator = LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_plus_sign, this.fareDetailContainer, false);
                        separator.setVisibility(View.INVISIBLE);
                        this.fareDetailContainer.addView(separator);
                    }
                }
                // Duration is shown in whole minutes, truncated: 750 seconds becomes 12 via
                // toMinutes and is shown as "12min".
                if (tripEstimates != null && tripEstimates.getDurationEstimateInSeconds() > 0) {
                    
                    
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext()).inflate(R.layout.two_uber_product_fare_item_row, this.fareDetailContainer, false);
                    String minuteFormattedText = String
                            .format(Locale.US,
                                    "%1$dmin",
                                    TimeUnit.SECONDS.toMinutes(tripEstimates
                                            .getDurationEstimateInSeconds()
                                            .longValue()));
                    fareItemRow.getPriceTextView().setText(minuteFormattedText);
                    fareItemRow.getLabelTextView().setText(R.string.v_uber_minute_estimate);
                    
                    this.fareDetailContainer.addView(fareItemRow);
                    
                }
                if (tripEstimates != null && tripEstimates.getDistanceEstimateInMiles() > 0) {
                    
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext()).inflate(R.layout.two_uber_product_fare_item_row, this.fareDetailContainer, false);
                    String formattedString;
                    Format decimalFormat;
                    // Distances over one mile get grouping and at most two decimals under
                    // DecimalFormat's default half-even rounding: 3.456 shows as "3.46mi" and
                    // 12345.6 as "12,345.6mi".
                    if(tripEstimates.getDistanceEstimateInMiles() > 1) {
                        decimalFormat = new java.text.DecimalFormat("##,###.##");
                    } else {
                        decimalFormat = new java.text.DecimalFormat("");
                    }
                    formattedString =
                            String.format(Locale.US,
                                    "%1$smi",
                                    decimalFormat.format(tripEstimates.getDistanceEstimateInMiles()));
                    fareItemRow.getPriceTextView().setText(formattedString);
                    fareItemRow.getLabelTextView().setText(R.string.v_uber_distance_estimate);
                    
                    this.fareDetailContainer.addView(fareItemRow);
                }
                
                // The surge row appears for any multiplier of 1 or more, including exactly 1. The
                // "##.##" pattern drops trailing zeros, so 2.0 prints as "2" and 1.25 as "1.25";
                // an invisible spacer follows.
                if (tripEstimates != null && tripEstimates.getSurgeMultiplier() >= 1) {
                    UberFareItemRow fareItemRow = (UberFareItemRow) LayoutInflater.from(getContext()).inflate(R.layout.two_uber_product_fare_item_row, this.fareDetailContainer, false);
                    fareItemRow.getPriceTextView()
                            .setText(
                                    getContext().getString(
                                            R.string.v_uber_surge_multiplier_number, new DecimalFormat("##.##").format(tripEstimates.getSurgeMultiplier())
                                    ));
                    fareItemRow.getLabelTextView().setText(
                            R.string.v_uber_surge_multiplier);
                    
                    this.fareDetailContainer.addView(fareItemRow);
                    View separator = LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_plus_sign, this.fareDetailContainer, false);
                    separator.setVisibility(View.INVISIBLE);
                    this.fareDetailContainer.addView(separator);
                    
                }
        }
        
        
        // Fare rows follow the trip rows: base fare, then per-minute and per-distance rates, one
        // row per service fee, a spacer, and finally the highlighted cancellation fee, all priced
        // in the fare's currency.
        if (fare != null) {
            
            UberFareItemRow fareItemRow =
                    (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(R.layout.two_uber_product_fare_item_row,
                                    this.fareDetailContainer, false);
            fareItemRow.getPriceTextView().setText(
                    UberUtil.getFormattedPriceString(fare.getBasePrice(),
                            fare.getCurrency()));
            
            fareItemRow.getLabelTextView().setText(R.string.v_uber_base_fare);
            
            this.fareDetailContainer.addView(fareItemRow);
            
            // The paired rate row is added only when both rates exist; if either is null, neither
            // rate is shown and no plus sign is added for them.
            if (fare.getRatePerDistance() != null && fare.getRatePerMinute() != null) {
                
                // Inflating with a root and no attach flag attaches the plus sign straight to the
                // container, visible, between the base fare and the rates.
                LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_plus_sign, this.fareDetailContainer);
                UberFareItemRowAlt fareItemRowAlt =
                        (UberFareItemRowAlt) LayoutInflater.from(getContext())
                                .inflate(R.layout.two_uber_product_fare_item_row_alt,
                                        this.fareDetailContainer, false);
                
                fareItemRowAlt.getPrice1TextView().setText(
                        UberUtil.getFormattedPriceString(
                                fare.getRatePerMinute(), fare.getCurrency()));
                fareItemRowAlt.getLabel1TextView().setText(
                        getContext().getString(R.string.v_uber_fare_per_min));
                
                fareItemRowAlt.getPrice2TextView().setText(
                        UberUtil.getFormattedPriceString(
                                fare.getRatePerDistance(), fare.getCurrency()));
                
                
                // The per-distance label embeds the fare's distance unit in title case.
                fareItemRowAlt.getLabel2TextView().setText(
                        getContext().getString(R.string.v_uber_fare_per_mi,
                                Util.toTitleCase(fare.getDistanceUnit())));
                
                this.fareDetailContainer.addView(fareItemRowAlt);
            }
            
            // Each service fee gets a visible plus sign before its row, so the base, rate and fee
            // rows are joined by plus signs.
            for (UberServiceFee fee : fare.getServiceFees()) {
                LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_plus_sign, this.fareDetailContainer);
                fareItemRow =
                        (UberFareItemRow) LayoutInflater.from(getContext())
                                .inflate(R.layout.two_uber_product_fare_item_row,
                                        this.fareDetailContainer, false);
                fareItemRow.getPriceTextView().setText(
                        UberUtil.getFormattedPriceString(fee.getFee(),
                                fare.getCurrency()));
                fareItemRow.getLabelTextView().setText(
                        Util.toTitleCase(fee.getName()));
                
                this.fareDetailContainer.addView(fareItemRow);
            }
            
            // An invisible separator adds space between the summed rows above and the cancellation
            // fee.
            View separator = LayoutInflater.from(getContext()).inflate(R.layout.v_uber_product_fare_item_plus_sign, this.fareDetailContainer, false);
            separator.setVisibility(View.INVISIBLE);
            this.fareDetailContainer.addView(separator);
            
            // The cancellation fee uses the highlighted row layout and is the last row added
            // whenever a fare exists.
            fareItemRow =
                    (UberFareItemRow) LayoutInflater.from(getContext())
                            .inflate(
                                    R.layout.two_uber_product_fare_item_row_highlighted,
                                    this.fareDetailContainer, false);
            fareItemRow.getPriceTextView().setText(
                    UberUtil.getFormattedPriceString(
                            fare.getCancellationFee(), fare.getCurrency()));
            fareItemRow.getLabelTextView().setText(
                    R.string.v_uber_fare_cancellation_fee);
            
            this.fareDetailContainer.addView(fareItemRow);
        }
    
        // Expansion is allowed only if some row was added. With no fare, no trip-estimate rows and
        // no upfront range, the container stays empty and main-container clicks do nothing.
        setIsExpandable(this.fareDetailContainer.getChildCount() > 0);
        
        
    }
    
    public UberCompositeProduct getUberProduct() {
        return uberProduct;
    }
    
    /**
     * Dispatches by view identity. Main-container clicks toggle the section when it is expandable,
     * then report the change to the listener; action-area clicks go to onButtonClick. Callbacks
     * run after expand or collapse has started, so the row's state has already changed when the
     * listener sees it.
     */
    @Override
    public final void onClick(View view) {
        if (view == mainContainer) {
            
            if (isExpandable) {
                if (isExpanded) {
                    this.collapse(true);
                    if (interactionListener != null) {
                        this.interactionListener.onCollapse(this);
                    }
                    
                } else {
                    this.expand(true);
                    if (interactionListener != null) {
                        this.interactionListener.onExpand(this);
                    }
                    
                }
            }
            
        } else if (view == actionContainer) {
            if (interactionListener != null) {
                this.interactionListener.onButtonClick(this);
            }
        }
        
    }
    
    /**
     * On an already expanded row, the animation is skipped and the section is simply made visible.
     * Any running animation is cancelled first, so an unfinished collapse is stopped before the
     * new change begins.
     */
    public void expand(boolean animate) {
        if (this.isExpanded) {
            animate = false;
        }
        
        if ((this.expandableContainer.getAnimation() != null && !this.expandableContainer
                .getAnimation().hasEnded())) {
            this.expandableContainer.getAnimation().cancel();
        }
        if (animate) {
            AnimationUtil.expand(this.expandableContainer, ANIM_MILLIS_PER_DP);
        } else {
            this.expandableContainer.setVisibility(View.VISIBLE);
        }
        
        this.isExpanded = true;
        
    }
    
    /**
     * Mirror of expand: on a row that is already collapsed, the section is only set GONE, without
     * animating.
     */
    public void collapse(boolean animate) {
        if (!this.isExpanded) {
            animate = false;
        }
        
        if ((this.expandableContainer.getAnimation() != null && !this.expandableContainer
                .getAnimation().hasEnded())) {
            this.expandableContainer.getAnimation().cancel();
        }
        
        if (animate) {
            AnimationUtil.collapse(this.expandableContainer, ANIM_MILLIS_PER_DP);
        } else {
            this.expandableContainer.setVisibility(View.GONE);
        }
        
        this.isExpanded = false;
        
    }
    
    /**
     * populateView overwrites this on every call, so a value set here holds only until the next
     * bind.
     */
    public void setIsExpandable(boolean isExpandable) {
        this.isExpandable = isExpandable;
    }
    
    /**
     * Each callback receives the row itself; getUberProduct on it returns the bound product.
     */
    public interface InteractionListener {
        void onButtonClick(UberProductRow uberProductRow);
        
        void onExpand(UberProductRow uberProductRow);
        
        void onCollapse(UberProductRow uberProductRow);
    }
    
    /**
     * Passed to AnimationUtil's expand and collapse as the per-dp timing value for the section
     * animation.
     */
    private static final float ANIM_MILLIS_PER_DP = 4;
}
