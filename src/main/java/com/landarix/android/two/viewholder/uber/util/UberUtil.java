/*
 * Helpers for a ride-request conversation flow. They format prices and wait times, build map
 * markers, keep a ride-request record in the conversation snapshot, merge status updates into
 * command results, and build and launch deep-link URIs. The request record lives under the
 * "UberRequestData" snapshot key. Each update method reads it through getUberRequestDataSnapshot,
 * changes some fields, and writes the whole object back through saveUberRequestDataSnapshot, so
 * every change is a read-modify-write. Products are chosen by id, then by their selected flag,
 * then by list position. URIs use the native scheme when the app's package is installed and the
 * web page otherwise.
 */
package com.landarix.android.two.viewholder.uber.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.app.R;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
import com.landarix.android.vertical.uber.api.model.UberApiRequest;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.uber.UberAccessData;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberCompositeRequest;
import com.landarix.core.model.uber.UberProductsResult;
import com.landarix.core.model.uber.UberRequestData;
import com.landarix.core.model.uber.UberRequestsInProgress;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.landarix.core.model.uber.UberRequestsSuccess;
import com.miderio.android.utils.pkg.Packages;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class UberUtil {

    private static final String LOG_TAG = UberUtil.class.getSimpleName();

    /**
     * Field name overwritten inside the serialized composite request by
     * updateResultWithUberRequestStatus.
     */
    private static final String UBER_COMPOSITE_REQUEST_STATUS_KEY = "Status";
    /**
     * Entry inside the NativeData extra that receives the rewritten request node.
     */
    private static final String UBER_COMPOSITE_REQUEST_KEY = "UberRequest";

    // Native app deep link
    private static final String UBER_NATIVE_DEEP_LINK_BASE = "uber://";

    // If Uber isn't installed send users to the website to sign-up
    private static final String UBER_WEB_LINK_BASE = "https://m.uber.com/sign-up";

    /**
     * hasUberContext checks for this key and the next two, and all three must be present.
     */
    public static final String QUERY_ENTITIES = "QueryEntities";
    public static final String RESPONSE_ENTITIES = "ResponseEntities";
    public static final String UBER_ESTIMATES_CONTEXTS = "UberEstimatesContexts";

    // Marker values
    public final static int PICKUP_MARKER_RES_ID = R.drawable.ic_start_pin;
    /**
     * Paired with label "B" in getMarkers, while the pickup drawable is paired with "A".
     */
    public final static int DROPOFF_MARKER_RES_ID = R.drawable.ic_destination_pin;
    /**
     * Every marker built by getMarkers uses this zoom.
     */
    public static final float ZOOM_LEVEL = 18f;

    /**
     * Uses the default locale's currency format. Currency.getInstance throws for a code it does
     * not know, so currencyCode must be a valid one.
     */
    public static String getFormattedPriceString(double price, String currencyCode) {
        // Valid currency codes are ISO 4217 codes
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(currencyCode));
        // The regex in the return statement removes only a trailing "." followed by zeros at the
        // very end. "$23.00" becomes "$23", "$23.50" is left as is, and a locale that uses a comma
        // decimal separator is left unchanged.
        String currencyString = format.format(price);

        //eg. $23.00 -> $23 (No reason to support trailing decimal point zeros)
        return currencyString.replaceFirst("\\.0*$", "");
    }

    /**
     * Divides as a double and then rounds up. For example, 61 s is 1.0167, which gives 2; 120 s
     * gives exactly 2; and 0 s gives 0.
     */
    public static int getMinutesFromSeconds(int seconds) {
        // Minutes must be > 0 so if we have a higher epta in seconds round up
        return (int) Math.ceil(seconds / 60D);
    }

    /**
     * Returns null when there is no location, instead of throwing.
     */
    public static String getCity(MapLocationSpec locationSpec) {
        return locationSpec == null ? null : locationSpec.getCity();
    }



    /**
     * Returns at most two markers, pickup first, and an empty list when both locations are null.
     */
    public static List<LiteMapMarker> getMarkers(Context context, MapLocationSpec pickupLocation, MapLocationSpec dropoffLocation) {
        List<LiteMapMarker> markers = new ArrayList<>();

        if (pickupLocation != null) {
            markers.add(new LiteMapMarker(context, pickupLocation.getLatitude(), pickupLocation.getLongitude(), ZOOM_LEVEL, "A", PICKUP_MARKER_RES_ID));
        }

        if (dropoffLocation != null) {
            markers.add(new LiteMapMarker(context, dropoffLocation.getLatitude(), dropoffLocation.getLongitude(), ZOOM_LEVEL, "B", DROPOFF_MARKER_RES_ID));
        }

        return markers;
    }

    /**
     * Copies the in-progress spec into the stored record. requestsInProgress and its product list
     * must be non-null, because the product list is iterated by getSelectedProduct.
     */
    public static void initUberRequestData(ConvoRenderer renderer, UberRequestsInProgress requestsInProgress) {
        UberRequestData requestData = getUberRequestDataSnapshot(renderer);

        UberRequestsSpec uberRequestsSpec = requestsInProgress.getUberRequestsSpec();
        // With no spec, nothing is written and the snapshot stays untouched.
        if(uberRequestsSpec == null) {
            // TODO: One day structure error handling better..
            return;
        }

        // Update data model
        if (uberRequestsSpec.getPickupLocation() != null) {
            requestData.setPickupLocation(uberRequestsSpec.getPickupLocation());
        }

        if (uberRequestsSpec.getDropoffLocation() != null) {
            requestData.setDropoffLocation(uberRequestsSpec.getDropoffLocation());
        }

        // Derive selected product
        UberCompositeProduct selectedProduct = getSelectedProduct(uberRequestsSpec, requestsInProgress.getUberProducts());
        // Null only when the product list is empty, since getSelectedProduct otherwise falls back
        // to the first product.
        if (selectedProduct != null) {
            requestData.setProductId(selectedProduct.getProductId());
        }

        // Write data model
        saveUberRequestDataSnapshot(renderer, requestData);
    }


    /**
     * Fills the pickup only when the record has none, so a pickup already stored by earlier steps
     * is kept.
     */
    public static void initUberRequestData(ConvoRenderer renderer, UberProductsResult result) {
        UberRequestData requestData = getUberRequestDataSnapshot(renderer);

        // TODO: Is it safe to assume UberEstimatesSpec has the same pickup location? Right now, yes...
        if (requestData.getPickupLocation() == null) {
            MapLocationSpec pickupLocation = null;

            // The products spec takes precedence over the estimates spec. If both are null, pickup
            // stays null, but the record is still saved.
            if (result.getUberProductsSpec() != null) {
                pickupLocation = result.getUberProductsSpec().getPickupLocation();
            } else if (result.getUberEstimatesSpec() != null) {
                pickupLocation = result.getUberEstimatesSpec().getPickupLocation();
            }

            requestData.setPickupLocation(pickupLocation);
        }

        saveUberRequestDataSnapshot(renderer, requestData);
    }

    /**
     * Never returns null. A missing client state or a failed or absent read both yield a fresh
     * empty record, so callers can set fields directly.
     */
    public static UberRequestData getUberRequestDataSnapshot(ConvoRenderer renderer) {
        ClientState clientState = renderer.getConvoSnapshot().getClientState();
        // Check for null and create if needed
        if (clientState == null) {
            return new UberRequestData();
        }

        HoundMapper mapper = HoundifyMapper.get();
        // This key must match the one used by saveUberRequestDataSnapshot and
        // clearConvoUberRequestData.
        Object uberRequestDataNode = clientState.getExtraField("UberRequestData");
        UberRequestData requestData = mapper.read(uberRequestDataNode, UberRequestData.class);

        // Check for null and create if needed
        if (requestData == null) {
            return new UberRequestData();
        }

        return requestData;
    }

    /**
     * After removal, the next snapshot read returns a fresh empty record.
     */
    public static void clearConvoUberRequestData(ConvoRenderer renderer) {
        renderer.removeFromConversationSnapshot("UberRequestData");
    }

    /**
     * A null location is ignored. The flag selects whether the pickup or the drop-off field is
     * replaced.
     */
    public static void updateConvoUberRequestData(ConvoRenderer renderer, boolean isPickupLocation,
                                                  MapLocationSpec mapLocationSpec) {

        if(mapLocationSpec == null) {
            return;
        }

        UberRequestData requestData = getUberRequestDataSnapshot(renderer);
        if(isPickupLocation) {
            requestData.setPickupLocation(mapLocationSpec);
        } else {
            requestData.setDropoffLocation(mapLocationSpec);
        }
        saveUberRequestDataSnapshot(renderer, requestData);
    }

    public static void updateConvoUberRequestData(ConvoRenderer renderer, String surgeConfirmationId) {

        // TextUtils.isEmpty covers both null and "", so neither value overwrites a stored id.
        if(TextUtils.isEmpty(surgeConfirmationId)) {
            return;
        }

        UberRequestData requestData = getUberRequestDataSnapshot(renderer);
        requestData.setSurgeConfirmationId(surgeConfirmationId);
        saveUberRequestDataSnapshot(renderer, requestData);
    }

    /**
     * Stores only the product id. A null product leaves the record unchanged.
     */
    public static void updateConvoUberRequestData(ConvoRenderer renderer, UberCompositeProduct product) {
        if(product == null) {
            return;
        }

        UberRequestData requestData = getUberRequestDataSnapshot(renderer);
        requestData.setProductId(product.getProductId());
        saveUberRequestDataSnapshot(renderer, requestData);
    }

    /**
     * Replaces the whole stored value. Callers must start from the current snapshot, or fields
     * they did not set would be lost.
     */
    private static void saveUberRequestDataSnapshot(ConvoRenderer renderer, UberRequestData requestData) {
        // Write data model
        String snapshotKey = "UberRequestData";
        JsonNode snapshotValue = HoundifyMapper.get().writeValueAsNode(requestData);
        renderer.updateConversationSnapshot(snapshotKey, snapshotValue);
    }

    /**
     * Builds new access data holding only the token and replaces whatever was stored under
     * "UberAccessData".
     */
    public static void updateAccessDataInClientState(ConvoRenderer renderer, String bearerToken) {
        UberAccessData accessData = new UberAccessData();
        accessData.setBearerToken(bearerToken);
        renderer.updateConversationSnapshot("UberAccessData", HoundMapper.get().writeValueAsNode(accessData));
    }

    /**
     * A null spec gives a null id, so selection falls back to the products' selected flags.
     */
    public static UberCompositeProduct getSelectedProduct(UberRequestsSpec spec, List<UberCompositeProduct> uberCompositeProducts) {
        String productId = spec == null ? null : spec.getProductId();
        return getSelectedProduct(productId, uberCompositeProducts);
    }

    /**
     * Traces: id "b" with [a(selected), b] gives b; id "z" not found gives a, the first; a null id
     * with [a, b(selected)] gives b; a null id with none selected gives a; an empty list gives
     * null. When an id is given, the selected flag is ignored.
     */
    public static UberCompositeProduct getSelectedProduct(String productId, List<UberCompositeProduct> uberCompositeProducts) {
        for (UberCompositeProduct compositeProduct : uberCompositeProducts) {
            if (productId != null) {
                if (compositeProduct.getProductId().equals(productId)) {
                    return compositeProduct;
                }
            } else if (compositeProduct.isSelected()) {
                return compositeProduct;
            }
        }

        if (!uberCompositeProducts.isEmpty()) {
            return uberCompositeProducts.get(0);
        }

        return null;
    }


    /**
     * Changes and returns the same instance. Only the status is copied, and only when both
     * statuses are non-empty and differ; for example, "processing" to "accepted" is copied.
     */
    public static UberRequestsSuccess updateSuccessModel(UberRequestsSuccess uberRequestSuccess, UberApiRequest uberApiRequest) {
        // Return early if there's no work to do
        if (uberApiRequest == null) {
            // The original's getUberRequest() is read below without a null check, so the caller
            // must supply a request.
            return uberRequestSuccess;
        }

        // Diff main data points and exit early if not worth merging
        String originalStatus = uberRequestSuccess.getUberRequest().getStatus();
        String updatedStatus = uberApiRequest.getStatus();

        if (TextUtils.isEmpty(originalStatus) || TextUtils.isEmpty(updatedStatus)) {
            return uberRequestSuccess;
        }

        if (originalStatus.equals(updatedStatus)) {
            return uberRequestSuccess;
        }

        // Data is worth merging!
        uberRequestSuccess.getUberRequest().setStatus(updatedStatus);
        return uberRequestSuccess;
    }

    /**
     * Rewrites the NativeData extra of the command result so that its request entry carries the
     * updated status. original and updated must both be non-null.
     */
    public static void updateResultWithUberRequestStatus(CommandIdentity identity, HoundifyResult houndifyResult, UberRequestsSuccess original, UberRequestsSuccess updated) {
        // We need commandResult
        if (houndifyResult == null) {
            return;
        }

        // Silently does nothing when the result holds no command for this identity.
        HoundCommandResult commandResult = houndifyResult.getResult(identity);
        if (commandResult == null) {
            return;
        }

        // Get native data from commandResult extra
        // that was the source of UberRequestsSuccess model

        // We want to update the status
        UberCompositeRequest original_compRequest = original.getUberRequest();

        // Start composite request data
        HoundMapper mapper = HoundifyMapper.get();
        ObjectMapper objectMapper = mapper.getObjectMapper();
        ObjectNode nativeData = commandResult.getExtra("NativeData", ObjectNode.class);
        // The original composite request is turned into a JSON tree, so only its "Status" field
        // needs to be overwritten before it is put back.
        ObjectNode uberRequest = objectMapper.convertValue(original_compRequest, ObjectNode.class);

        // If either tree is missing, nothing is stored and only an error is logged.
        if (nativeData != null && uberRequest != null) {
            // Update status
            // Has to write just to 'Status' as we don't want to
            // risk the 'Status' name in UberComposite changing
            uberRequest.put(UBER_COMPOSITE_REQUEST_STATUS_KEY,
                    updated.getUberRequest().getStatus());

            // Update native data
            nativeData.set(UBER_COMPOSITE_REQUEST_KEY, uberRequest);
            // Stores the changed tree back, so later reads of the extra see the new status.
            commandResult.setExtraField("NativeData", nativeData);
        } else {
            Log.e(LOG_TAG, "Unable to work with null ObjectNode(s)");
        }
    }

    /**
     * Tries the URIs in order and starts only the first one that some activity can handle. If none
     * resolves, nothing happens and nothing is reported.
     */
    public static void openActionUris(Context context, Uri... uris) {
        for (Uri uri : uris) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            if (Packages.isIntentAvailable(context, intent)) {
                context.startActivity(intent);
                break;
            }
        }
    }

    /**
     * A null spec gives two null locations, so the URI carries only the client id and the optional
     * product id.
     */
    public static Uri getUberUri(Context context, UberRequestsSpec uberRequestsSpec, UberCompositeProduct selectedProduct) {
        MapLocationSpec pickupLocationSpec = uberRequestsSpec == null ? null : uberRequestsSpec.getPickupLocation();
        MapLocationSpec dropoffLocationSpec = uberRequestsSpec == null ? null : uberRequestsSpec.getDropoffLocation();
        return getUberUri(context, pickupLocationSpec, dropoffLocationSpec, selectedProduct);
    }

    /**
     * The value is percent-encoded here, since the query is later set as already encoded.
     */
    private static void appendEncodedQueryParameter(StringBuilder sb, String key, String value) {
        // Adds '&' only between parameters, so the query never starts with a separator. Keys are
        // appended raw, so their brackets stay unencoded.
        if (sb.length() > 0) sb.append('&');
        sb.append(key).append('=').append(Uri.encode(value));
    }

    /**
     * Returns null when the URL has no surge_confirmation_id parameter.
     */
    public static String getSurgeConfirmationId(String surgeConfirmationUrl) {
        Uri uri = Uri.parse(surgeConfirmationUrl);
        return uri.getQueryParameter("surge_confirmation_id");
    }

    // Private Uber utils
    private static Uri getUberUri(Context context, MapLocationSpec pickupLocation, MapLocationSpec dropoffLocation, UberCompositeProduct product) {
        // Deep link into the app when installed, otherwise fall back to the web sign-up page
        String uberSchemeBase = isUberAppInstalled(context) ? UBER_NATIVE_DEEP_LINK_BASE : UBER_WEB_LINK_BASE;

        // Uri builder and container
        Uri uri = Uri.parse(uberSchemeBase);
        // The base is parsed first so the builder keeps its scheme and path, and only the query is
        // replaced.
        Uri.Builder uriBuilder = uri.buildUpon();

        // query builder and container for the URI passed to the OS
        StringBuilder q = new StringBuilder();

        // Todo, consider extracting client_id from the manifest
        appendEncodedQueryParameter(q, "client_id", "YOUR_UBER_CLIENT_ID");

        // "action=setPickup" is added only when there is a pickup. A current-location pickup sends
        // "my_location" and none of its coordinates or address.
        if (pickupLocation != null) {
            appendEncodedQueryParameter(q, "action", "setPickup");

            if (pickupLocation.isCurrentLocation()) {
                appendEncodedQueryParameter(q, "pickup", "my_location");
            } else {
                // Did we get explicit pickupLocation values?
                if (pickupLocation.getLatitude() != null) {
                    appendEncodedQueryParameter(q, "pickup[latitude]", pickupLocation.getLatitude().toString());
                }
                if (pickupLocation.getLongitude() != null) {
                    appendEncodedQueryParameter(q, "pickup[longitude]", pickupLocation.getLongitude().toString());
                }
                if (pickupLocation.getAddress() != null) {
                    appendEncodedQueryParameter(q, "pickup[formatted_address]", pickupLocation.getAddress());
                }
            }
        }

        // The drop-off gets no action parameter, and each field is sent only when it is non-null.
        if (dropoffLocation != null) {
            if (dropoffLocation.getLatitude() != null) {
                appendEncodedQueryParameter(q, "dropoff[latitude]", dropoffLocation.getLatitude().toString());
            }
            if (dropoffLocation.getLongitude() != null) {
                appendEncodedQueryParameter(q, "dropoff[longitude]", dropoffLocation.getLongitude().toString());
            }
            if (dropoffLocation.getAddress() != null) {
                appendEncodedQueryParameter(q, "dropoff[formatted_address]", dropoffLocation.getAddress());
            }
        }

        if (product != null) {
            appendEncodedQueryParameter(q, "product_id", product.getProductId());
        }

        // Query is set as already encoded
        uriBuilder.encodedQuery(q.toString());
        return uriBuilder.build();
    }

    /**
     * The app counts as installed when the package lookup succeeds. NameNotFoundException is
     * caught and turned into false.
     */
    private static boolean isUberAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // app is not installed
        }

        return false;
    }

    /**
     * jsonNode must be non-null. Missing any one of the three keys gives false.
     */
    public static boolean hasUberContext(JsonNode jsonNode) {
        return jsonNode.has(QUERY_ENTITIES) && jsonNode.has(RESPONSE_ENTITIES) && jsonNode.has(UBER_ESTIMATES_CONTEXTS);
    }
}
