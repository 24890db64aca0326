/*
 * Shows a summary of a ride request: pickup and dropoff labels, product icon, seat capacity, fare
 * text and pickup ETA. The constructor inflates the layout and caches its child views, and
 * populateView then fills them from whichever of its four arguments are present. Any argument may
 * be null, and the matching views keep their current content.
 */
package com.landarix.android.two.viewholder.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberFare;

public class UberRequestSummaryRow extends FrameLayout {

    /**
     * Matched against the product's lowercased fare type; "rated" and any other value share the
     * estimate-based fare branch.
     */
    private static final String FARE_TYPE_UPFRONT = "upfront";
    private static final String FARE_TYPE_METERED = "metered";
    private static final String FARE_TYPE_RATED = "rated";

    /**
     * Looked up once in the constructor; populateView relies on them being non-null.
     */
    private TextView pickupLocationTextView;
    private TextView dropoffLocationTextView;
    private TextView capacityTextView;
    private TextView etaTextView;
    private TextView fareTextView;
    private ImageView productIconImageView;

    /**
     * Both shorter constructors chain to the three-argument one, so inflation and view lookup run
     * only there.
     */
    public UberRequestSummaryRow(Context context) {
        this(context, null);
    }

    public UberRequestSummaryRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberRequestSummaryRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the children to this row, so the findViewById calls
        // below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.v_uber_request_summary_row, this);

        pickupLocationTextView = (TextView) findViewById(R.id.tv_pickup_location);
        dropoffLocationTextView = (TextView) findViewById(R.id.tv_dropoff_location);
        capacityTextView = (TextView) findViewById(R.id.tv_capacity);
        etaTextView = (TextView) findViewById(R.id.tv_eta);
        fareTextView = (TextView) findViewById(R.id.tv_fare);
        productIconImageView = (ImageView) findViewById(R.id.iv_product_icon);
    }

    public void populateView(MapLocationSpec pickupLocation,
                             MapLocationSpec dropoffLocation,
                             UberCompositeProduct uberProduct,
                             UberCompositeRequest uberRequest) {
        // A null location or label leaves whatever text the view already holds.
        if (pickupLocation != null && pickupLocation.getLabel() != null) {
            pickupLocationTextView.setText(pickupLocation.getLabel());
        }
        if (dropoffLocation != null && dropoffLocation.getLabel() != null) {
            dropoffLocationTextView.setText(dropoffLocation.getLabel());
        }

        // Glide loads the product image asynchronously into the icon, scaled with fitCenter.
        if (uberProduct != null) {
            Glide.with(getContext()).load(uberProduct.getImageUrl())
                    .fitCenter()
                    .into(productIconImageView);
        }


        // Capacity and fare are set only when a product is given.
        if (uberProduct != null) {
            capacityTextView.setText(Integer.toString(uberProduct.getCapacity()));

            // Fare type is compared in lower case, so "UPFRONT" and "upfront" match alike; a null
            // fare type falls through to the default fare display.
            switch (uberProduct.getFareType() == null ? "" : uberProduct.getFareType().toLowerCase()) {
                case FARE_TYPE_UPFRONT:
                    fareTextView.setText(R.string.v_uber_upfront);
                    break;
                case FARE_TYPE_METERED:
                    fareTextView.setText(R.string.v_uber_metered);
                    break;
                case FARE_TYPE_RATED:
                // Falls back in order: the trip estimate range, then "minimum fare" with the
                // formatted minimum price and currency, then the metered text. For example, fare
                // type "Rated" with no trip estimates but a fare shows the minimum-fare string.
                default:
                    if (uberProduct.getTripEstimates() != null) {
                        fareTextView.setText(uberProduct.getTripEstimates().getPriceEstimateRange());
                    } else if (uberProduct.getFare() != null){
                        final UberFare fare = uberProduct.getFare();
                        fareTextView.setText(getContext().getString(R.string.v_uber_min_fare_x,
                                UberUtil.getFormattedPriceString(
                                        fare.getMinimumPrice(), fare.getCurrency())));
                    } else {
                        fareTextView.setText(R.string.v_uber_metered);
                    }
            }
        }

        // The request's arrival estimate in minutes takes priority. Otherwise the product's pickup
        // estimate is converted from seconds to minutes, and with neither the ETA view is removed
        // from the layout.
        if (uberRequest != null && uberRequest.getArrivalEstimateInMinutes() != null) {
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, uberRequest.getArrivalEstimateInMinutes()));
            etaTextView.setVisibility(VISIBLE);
        } else if (uberProduct != null && uberProduct.getPickUpEstimateInSeconds() != null){
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, UberUtil.getMinutesFromSeconds(uberProduct.getPickUpEstimateInSeconds())));
            etaTextView.setVisibility(VISIBLE);
        } else {
            etaTextView.setVisibility(GONE);
        }

    }
}
