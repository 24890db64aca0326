/*
 * Shows a ride request that is still being composed: a map with pickup and drop-off markers, rows
 * for both locations, the selected product and a request button. Locations and the product id come
 * first from the conversation's request-data snapshot and fall back to the request spec. preBind
 * registers this holder with the request interceder and takes its requester before bind. Taps on
 * the location and product rows then open the requester's pickers. Product updates from the
 * interceder replace the selection and refresh the rows, and the request button runs the
 * booking-confirmation query.
 */
package com.landarix.android.two.viewholder.uber;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.appnative.uber.UberRequestInterceder;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.util.Util;
import com.landarix.android.two.viewholder.uber.util.UberHoundifyUtil;
import com.landarix.android.two.viewholder.uber.util.UberSandboxUtil;
import com.landarix.android.two.viewholder.uber.util.UberUtil;
import com.landarix.android.two.viewholder.uber.view.UberItemRow;
import com.landarix.android.two.viewholder.uber.view.UberProductRow;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberRequestData;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSpec;

import java.util.List;

public class UberRequestInProgressVh extends MapCondVh<UberRequestsInProgress, Identity>
        implements View.OnClickListener, UberRequestInterceder.Listener {

    @BindView(R.id.pickup_location_row)
    UberItemRow pickupLocationRow;
    @BindView(R.id.dropoff_location_row)
    UberItemRow dropoffLocationRow;
    @BindView(R.id.product_unavailable_row)
    UberItemRow productUnavailableRow;

    @BindView(R.id.product_row)
    UberProductRow productRow;
    @BindView(R.id.btn_request)
    View btnRequest;

    /**
     * Null until preBind; while null, taps on the location and product rows do nothing, but the
     * request button still works.
     */
    private UberRequestInterceder.Requester requester;

    /**
     * Static, so every construction reloads these strings and all instances share the last values
     * loaded.
     */
    private static String pickupLocationHint;
    private static String dropOffLocationHint;
    private static String confirmBookingDisplayQuery;

    /**
     * Set only by a bind that passes its early check; the location getters dereference it, so they
     * need such a bind to have run first.
     */
    private UberRequestsSpec uberRequestsSpec;
    private List<UberCompositeProduct> uberProducts;
    private UberCompositeProduct selectedProduct;

    public UberRequestInProgressVh(ViewGroup parent, int resId) {
        super(parent, resId);
        Context context = parent.getContext();
        pickupLocationHint = context.getString(R.string.v_uber_find_pickup_location_hint);
        dropOffLocationHint = context.getString(R.string.v_uber_find_dropoff_location_hint);
        confirmBookingDisplayQuery = context.getString(R.string.two_uber_booking_confirm_display_query);
    }

    @Override
    public void reset() {
        super.reset();
        bindMapOverlayClickListener(null);
    }

    /**
     * Must run before bind so that clicks have a requester and product updates reach this holder.
     */
    public void preBind(UberRequestInterceder uberRequestInterceder) {
        uberRequestInterceder.addListener(this);
        this.requester = uberRequestInterceder.getRequester();
    }

    @Override
    public void bind(UberRequestsInProgress model, final Identity identity) {
        super.bind(model, identity);
        // Without a model or a CommandIdentity the method stops here, so no markers, listeners or
        // rows are set up.
        if (model == null || !(identity instanceof CommandIdentity)) {
            return;
        }

        uberRequestsSpec = model.getUberRequestsSpec();
        uberProducts = model.getUberProducts();

        // Captured as finals, so the map overlay click keeps the bind-time locations even if
        // updateViews later shows different ones.
        final MapLocationSpec pickupLocation = getPickupLocation();
        final MapLocationSpec dropOffLocation = getDropOffLocation();

        Context context = itemView.getContext();

        bindMapMarkers(UberUtil.getMarkers(context, pickupLocation, dropOffLocation));
        bindMapOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
                if (navControls == null) {
                    return;
                }

                // Opens driving directions to the drop-off, adding the pickup as origin only when
                // one is known.
                NavigationDetailedPage.Builder builder = new NavigationDetailedPage.
                        Builder(dropOffLocation, NavigationMethod.DRIVE, identity);

                if (pickupLocation != null) {
                    builder.withOrigin(pickupLocation);
                }

                navControls.goToDetail(builder.build());
            }
        });

        pickupLocationRow.setOnClickListener(this);
        dropoffLocationRow.setOnClickListener(this);
        productRow.setOnClickListener(this);
        btnRequest.setOnClickListener(this);
        productRow.setIsExpandable(false);

        // The selected product is looked up by the snapshot's product id within this result's
        // product list.
        UberRequestData uberRequestData = UberUtil.getUberRequestDataSnapshot(ConvoRenderer.get());
        String productId = uberRequestData.getProductId();
        selectedProduct = UberUtil.getSelectedProduct(productId, uberProducts);

        updateViews();
        setupForTesting(itemView.getContext());
    }

    @Override
    public void onClick(View v) {
        UberUtil.getCity(getPickupLocation());
        UberUtil.getCity(getDropOffLocation());

        Context context = v.getContext();
        if (v == pickupLocationRow && requester != null) {
            requester.showPlacePicker(context, true, pickupLocationHint);
        } else if (v == dropoffLocationRow && requester != null) {
            requester.showPlacePicker(context, false, dropOffLocationHint);
        } else if (v == productRow && requester != null) {
            requester.showProductPicker(context, uberProducts, selectedProduct);
        } else if (v == btnRequest) {
            OmniSearchCallback omniSearchCallback = OmniSearchCallback.get();
            UberHoundifyUtil.executeUberConfirmedQuery(omniSearchCallback, confirmBookingDisplayQuery);
        }

        // Runs after every tap handled here, including taps that matched no branch.
        OmniSearchCallback omniSearchCallback = OmniSearchCallback.get();
        omniSearchCallback.stopAutoListen();
    }

    @Override
    public void onPlaceUpdated(boolean isPickup, Address address) {
        MapLocationSpec selectedLocation = PlaceUtil.getMapLocationSpec(address);

        UberUtil.getCity(isPickup ? selectedLocation : getPickupLocation());
        UberUtil.getCity(isPickup ? getDropOffLocation() : selectedLocation);

    }

    @Override
    public void onAuthCompleted() {

    }

    @Override
    public void onSurgeConfirmationRequested(String s) {

    }

    @Override
    public void onSurgeAuthorized(String s) {

    }

    @Override
    public void onRequestAborted() {

    }

    /**
     * A null product is ignored; otherwise only this holder's selection changes, and the
     * conversation snapshot is left as it was.
     */
    @Override
    public void onUberProductUpdated(UberCompositeProduct uberProduct) {
        if (uberProduct == null) {
            return;
        }

        selectedProduct = uberProduct;

        updateViews();
    }

    /**
     * Returns null when the product row holds no product.
     */
    private String getLoggingProductName() {
        return productRow.getUberProduct() == null ? null : productRow.getUberProduct().getDisplayName();
    }

    private void updateViews() {
        final MapLocationSpec pickupLocation = getPickupLocation();
        final MapLocationSpec dropOffLocation = getDropOffLocation();

        Context context = itemView.getContext();

        populateLocation(pickupLocationRow, pickupLocation, R.drawable.ic_start_pin,
                context.getString(R.string.v_uber_pickup_location), "A");
        populateLocation(dropoffLocationRow, dropOffLocation, R.drawable.ic_destination_pin,
                context.getString(R.string.v_uber_dropoff_location), "B");
        // Exactly one of the product row and the unavailable row is shown.
        if (selectedProduct != null) {
            productRow.setVisibility(View.VISIBLE);
            productUnavailableRow.setVisibility(View.GONE);

            populateUberProduct(productRow, selectedProduct);
        } else {
            productUnavailableRow.setVisibility(View.VISIBLE);
            productRow.setVisibility(View.GONE);
        }

        // The request button is enabled only with pickup, drop-off and a product all set; e.g. a
        // known pickup with no drop-off leaves it disabled.
        if (pickupLocation == null || dropOffLocation == null || selectedProduct == null) {
            btnRequest.setEnabled(false);
        } else {
            btnRequest.setEnabled(true);
        }
    }

    /**
     * Prefers a pickup stored in the conversation snapshot and falls back to the request spec's
     * pickup, returning null if neither has one.
     */
    private MapLocationSpec getPickupLocation() {
        final ConvoRenderer convoRenderer = ConvoRenderer.get();
        UberRequestData uberRequestData = UberUtil.getUberRequestDataSnapshot(convoRenderer);

        if (uberRequestData.getPickupLocation() != null) {
            return uberRequestData.getPickupLocation();
        }

        if (uberRequestsSpec.getPickupLocation() != null) {
            return uberRequestsSpec.getPickupLocation();
        }

        return null;
    }

    /**
     * Same lookup order as the pickup: snapshot first, then the spec, else null.
     */
    private MapLocationSpec getDropOffLocation() {
        final ConvoRenderer convoRenderer = ConvoRenderer.get();
        UberRequestData uberRequestData = UberUtil.getUberRequestDataSnapshot(convoRenderer);

        if (uberRequestData.getDropoffLocation() != null) {
            return uberRequestData.getDropoffLocation();
        }

        if (uberRequestsSpec.getDropoffLocation() != null) {
            return uberRequestsSpec.getDropoffLocation();
        }

        return null;
    }

    /**
     * The label is "A" for pickup and "B" for drop-off; with no location the secondary text is
     * cleared and a not-specified hint shows instead.
     */
    private void populateLocation(UberItemRow item, MapLocationSpec locationSpec, int iconId, String title,
                                  String label) {
        item.getIconImageView().setImageResource(iconId);
        item.getIconActionImageView().setImageResource(R.drawable.ic_edit);

        item.getIconLabelTextView().setText(label);
        item.getPrimaryTextView().setText(title);

        if (locationSpec != null) {
            item.getSecondaryTextView().setText(locationSpec.getLabel());
        } else {
            item.getSecondaryTextView().setText(null);
            item.getSecondaryTextView().setHint(R.string.v_uber_not_specified_hint);
        }
    }

    private void populateUberProduct(UberProductRow productRow, UberCompositeProduct uberProduct) {
        // Sets the edit-button layout before populating the row.
        productRow.setActionLayout(R.layout.v_uber_product_row_edit_btn);
        productRow.populateView(uberProduct);
    }

    /**
     * Only with the sandbox API configured and a product selected: it adds a long-press on the
     * product row and shows a toast on every such bind.
     */
    private void setupForTesting(Context context) {
        final Config config = Config.get();
        if (!config.isUsingUberSandboxApi() || selectedProduct == null) {
            return;
        }

        final String selectedProductId = selectedProduct.getProductId();
        productRow.setOnLongClickListener(UberSandboxUtil.getProductConfigs(context, selectedProductId));


        Util.showStyledToast(context, "[SANDBOX] Long press on product row", Toast.LENGTH_SHORT);
    }

}
