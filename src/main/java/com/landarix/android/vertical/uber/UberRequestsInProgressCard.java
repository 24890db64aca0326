/*
 * Shows an in-progress ride request as a card with a map, pickup and dropoff rows, a product row
 * and a request button. The effective value of each field comes from uberRequestData, which holds
 * the user's own choices, and falls back to the uberRequestsSpec carried in the fragment
 * arguments. Picker activities are started with request codes, and their results update
 * uberRequestData and then either re-run a sync or send a text query through the vertical
 * callbacks. onUpdateClientState writes the request data, and any access data waiting to be sent,
 * into the outgoing client state. When spoken audio finishes, a login or surge-confirmation screen
 * is opened once, and approximate coordinates are refined in the background by geocoding loaders.
 */
package com.landarix.android.vertical.uber;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.appnative.uber.activity.ActivityPlacePicker;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.command.CommandKind;
import com.landarix.android.appcommon.event.ConversationTransactionAudioDoneEvent;
import com.landarix.android.appcommon.location.GeocodingAsyncTaskLoader;
import com.landarix.android.appcommon.location.PlaceUtil;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.logger.search.EventBus;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.uber.activity.ActivityUberAuth;
import com.landarix.android.vertical.uber.activity.ActivityUberProductPicker;
import com.landarix.android.vertical.uber.view.UberItemRow;
import com.landarix.android.vertical.uber.view.UberProductRow;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.uber.UberAccessData;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberRequestData;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.squareup.otto.Subscribe;

import java.util.List;

public class UberRequestsInProgressCard extends ResponseVerticalPage implements View.OnClickListener {

    private static final String LOG_TAG = UberRequestsInProgressCard.class.getSimpleName();

    /**
     * Argument key for the command kind string. onCreate reads it back, getSubContentType returns
     * it, and the audio-done handler and the sandbox toast branch on its value.
     */
    private static final String EXTRA_UBER_REQUESTS_COMMAND_KIND = "uber_requests_command_kind";

    /**
     * Saved-state keys, written in onSaveInstanceState and read in onCreate, so both sides must
     * use the same constants.
     */
    private static final String KEY_UBER_REQUEST_DATA = "uber_request_data";

    private static final String KEY_UBER_ACCESS_DATA = "uber_access_data";

    private static final int PICKUP_LOCATION_ROW_RES_ID = R.drawable.ic_start_pin;

    private static final int DROPOFF_LOCATION_ROW_RES_ID = R.drawable.ic_destination_pin;

    /**
     * Unwrapped from the arguments in onCreate. It supplies the spec defaults, the product list
     * and the surge confirmation URL.
     */
    private UberRequestsInProgress uberRequestsInProgress;

    private UberRequestsSpec uberRequestsSpec;

    private List<UberCompositeProduct> uberProducts;

    /**
     * User overrides for pickup, dropoff, product and surge id. Every getter checks this first and
     * only then falls back to the spec. It is never null once onCreate has run.
     */
    private UberRequestData uberRequestData;

    /**
     * Filled only after a login succeeds. onUpdateClientState sends it once and then resets it to
     * null, so the token goes out a single time.
     */
    private UberAccessData uberAccessData;

    private String uberRequestsCommandKind;

    private UberMapController uberMapController;

    private UberItemRow pickupLocationRow;
    private UberItemRow dropoffLocationRow;
    private UberProductRow productRow;
    private UberItemRow productUnavailableRow;
    private View btnRequest;

    /**
     * Makes sure the audio-done handler opens the login or surge screen at most once. It is set to
     * true on restore, so a re-created card does not open it again.
     */
    private boolean isPopupDisplayed = false;

    /**
     * Request codes that onActivityResult uses to tell the results apart. REQUEST_LOGIN is also
     * passed as an extra argument when the surge confirmation screen is started.
     */
    private static final int REQUEST_PICKUP_LOCATION = 1;
    private static final int REQUEST_DROPOFF_LOCATION = 2;
    private static final int REQUEST_SURGE_CONFIRMATION = 3;
    private static final int REQUEST_LOGIN = 4;
    private static final int REQUEST_PICK_PRODUCT = 5;

