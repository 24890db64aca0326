/*
 * Renders the card for an Uber ride that is still being set up: pickup and drop-off rows, the
 * chosen product, map markers and a request button. Locations and the product id come first from
 * the conversation's UberRequestData snapshot and fall back to the bound UberRequestsSpec, so
 * values stored in the conversation win. preBind must run before bind, because bind and the click
 * handlers use the requester taken from the interceder. The interceder reports back through the
 * Listener methods, which change conversation state or the selected product and then redraw the
 * rows through updateViews.
 */
package com.landarix.android.domain.uber.viewholder;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.clientmatch.model.UberLocationsApiData;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.domain.navigation.detailed.NavigationDetailedPage;
import com.landarix.android.domain.uber.interceder.UberRequestInterceder;
import com.landarix.android.domain.uber.util.UberHoundifyUtil;
import com.landarix.android.domain.uber.util.UberSandboxUtil;
import com.landarix.android.domain.uber.util.UberUtil;
import com.landarix.android.domain.uber.view.UberItemRow;
import com.landarix.android.domain.uber.view.UberProductRow;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.resolver.identity.Identity;
import com.landarix.android.two.search.OmniSearchCallback;
import com.landarix.android.two.util.Util;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberRequestData;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSpec;

import java.util.List;

public class UberRequestInProgressVh extends MapCondVh<UberRequestsInProgress, Identity>
        implements View.OnClickListener, UberRequestInterceder.Listener {

    /**
     * These are static, so each construction overwrites them for every instance; they hold the
     * place picker hints and the query text sent by the request button.
     */
    private static String pickupLocationHint;
    private static String dropOffLocationHint;
    private static String confirmBookingDisplayQuery;

    /**
     * Set in preBind and null until then, which is why onClick checks it.
     */
    private UberRequestInterceder.Requester requester;

    /**
     * Taken from the last bound convo data; getPickupLocation and getDropOffLocation dereference
     * it, so they may only run after bind has set it.
     */
    private UberRequestsSpec uberRequestsSpec;
    private List<UberCompositeProduct> uberProducts;
    /**
     * Null when no product matched the conversation's product id; the unavailable row then shows
     * and the request button stays disabled.
     */
    private UberCompositeProduct selectedProduct;

    // Mandatory views
    UberItemRow pickupLocationRow;
    UberItemRow dropoffLocationRow;
    UberProductRow productRow;
    UberItemRow productUnavailableRow;
    View btnRequest;

    public UberRequestInProgressVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        Context context = parent.getContext();
        pickupLocationHint = context.getString(R.string.v_uber_find_pickup_location_hint);
        dropOffLocationHint = context.getString(R.string.v_uber_find_dropoff_location_hint);
        confirmBookingDisplayQuery = context.getString(R.string.two_uber_booking_confirm_display_query);

        pickupLocationRow = itemView.findViewById(R.id.pickup_location_row);
        dropoffLocationRow = itemView.findViewById(R.id.dropoff_location_row);
        productRow = itemView.findViewById(R.id.product_row);
        productUnavailableRow = itemView.findViewById(R.id.product_unavailable_row);
        btnRequest = itemView.findViewById(R.id.btn_request);
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing the overlay listener stops a recycled holder from opening navigation for the
        // previous card's locations.
        bindMapOverlayClickListener(null);
    }

    public void preBind(UberRequestInterceder interceder) {
        // Registers this holder for interceder callbacks and keeps its requester; this must happen
        // before bind.
        interceder.addListener(this);
        this.requester = interceder.getRequester();
    }

    @Override
    public void bind(final UberRequestsInProgress convoData, final Identity identity) {
        super.bind(convoData, identity);
        // Only command identities are handled; other identities get no listeners or row content
        // beyond what super.bind does.
        if (convoData == null || !(identity instanceof CommandIdentity)) {
            return;
        }

        uberRequestsSpec = convoData.getUberRequestsSpec();
        uberProducts = convoData.getUberProducts();
        final MapLocationSpec origin = getPickupLocation();
        final MapLocationSpec destination = getDropOffLocation();

        bindMapMarkers(UberUtil.getMarkers(itemView.getContext(), origin, destination));
        // The overlay opens a driving navigation page to the destination and adds the origin only
        // when one is known; it does nothing when the renderer has no nav controls.
        bindMapOverlayClickListener(view -> {
            final ConvoRenderer convoRenderer = ConvoRenderer.get();
            final ConvoNavControls navControls = convoRenderer.getNavControls();
            if (navControls != null) {
                NavigationDetailedPage.Builder builder =
                        new NavigationDetailedPage.Builder(destination, NavigationMethod.DRIVE,
                                identity);
                if (origin != null) {
                    builder.withOrigin(origin);
                }
                navControls.goToDetail(builder.build());
            }
        });

        pickupLocationRow.setOnClickListener(this);
        dropoffLocationRow.setOnClickListener(this);
        productRow.setOnClickListener(this);
        btnRequest.setOnClickListener(this);
        productRow.setIsExpandable(false);

        ConvoRenderer convoRenderer = ConvoRenderer.get();
        // The product id stored in the conversation selects the product out of uberProducts.
        UberRequestData convoRequestData = UberUtil.getUberRequestDataSnapshot(convoRenderer);
        final String selectedProductId = convoRequestData.getProductId();
        this.selectedProduct = UberUtil.getSelectedProduct(selectedProductId, uberProducts);

        updateViews();

        // Runs after selectedProduct is set, because the sandbox long press needs its product id.
        setupForTesting(itemView.getContext());

        // Only approximate coordinates are sent for adjusting; the other location is passed as
        // null. For example, an approximate pickup and an exact drop-off send only the pickup.
        // requester must already be set by preBind here.
        boolean pickupLooksApprox = origin != null && origin.getCoordinatesAreApproximate();
        boolean dropOffLooksApprox = destination != null && destination.getCoordinatesAreApproximate();

        if (pickupLooksApprox || dropOffLooksApprox) {
            UberLocationsApiData apiData =  new UberLocationsApiData();
            apiData.setPickupLocation(pickupLooksApprox ? origin : null);
            apiData.setDropOffLocation(dropOffLooksApprox ? destination : null);

            requester.adjustLocations(apiData);
        }
    }

    @Override
    public void onUberLocationsAdjusted(UberLocationsApiData uberLocationsApiData) {
        MapLocationSpec pickupLocation = uberLocationsApiData.getPickupLocation();
        MapLocationSpec dropOffLocation = uberLocationsApiData.getDropOffLocation();

        // Only locations present in the result are written into the conversation's request data,
        // true marking pickup and false drop-off; updateViews then reads them back through the
        // getters.
        if (pickupLocation != null) {
            UberUtil.updateConvoUberRequestData(ConvoRenderer.get(), true, pickupLocation);
        }
        if (dropOffLocation != null) {
            UberUtil.updateConvoUberRequestData(ConvoRenderer.get(), false, dropOffLocation);
        }

        updateViews();    // State of convo UberRequestData has changed, update the view
    }

    @Override
    public void onUberProductUpdated(UberCompositeProduct updatedUberProduct) {
        // A null update keeps the current selection instead of blanking the product row.
        if (updatedUberProduct == null) {
            return;
        }

        selectedProduct = updatedUberProduct;
        updateViews();
    }

    /**
     * This card needs no handling for the remaining listener callbacks.
     */
    @Override
    public void onSurgeConfirmationRequested(String message) { }

    @Override
    public void onAuthCompleted() { }

    @Override
    public void onSurgeAuthorized(String token) { }

    @Override
    public void onRequestAborted() { }

    @Override
    public void onPlaceUpdated(boolean isPickupLocation, Address address) { }

    /**
     * Handle click events for Uber in progress view.
     */
    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // Each row opens its picker; with no requester yet, the click only stops auto-listen.
        if (v == pickupLocationRow) {
            if (requester != null) {
                requester.showPlacePicker(context, true, pickupLocationHint);
            }
        } else if (v == dropoffLocationRow) {
            if (requester != null) {
                requester.showPlacePicker(context, false, dropOffLocationHint);
            }
        } else if (v == productRow) {
            if (requester != null) {
                requester.showProductPicker(context, uberProducts, selectedProduct);
            }
        } else if (v == btnRequest) {
            // Runs the confirm-booking query through the search callback; the button is enabled
            // only when updateViews found both locations and a product.
            OmniSearchCallback callback = OmniSearchCallback.get();
            UberHoundifyUtil.INSTANCE.executeUberConfirmedQuery(callback, confirmBookingDisplayQuery);
        }

        // so that each click doesn't generate a new auto-listen
        OmniSearchCallback.get().stopAutoListen();
    }

    private void updateViews() {
        MapLocationSpec origin = getPickupLocation();
        MapLocationSpec destination = getDropOffLocation();
        final Context context = itemView.getContext();
        populateLocation(pickupLocationRow, origin, UberUtil.PICKUP_MARKER_RES_ID,
                context.getString(R.string.v_uber_pickup_location), "A");
        populateLocation(dropoffLocationRow, destination, UberUtil.DROPOFF_MARKER_RES_ID,
                context.getString(R.string.v_uber_dropoff_location), "B");

        if (selectedProduct != null) {
            productRow.setVisibility(View.VISIBLE);
            productUnavailableRow.setVisibility(View.GONE);
            populateUberProduct(productRow, selectedProduct);
        } else {
            productUnavailableRow.setVisibility(View.VISIBLE);
            productRow.setVisibility(View.GONE);
        }

        // A missing drop-off, for example, disables the request even when a product is chosen.
        if (origin == null || destination == null || selectedProduct == null) {
            btnRequest.setEnabled(false);
        } else {
            btnRequest.setEnabled(true);
        }
    }

   /**
    * Conversation data takes precedence over the spec, so a place chosen in the picker or adjusted
    * by the requester replaces the spec's value; returns null when neither has one.
    */
   private MapLocationSpec getPickupLocation() {
        final ConvoRenderer convoRenderer = ConvoRenderer.get();
        final UberRequestData convoRequestData = UberUtil.getUberRequestDataSnapshot(convoRenderer);

        if (convoRequestData.getPickupLocation() != null) {
            return convoRequestData.getPickupLocation();
        } else if (uberRequestsSpec.getPickupLocation() != null) {
            return uberRequestsSpec.getPickupLocation();
        }
        return null;
    }

   /**
    * Uses the same precedence as getPickupLocation, applied to the drop-off.
    */
   private MapLocationSpec getDropOffLocation() {
        final ConvoRenderer convoRenderer = ConvoRenderer.get();
        final UberRequestData convoRequestData = UberUtil.getUberRequestDataSnapshot(convoRenderer);

        if (convoRequestData.getDropoffLocation() != null) {
            return convoRequestData.getDropoffLocation();
        } else if (uberRequestsSpec.getDropoffLocation() != null) {
            return uberRequestsSpec.getDropoffLocation();
        }
        return null;
    }

    /**
     * With no location the text is cleared, so the not-specified hint shows instead of a stale
     * label left from an earlier bind.
     */
    private void populateLocation(UberItemRow row, MapLocationSpec location,
                                  int iconRes, String title, String iconLabel) {
        row.getIconImageView().setImageResource(iconRes);
        row.getIconActionImageView().setImageResource(R.drawable.ic_edit);
        row.getIconLabelTextView().setText(iconLabel);
        row.getPrimaryTextView().setText(title);
        if (location != null) {
            row.getSecondaryTextView().setText(location.getLabel());
        } else {
            row.getSecondaryTextView().setText(null);
            row.getSecondaryTextView().setHint(R.string.v_uber_not_specified_hint);
        }
    }

    private void populateUberProduct(UberProductRow row, UberCompositeProduct product) {
        row.setActionLayout(R.layout.v_uber_product_row_edit_btn);
        row.populateView(product);
    }

    private String getLoggingProductName() {
        return productRow.getUberProduct() == null ?
                null :
                productRow.getUberProduct().getDisplayName();
    }

    /**
     * Active only when the config uses the Uber sandbox API and a product is selected; a long
     * press on the product row then opens sandbox settings for that product id.
     */
    private void setupForTesting(final Context context) {
        boolean toUseSandbox = HoundApplication.getGraph().getConfig().isUsingUberSandboxApi();
        if (!toUseSandbox || selectedProduct == null) {
            return;
        }

        final String productId = selectedProduct.getProductId();
        productRow.setOnLongClickListener(UberSandboxUtil.INSTANCE.getProductConfigs(context, productId));
        Util.showStyledToast(context, "[SANDBOX] Long press on product row", Toast.LENGTH_SHORT);
    }
}
