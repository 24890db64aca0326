/*
 * Fills a single summary row for a ride from a pickup location, a drop-off location, a product and
 * an optional request, each of which may be null. The constructor inflates the layout into this
 * view and caches its children, and populateView then writes labels, the product icon, the
 * capacity, a fare line and an arrival estimate into them. The fare line depends on the product's
 * fare type. The arrival estimate comes from the request when it has one, otherwise from the
 * product, and is hidden when neither supplies a value.
 */
package com.landarix.android.domain.uber.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberFare;

public class UberRequestSummaryRow extends FrameLayout {

    /**
     * These are compared with the product's fare type after it is lowercased, so each constant
     * must stay lowercase to match.
     */
    private static final String FARE_TYPE_METERED = "metered";
    private static final String FARE_TYPE_UPFRONT = "upfront";
    private static final String FARE_TYPE_RATED = "rated";

    private TextView pickupLocationTextView;
    private TextView dropoffLocationTextView;
    private TextView fareTextView;
    private TextView capacityTextView;
    private TextView etaTextView;
    private ImageView productIconImageView;

    public UberRequestSummaryRow(Context context) {
        this(context, null);
    }

    public UberRequestSummaryRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here. Inflating with this view as the root attaches the
     * layout's children directly, so the findViewById lookups that follow only succeed after this
     * call.
     */
    public UberRequestSummaryRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(getContext()).inflate(R.layout.two_uber_request_summary_row, this);
        pickupLocationTextView = findViewById(R.id.tv_pickup_location);
        dropoffLocationTextView = findViewById(R.id.tv_dropoff_location);
        capacityTextView = findViewById(R.id.tv_capacity);
        etaTextView = findViewById(R.id.tv_eta);
        fareTextView = findViewById(R.id.tv_fare);
        productIconImageView = findViewById(R.id.iv_product_icon);

    }

    /**
     * A null location, or one with no label, leaves that text view unchanged rather than cleared,
     * so a reused row keeps its earlier text for that field.
     */
    public void populateView(MapLocationSpec startSpec, MapLocationSpec endSpec, UberCompositeProduct product, UberCompositeRequest request) {
        if (startSpec != null && startSpec.getLabel() != null) {
            pickupLocationTextView.setText(startSpec.getLabel());
        }
        if (endSpec != null && endSpec.getLabel() != null) {
            dropoffLocationTextView.setText(endSpec.getLabel());
        }
        if (product != null) {
            // Glide loads the image asynchronously into the icon, tied to this view's context.
            Glide.with(getContext()).load(product.getImageUrl()).fitCenter().into(productIconImageView);
        }
        if (product != null) {
            // Capacity is written as a plain integer, for example 4 becomes "4".
            capacityTextView.setText(Integer.toString(product.getCapacity().intValue()));

            // Fare type is matched case-insensitively. A null or unknown type takes the same path
            // as "rated".
            switch (product.getFareType() == null ? "" : product.getFareType().toLowerCase()) {
                case FARE_TYPE_UPFRONT :
                    fareTextView.setText(R.string.v_uber_upfront);
                    break;
                case FARE_TYPE_METERED:
                    fareTextView.setText(R.string.v_uber_metered);
                    break;
                case FARE_TYPE_RATED:
                default:
                    // Rated, null and unknown fare types all land here. An estimated price range
                    // is preferred, then a minimum-fare string, then the metered text. For
                    // example, a product with a null fare type, no trip estimates and a fare shows
                    // the minimum price formatted with the fare's currency.
                    if (product.getTripEstimates() != null) {
                        fareTextView.setText(product.getTripEstimates().getPriceEstimateRange());
                    } else if (product.getFare() != null) {
                        UberFare fare = product.getFare();

                        // The minimum price and currency are formatted by UberUtil before being
                        // inserted into the minimum-fare string resource.
                        fareTextView.setText(
                                getContext().getString(
                                        R.string.v_uber_min_fare_x,
                                        UberUtil.getFormattedPriceString(
                                                fare.getMinimumPrice(),
                                                fare.getCurrency()
                                        )
                                )
                        );
                    } else {
                        // With neither estimates nor a fare, the row falls back to the same text
                        // used for metered products.
                        fareTextView.setText(R.string.v_uber_metered);
                    }
                    break;
            }
        }

        // The request's arrival estimate, already in minutes, takes precedence over the product's
        // pickup estimate.
        if (request != null
                && request.getArrivalEstimateInMinutes() != null) {
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, request.getArrivalEstimateInMinutes().intValue()));
            etaTextView.setVisibility(VISIBLE);
        } else if (product != null
                && product.getPickUpEstimateInSeconds() != null) {
            // The product estimate is in seconds and is converted to minutes by UberUtil so it
            // fits the same minutes string as the request estimate.
            etaTextView.setText(getContext().getString(R.string.v_uber_eta_x_min, UberUtil.getMinutesFromSeconds(product.getPickUpEstimateInSeconds().intValue())));
            etaTextView.setVisibility(VISIBLE);
        } else {
            // The ETA view is removed from layout when neither source has an estimate, so no stale
            // value stays visible on a reused row.
            etaTextView.setVisibility(GONE);
        }
    }
}