    /**
     * The data is stored under the literal key "com.landarix.android.data". onCreate unwraps it
     * with the same literal, so the two strings must stay the same.
     */
    public static UberRequestsInProgressCard newInstance(UberRequestsInProgress uberRequestsInProgress, String uberRequestsCommandKind) {
        UberRequestsInProgressCard responseVerticalPage = new UberRequestsInProgressCard();

        Bundle arguments = new Bundle();
        arguments.putParcelable("com.landarix.android.data", HoundParcels.wrap(uberRequestsInProgress));
        arguments.putString(EXTRA_UBER_REQUESTS_COMMAND_KIND, uberRequestsCommandKind);
        responseVerticalPage.setArguments(arguments);

        return responseVerticalPage;
    }

    @Override
    public String getContentType() {
        return CommandKind.UberCommand.name();
    }

    @Override
    public String getSubContentType() {
        return uberRequestsCommandKind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: the arguments are read first, then any saved overrides are restored,
        // and only if nothing was restored is an empty UberRequestData created. This lets later
        // code call uberRequestData without checking for null.
        super.onCreate(savedInstanceState);

        uberMapController = new UberMapController(getContext());

        uberRequestsInProgress = (UberRequestsInProgress) HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
        uberRequestsSpec = uberRequestsInProgress.getUberRequestsSpec();
        uberProducts = uberRequestsInProgress.getUberProducts();
        uberRequestsCommandKind = getArguments().getString(EXTRA_UBER_REQUESTS_COMMAND_KIND);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_UBER_REQUEST_DATA)) {
                uberRequestData = (UberRequestData) HoundParcels.unwrap(savedInstanceState.getParcelable(KEY_UBER_REQUEST_DATA));
            }
            if (savedInstanceState.containsKey(KEY_UBER_ACCESS_DATA)) {
                uberAccessData = (UberAccessData) HoundParcels.unwrap(savedInstanceState.getParcelable(KEY_UBER_ACCESS_DATA));
            }
        }
        if (uberRequestData == null) {
            uberRequestData = new UberRequestData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // No null check is needed because onCreate always leaves uberRequestData set. Access data
        // is saved only while it is still waiting to be sent.
        outState.putParcelable(KEY_UBER_REQUEST_DATA, HoundParcels.wrap(uberRequestData));
        if (uberAccessData != null) {
            outState.putParcelable(KEY_UBER_ACCESS_DATA, HoundParcels.wrap(uberAccessData));
        }
    }

    @Override
    protected View onCreateCardView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view references assigned here are used later by onViewCreated, updateViews and the
        // identity checks in onClick. The map is inflated into its container now and set up in
        // onViewCreated.
        View rootView = inflater.inflate(R.layout.v_uber_requests_in_progress, container, false);

        uberMapController.inflateMap(inflater, (ViewGroup) rootView.findViewById(R.id.map_container));

        pickupLocationRow = (UberItemRow) rootView.findViewById(R.id.pickup_location_row);
        dropoffLocationRow = (UberItemRow) rootView.findViewById(R.id.dropoff_location_row);
        productRow = (UberProductRow) rootView.findViewById(R.id.product_row);
        productUnavailableRow = (UberItemRow) rootView.findViewById(R.id.product_unavailable_row);

        btnRequest = rootView.findViewById(R.id.btn_request);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every clickable view shares this fragment as its listener, and onClick tells them apart
        // by reference.
        pickupLocationRow.setOnClickListener(this);
        dropoffLocationRow.setOnClickListener(this);
        productRow.setOnClickListener(this);
        btnRequest.setOnClickListener(this);

        productRow.setIsExpandable(false);

        uberMapController.initMap(getChildFragmentManager(), R.id.map);

        // Runs before the bus subscription and the loaders, so the card shows the spec or restored
        // values straight away.
        updateViews();

        // Balanced by the unregister call in onDestroyContentView. Without it the audio-done
        // subscriber would stay registered after the view is destroyed.
        EventBus.get().register(this);

        if (savedInstanceState != null) {
            isPopupDisplayed = true;
        }

        UberUtil.attemptToSyncAccessToken(getContext());

        // Called last because its loader callbacks call updateViews, which needs the rows and the
        // map set up above.
        adjustApproximateCoordinates();
    }

    /**
     * Chooses the follow-up flow from the command kind: "UberRequestsLogin" opens authorization,
     * and "UberRequestsSurge" opens the confirmation page only when a URL was supplied. For any
     * other kind nothing is started, but the flag is still set, so later events are ignored.
     */
    @Subscribe
    public void onConversationTransactionAudioDoneEvent(ConversationTransactionAudioDoneEvent event) {
        if (isPopupDisplayed) {
            return;
        }
        switch (uberRequestsCommandKind) {
            case "UberRequestsLogin":
                ActivityUberAuth.start(this, REQUEST_LOGIN, ActivityUberAuth.UBER_ACTION_AUTHORIZE);
                break;
            case "UberRequestsSurge":
                if (uberRequestsInProgress.getSurgeConfirmationUrl() != null) {
                    ActivityUberAuth.start(this, REQUEST_SURGE_CONFIRMATION, REQUEST_LOGIN, uberRequestsInProgress.getSurgeConfirmationUrl());
                }
                break;
        }
        isPopupDisplayed = true;
    }

    /**
     * Returns the city of the effective pickup location (override first, then spec), or null when
     * neither has a location.
     */
    private String getPickUpCity(){
        if(getPickupLocation() != null)
            return getPickupLocation().getCity();
        else
            return null;
    }

    private String getDropOffCity(){
        if(getDropoffLocation() != null)
            return getDropoffLocation().getCity();
        else
            return null;
    }

    @Override
    public void onDestroyContentView() {
        super.onDestroyContentView();
        EventBus.get().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view == pickupLocationRow) {
            ActivityPlacePicker.startForResult(this, REQUEST_PICKUP_LOCATION, getString(R.string.v_uber_find_pickup_location_hint));
        } else if (view == dropoffLocationRow) {
            ActivityPlacePicker.startForResult(this, REQUEST_DROPOFF_LOCATION, getString(R.string.v_uber_find_dropoff_location_hint));
        } else if (view == productRow) {
            ActivityUberProductPicker.start(this, REQUEST_PICK_PRODUCT, uberProducts, getSelectedProduct());
        } else if (view == btnRequest) {
            UberUtil.performTextSearch(getVerticalCallbacks(), "uber_request_confirmed");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case REQUEST_PICKUP_LOCATION:
                if (resultCode == Activity.RESULT_OK) {
                    Address address = data.getParcelableExtra("place_picker_result");
                    uberRequestData.setPickupLocation(PlaceUtil.getMapLocationSpec(address));
                    UberUtil.performUberRequestDataSync(getVerticalCallbacks());
                }
                break;

            case REQUEST_DROPOFF_LOCATION:
                if (resultCode == Activity.RESULT_OK) {
                    Address address = data.getParcelableExtra("place_picker_result");
                    uberRequestData.setDropoffLocation(PlaceUtil.getMapLocationSpec(address));
                    UberUtil.performUberRequestDataSync(getVerticalCallbacks());
                }
                break;

            case REQUEST_SURGE_CONFIRMATION:
                if (resultCode == Activity.RESULT_OK) {
                    String surgeConfirmationId = data.getStringExtra("uber_code");
                    uberRequestData.setSurgeConfirmationId(surgeConfirmationId);
                    UberUtil.performTextSearch(getVerticalCallbacks(), "uber_request_surge_confirmed");
                }
                break;

            case REQUEST_LOGIN:
                if (resultCode == Activity.RESULT_OK) {
                    // Even when login returns RESULT_OK, the token is read from Config. If it is
                    // missing, a toast is shown and no access data is created, so no
                    // "uber_request_logged_in" query is sent.
                    if (Config.get().getUberAccessToken() == null) {
                        Log.e(LOG_TAG, "Uber login failed");
                        Util.showStyledToast(getContext(), "Something went wrong", Toast.LENGTH_SHORT);
                    } else {
                        // This object is kept until the next onUpdateClientState, which sends it
                        // and then clears it.
                        uberAccessData = new UberAccessData();
                        uberAccessData.setBearerToken(Config.get().getUberAccessToken());
                        UberUtil.performTextSearch(getVerticalCallbacks(), "uber_request_logged_in");
                    }
                }
                break;

            case REQUEST_PICK_PRODUCT:
                if (resultCode == Activity.RESULT_OK) {
                    UberCompositeProduct uberCompositeProduct = (UberCompositeProduct) HoundParcels.unwrap(data.getParcelableExtra("result"));
                    // A null unwrap result is ignored, so the current product stays selected.
                    if (uberCompositeProduct != null) {
                        uberRequestData.setProductId(uberCompositeProduct.getProductId());
                        updateViews();
                    }
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onUpdateClientState(ClientState clientState) {
        super.onUpdateClientState(clientState);
        // Request data always goes out as a JSON node, keyed by the class's simple name. Access
        // data goes out only once: after it is written, the token is marked as synced if present,
        // and the field is cleared so later client-state updates leave it out.
        clientState.setExtraField(UberRequestData.class.getSimpleName(), HoundMapper.get().writeValueAsNode(uberRequestData));
        if (uberAccessData != null) {
            clientState.setExtraField(UberAccessData.class.getSimpleName(), HoundMapper.get().writeValueAsNode(uberAccessData));
            if (uberAccessData.getBearerToken() != null) {
                Config.get().setUberAccessTokenSynced(true);
            }
            uberAccessData = null;
        }
        UberUtil.updateClientDevSettings(clientState);
    }

    /**
     * Recomputes the effective pickup, dropoff and product and pushes them to the map and rows.
     * The request button is enabled only when all three are non-null; for example, a missing
     * dropoff leaves it disabled even when a product and pickup exist.
     */
    private void updateViews() {
        final MapLocationSpec pickupLocation = getPickupLocation();
        final MapLocationSpec dropoffLocation = getDropoffLocation();
        final UberCompositeProduct selectedProduct = getSelectedProduct();

        uberMapController.updateLocations(pickupLocation, dropoffLocation);

        populateLocation(pickupLocationRow, pickupLocation,
                PICKUP_LOCATION_ROW_RES_ID,
                getString(R.string.v_uber_pickup_location),
                "A");

        populateLocation(dropoffLocationRow, dropoffLocation,
                DROPOFF_LOCATION_ROW_RES_ID,
                getString(R.string.v_uber_dropoff_location),
                "B");

        // The product row and the "unavailable" row are shown as alternatives, so exactly one of
        // them is visible.
        if (selectedProduct != null) {
            productRow.setVisibility(View.VISIBLE);
            productUnavailableRow.setVisibility(View.GONE);
            populateUberProduct(getContext(), productRow, selectedProduct);
        } else {
            productUnavailableRow.setVisibility(View.VISIBLE);
            productRow.setVisibility(View.GONE);
        }

        if (pickupLocation != null && dropoffLocation != null && selectedProduct != null) {
            btnRequest.setEnabled(true);
        } else {
            btnRequest.setEnabled(false);
        }

        // In sandbox mode, a long press on the product row opens a dialog. Its item indexes 0 to 2
        // set the surge multiplier to 1.0, 1.5 and 2.3, and indexes 3 and 4 set driver
        // availability to true or false. All of these use the product id captured when the
        // listener was attached.
        if (Config.get().isUsingUberSandboxApi()) {
            if (selectedProduct != null) {
                final String productId = selectedProduct.getProductId();
                productRow.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setTitle("Sandbox Product Options")
                                .setItems(new String[]{
                                                "Surge multiplier 1.0x (reset)",
                                                "Surge multiplier 1.5x",
                                                "Surge multiplier 2.3x",
                                                "Driver available (reset)",
                                                "Driver not available (error)"
                                        },
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                switch (which) {
                                                    case 0:
                                                        UberUtil.applySandboxApiSurgeMultiplier(getContext(), productId, 1f);
                                                        break;
                                                    case 1:
                                                        UberUtil.applySandboxApiSurgeMultiplier(getContext(), productId, 1.5f);
                                                        break;
                                                    case 2:
                                                        UberUtil.applySandboxApiSurgeMultiplier(getContext(), productId, 2.3f);
                                                        break;
                                                    case 3:
                                                        UberUtil.applySandboxApiDriverAvailability(getContext(), productId, true);
                                                        break;
                                                    case 4:
                                                        UberUtil.applySandboxApiDriverAvailability(getContext(), productId, false);
                                                        break;
                                                }
                                            }
                                        })
                                .show();
                        return true;

                    }
                });
                // The hint toast is shown only for the "UberRequestsInProgress" command kind, but
                // it appears on every updateViews call of that kind, picker results included.
                if (uberRequestsCommandKind.equals("UberRequestsInProgress")) {
                    Util.showStyledToast(getContext(), "[Sandbox Mode] Long press on product for more options", Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * The user override takes priority over the spec, and null means neither has a pickup
     * location.
     */
    private MapLocationSpec getPickupLocation() {
        if (uberRequestData.getPickupLocation() != null) {
            return uberRequestData.getPickupLocation();
        } else if (uberRequestsSpec.getPickupLocation() != null) {
            return uberRequestsSpec.getPickupLocation();
        } else {
            return null;
        }
    }

    private MapLocationSpec getDropoffLocation() {
        if (uberRequestData.getDropoffLocation() != null) {
            return uberRequestData.getDropoffLocation();
        } else if (uberRequestsSpec.getDropoffLocation() != null) {
            return uberRequestsSpec.getDropoffLocation();
        } else {
            return null;
        }
    }

    /**
     * The id comes from the override first, then the spec. With an id, the first product with that
     * id is returned. Without one, the first product marked selected is returned. If nothing
     * matches, the first product is used, and an empty list gives null. For example, with products
     * [A, B] and spec id "B", B is chosen; with override "Z", nothing matches and A is returned.
     */
    private UberCompositeProduct getSelectedProduct() {
        String productId = null;
        if (uberRequestData != null && uberRequestData.getProductId() != null) {
            productId = uberRequestData.getProductId();
        } else {
            if (uberRequestsSpec != null && uberRequestsSpec.getProductId() != null) {
                productId = uberRequestsSpec.getProductId();
            }
        }

        for (UberCompositeProduct product : uberProducts) {
            if (productId != null) {
                if (product.getProductId().equals(productId)) {
                    return product;
                }
            } else {
                if (product.isSelected()) {
                    return product;
                }
            }
        }

        if (!uberProducts.isEmpty()) {
            return uberProducts.get(0);
        } else {
            return null;
        }
    }

    /**
     * For each endpoint, a geocode runs only if the user has not set an override, the spec has a
     * location with address text, and either forced adjustment is on or the location is flagged
     * approximate. A null flag counts as not approximate.
     */
    private void adjustApproximateCoordinates() {
        boolean forceAdjust = Config.get().isForceAdjustLocationCoordinatesEnabled();

        final MapLocationSpec pickupLocation = uberRequestsSpec.getPickupLocation();
        if (uberRequestData.getPickupLocation() == null && pickupLocation != null
                && (forceAdjust || Boolean.TRUE.equals(pickupLocation.getCoordinatesAreApproximate()))
                && pickupLocation.getAddress() != null) {
            final String query = pickupLocation.getAddress();
            // The loader id is the hash code of the trimmed address. initLoader reuses an existing
            // loader with the same id, so a re-created view gets the earlier result instead of
            // starting a new geocode.
            int loaderId = query.trim().hashCode();
            getLoaderManager().initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Address>() {
                @Override
                public Loader<Address> onCreateLoader(int id, Bundle args) {
                    return new AdjustLocationCoordinatesLoader(getContext(), query);
                }

                @Override
                public void onLoadFinished(Loader<Address> loader, Address addressResult) {
                    // The override is checked again here because the user may have picked a place
                    // while the geocode was running, and that choice must not be replaced.
                    if (addressResult != null) {
                        if (uberRequestData.getPickupLocation() == null) {
                            // On success the spec's own location object is marked as adjusted and
                            // stored as the override, so the getters return it from now on, and
                            // the views are refreshed.
                            if (PlaceUtil.adjustLocationCoordinates(pickupLocation, addressResult)) {
                                pickupLocation.setCoordinatesAreAdjusted(true);
                                uberRequestData.setPickupLocation(pickupLocation);
                                updateViews();
                            }
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<Address> loader) {
                    // do nothing
                }
            });

        }

        final MapLocationSpec dropoffLocation = uberRequestsSpec.getDropoffLocation();
        if (uberRequestData.getDropoffLocation() == null && dropoffLocation != null
                && (forceAdjust || Boolean.TRUE.equals(dropoffLocation.getCoordinatesAreApproximate()))
                && dropoffLocation.getAddress() != null) {
            // This mirrors the pickup branch above, with the same conditions, loader-id rule and
            // override re-check, applied to the dropoff location.
            final String query = dropoffLocation.getAddress();
            int loaderId = query.trim().hashCode();
            getLoaderManager().initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Address>() {
                @Override
                public Loader<Address> onCreateLoader(int id, Bundle args) {
                    return new AdjustLocationCoordinatesLoader(getContext(), query);
                }

                @Override
                public void onLoadFinished(Loader<Address> loader, Address addressResult) {
                    if (addressResult != null) {
                        // Leaves the adjusted coordinates unused if the user chose a dropoff while
                        // the geocode was running.
                        if (uberRequestData.getDropoffLocation() == null) {
                            if (PlaceUtil.adjustLocationCoordinates(dropoffLocation, addressResult)) {
                                dropoffLocation.setCoordinatesAreAdjusted(true);
                                uberRequestData.setDropoffLocation(dropoffLocation);
                                updateViews();
                            }
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<Address> loader) {
                    // do nothing
                }
            });
        }
    }

    /**
     * Fills a location row: the pin icon, an edit action icon, the point letter ("A" or "B"), the
     * row title and the location label. With no location, the text is cleared so the "not
     * specified" hint appears.
     */
    static void populateLocation(UberItemRow locationRow,
                                 MapLocationSpec locationSpec,
                                 int locationRowIconResId,
                                 String locationName,
                                 String pointIdentifier) {

        locationRow.getIconImageView().setImageResource(locationRowIconResId);
        locationRow.getIconActionImageView().setImageResource(R.drawable.ic_edit_two);
        locationRow.getIconLabelTextView().setText(pointIdentifier);
        locationRow.getPrimaryTextView().setText(locationName);
        if (locationSpec != null) {
            locationRow.getSecondaryTextView().setText(locationSpec.getLabel());
        } else {
            locationRow.getSecondaryTextView().setText(null);
            locationRow.getSecondaryTextView().setHint(R.string.v_uber_not_specified_hint);
        }
    }

    /**
     * The action layout is set before populateView is called with the product.
     */
    static void populateUberProduct(Context context, UberProductRow productView, UberCompositeProduct uberProduct) {
        productView.setActionLayout(R.layout.v_uber_product_row_edit_btn);
        productView.populateView(uberProduct);
    }

    /**
     * A geocoding loader that can wait 5000 ms on its background thread when the
     * delayed-adjustment setting is on, and then defers to the parent loader's result.
     */
    private static class AdjustLocationCoordinatesLoader extends GeocodingAsyncTaskLoader {

        public AdjustLocationCoordinatesLoader(Context context, String locationName) {
            super(context, locationName);
        }

        @Override
        public Address loadInBackground() {
            if (Config.get().isAdjustLocationCoordinatesDelayed()) {
                SystemClock.sleep(5000);
            }
            return super.loadInBackground();
        }
    }
}
