/*
 * Shows one ride request as a summary row with pickup and dropoff labels, the product icon, seat
 * capacity, a fare line and an arrival estimate. The constructor inflates the row layout into this
 * view and caches its child views. populateView then fills each view from whichever inputs are
 * non-null and can be called again to refresh the row. A view whose source is missing keeps its
 * previous content, except the ETA, which is hidden instead.
 */
package com.landarix.android.vertical.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.vertical.uber.UberUtil;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberFare;

public class UberRequestSummaryRow extends FrameLayout {

    private TextView pickupLocationTextView;
    private TextView dropoffLocationTextView;
    private TextView capacityTextView;
    private TextView etaTextView;
    private TextView fareTextView;
    private ImageView productIconImageView;

    /**
     * Every constructor funnels into the three-argument one, so inflation and view lookup run
     * exactly once per instance whichever constructor the framework picks.
     */
    public UberRequestSummaryRow(Context context) {
        this(context, null);
    }

    public UberRequestSummaryRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UberRequestSummaryRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this as the root attaches the inflated children directly under this FrameLayout,
        // which is what lets the findViewById calls below locate them.
        inflater.inflate(R.layout.v_uber_request_summary_row, this);

        pickupLocationTextView = (TextView) findViewById(R.id.tv_pickup_location);
        dropoffLocationTextView = (TextView) findViewById(R.id.tv_dropoff_location);
        capacityTextView = (TextView) findViewById(R.id.tv_capacity);
        etaTextView = (TextView) findViewById(R.id.tv_eta);
        fareTextView = (TextView) findViewById(R.id.tv_fare);
        productIconImageView = (ImageView) findViewById(R.id.iv_product_icon);
    }

    public void populateView(MapLocationSpec pickupSpec, MapLocationSpec dropoffSpec,
                             UberCompositeProduct uberCompositeProduct, UberCompositeRequest uberCompositeRequest) {

        // A null spec or null label leaves the text view with whatever it showed before.
        if (pickupSpec != null && pickupSpec.getLabel() != null) {
            pickupLocationTextView.setText(pickupSpec.getLabel());
        }

        if (dropoffSpec != null && dropoffSpec.getLabel() != null) {
            dropoffLocationTextView.setText(dropoffSpec.getLabel());
        }

        if (uberCompositeProduct != null) {
            // Glide loads the image asynchronously and scales it to fit inside the icon bounds.
            Glide.with(getContext())
                .load(uberCompositeProduct.getImageUrl())
                .fitCenter()
                .into(productIconImageView);
        }

        if (uberCompositeProduct != null) {
            // The capacity is converted to a String first because setText with a bare int would
            // treat it as a string resource id; for example, 4 is shown as "4".
            capacityTextView.setText(Integer.toString(uberCompositeProduct.getCapacity()));
            // A product with no fare type falls through to the default fare display.
            switch (uberCompositeProduct.getFareType() == null ? "" : uberCompositeProduct.getFareType().toLowerCase()) {
                // Matching is done on the lowercased type, so "Metered" and "METERED" both land
                // here.
                case "metered":
                    fareTextView.setText(R.string.v_uber_metered);
                    break;
                case "upfront":
                    fareTextView.setText(R.string.v_uber_upfront);
                    break;
                // "rated" and any unrecognised type share this path. It prefers the trip's price
                // estimate range, then the product's minimum fare formatted with its currency, and
                // shows the metered label when neither exists.
                case "rated":
                default:
                    if (uberCompositeProduct.getTripEstimates() != null) {
                        fareTextView.setText(uberCompositeProduct.getTripEstimates().getPriceEstimateRange());
                    } else if (uberCompositeProduct.getFare() != null) {
                        final UberFare uberFare = uberCompositeProduct.getFare();
                        fareTextView.setText(getContext().getString(
                                R.string.v_uber_min_fare_x,
                                UberUtil.getFormattedPriceString(
                                        uberFare.getMinimumPrice(),
                                        uberFare.getCurrency())));
                    } else {
                        fareTextView.setText(R.string.v_uber_metered);
                    }
                    break;
            }
        }

        // The request's arrival estimate, already in minutes, wins over the product's pickup
        // estimate, which is in seconds and converted through UberUtil.
        if (uberCompositeRequest != null && uberCompositeRequest.getArrivalEstimateInMinutes() != null) {
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, uberCompositeRequest.getArrivalEstimateInMinutes()));
            etaTextView.setVisibility(VISIBLE);
        } else if (uberCompositeProduct != null && uberCompositeProduct.getPickUpEstimateInSeconds() != null) {
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, UberUtil.getMinutesFromSeconds(uberCompositeProduct.getPickUpEstimateInSeconds())));
            etaTextView.setVisibility(VISIBLE);
        } else {
            // Hiding the view rather than clearing it removes both the stale text and the space it
            // took.
            etaTextView.setVisibility(GONE);
        }
    }
}
