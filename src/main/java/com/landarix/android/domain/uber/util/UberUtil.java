/*
 * Static helpers for the ride-request flow: price and duration formatting, map markers, app or web
 * links with their launch intents, and the in-progress request kept in the conversation snapshot.
 * That request lives as JSON under the "UberRequestData" key of the client state.
 * getUberRequestDataSnapshot reads it, or gives an empty UberRequestData; each init or update
 * method changes some fields; and saveUberRequestDataSnapshot writes the whole object back. Link
 * building uses the app's own scheme when its package is installed and a web address otherwise.
 * Other helpers pick a product, merge a refreshed ride status into a command result and test a
 * context node.
 */
package com.landarix.android.domain.uber.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.landarix.android.R;
import com.landarix.android.domain.uber.api.model.UberApiRequest;
import com.landarix.android.two.HoundifyMapper;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.search.result.HoundCommandResult;
import com.landarix.android.two.search.result.HoundifyResult;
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

    private static final String LOG_TAG = "UberUtil";

    /**
     * Drawables for the pickup pin, labelled "A", and the dropoff pin, labelled "B", that
     * getMarkers builds; both pins use ZOOM_LEVEL.
     */
    public static final int PICKUP_MARKER_RES_ID = R.drawable.ic_start_pin;
    public static final int DROPOFF_MARKER_RES_ID = R.drawable.ic_destination_pin;
    public static final float ZOOM_LEVEL = 18.0f;


    /**
     * Builds a formatted currency string from a declared currency code string and a double price
     * value.
     */
    public static String getFormattedPriceString(double price, String currencyCode) {
        // getCurrencyInstance follows the default locale, so symbol placement and separators come
        // from the device and only the currency comes from currencyCode. Currency.getInstance
        // throws IllegalArgumentException for a code that is not ISO 4217.
        final NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
        Currency selectedCurrency = Currency.getInstance(currencyCode);
        numberFormat.setCurrency(selectedCurrency);
        // Drops a trailing decimal part made only of zeros. In a US locale, 12.0 with "USD"
        // formats as "$12.00" and returns "$12", while 12.5 stays "$12.50". Text that does not end
        // in a dot followed by zeros is left as formatted.
        return numberFormat.format(price).replaceFirst("\\.0*$", "");
    }

    public static int getMinutesFromSeconds(int seconds) {
        // The 60d divisor forces floating-point division, and ceil counts any partial minute as a
        // whole one: 61 seconds gives 2, 60 gives 1 and 0 gives 0. Integer division would truncate
        // 61/60 to 1.
        double minutesExact = seconds/60d;
        return (int)Math.ceil(minutesExact);
    }

    public static String getCity(MapLocationSpec mapLocationSpec) {
        if (mapLocationSpec == null) {
            return null;
        }
        return mapLocationSpec.getCity();
    }

    public static List<LiteMapMarker> getMarkers(Context context, MapLocationSpec pickup, MapLocationSpec destination) {
        float zoom = ZOOM_LEVEL;
        // Builds zero to two markers, the pickup first and then the destination, and skips
        // whichever spec is null.
        List<LiteMapMarker> markerOptionList = new ArrayList<>();

        if (pickup != null) {
            markerOptionList.add(new LiteMapMarker(
                    context,
                    pickup.getLatitude(),
                    pickup.getLongitude(),
                    zoom,
                "A",
                PICKUP_MARKER_RES_ID));
        }

        if (destination != null) {
            markerOptionList.add(new LiteMapMarker(
                    context,
                    destination.getLatitude(),
                    destination.getLongitude(),
                    zoom,
                    "B",
                    DROPOFF_MARKER_RES_ID));
        }

        return markerOptionList;
    }

    /**
     * Merges a request-in-progress result into the saved request data. The pickup and dropoff are
     * overwritten only when the spec supplies them, so earlier values survive, and the product id
     * comes from getSelectedProduct. A null spec returns before anything is saved.
     */
    public static void initUberRequestData(ConvoRenderer renderer, UberRequestsInProgress uberRequestsInProgress) {
        UberRequestData uberRequestData = getUberRequestDataSnapshot(renderer);

        UberRequestsSpec uberRequestsSpec = uberRequestsInProgress.getUberRequestsSpec();
        if (uberRequestsSpec == null) {
            return;
        }

        MapLocationSpec pickupLocation = uberRequestsSpec.getPickupLocation();
        if (pickupLocation != null) {
            uberRequestData.setPickupLocation(pickupLocation);
        }

        MapLocationSpec dropoffLocation = uberRequestsSpec.getDropoffLocation();
        if (dropoffLocation != null) {
            uberRequestData.setDropoffLocation(dropoffLocation);
        }

        List<UberCompositeProduct> uberProducts = uberRequestsInProgress.getUberProducts();
        // With no product id in the spec, this falls back to the product flagged as selected and
        // then to the first one listed. An empty product list leaves the stored id untouched.
        UberCompositeProduct selectedProduct = getSelectedProduct(uberRequestsSpec, uberProducts);
        if (selectedProduct != null) {
            uberRequestData.setProductId(selectedProduct.getProductId());
        }

        saveUberRequestDataSnapshot(renderer, uberRequestData);
    }

    /**
     * Seeds a pickup only when the saved data has none, taking it from the products spec first and
     * the estimates spec second. The snapshot is saved even when neither spec exists, and the
     * pickup then stays null.
     */
    public static void initUberRequestData(ConvoRenderer renderer, UberProductsResult uberProductsResult) {
        UberRequestData uberRequestData = getUberRequestDataSnapshot(renderer);

        MapLocationSpec pickupLocation = null;
        if (uberRequestData.getPickupLocation() == null) {
            // init internal pickup
            if (uberProductsResult.getUberProductsSpec() != null) {
                pickupLocation = uberProductsResult.getUberProductsSpec().getPickupLocation();
            } else if (uberProductsResult.getUberEstimatesSpec() != null) {
                pickupLocation = uberProductsResult.getUberEstimatesSpec().getPickupLocation();
            }

            uberRequestData.setPickupLocation(pickupLocation);
        }

        saveUberRequestDataSnapshot(renderer, uberRequestData);
    }

    /**
     * Returns a new, empty UberRequestData when there is no client state or the mapper yields
     * null, so callers can set fields without null checks. Changes to the returned object reach
     * the snapshot only through saveUberRequestDataSnapshot.
     */
    public static UberRequestData getUberRequestDataSnapshot(ConvoRenderer renderer) {
        UberRequestData d = null;
        ClientState clientState = renderer.getConvoSnapshot().getClientState();
        if (clientState != null) {
            // The extra is cast to JsonNode, so it must have been stored as one, which is how
            // saveUberRequestDataSnapshot writes it.
            JsonNode node = (JsonNode) clientState.getExtraField("UberRequestData");
            d = HoundifyMapper.get().read(node, UberRequestData.class);
        }

        return d == null
                ? new UberRequestData() : d;
    }



    /**
     * Removes the "UberRequestData" entry that the init and update methods write.
     */
    public static void clearConvoUberRequestData(ConvoRenderer renderer) {
        renderer.removeFromConversationSnapshot("UberRequestData");

    }

    /**
     * Each update overload reads the stored data, sets one field and saves the whole object back.
     * Null or empty input returns without touching the snapshot. Here isPickup chooses which of
     * the two locations is replaced.
     */
    public static void updateConvoUberRequestData(ConvoRenderer renderer, boolean isPickup, MapLocationSpec spec) {
        if (spec == null) {
            return;
        }

        UberRequestData d = getUberRequestDataSnapshot(renderer);
        if (isPickup) {
            d.setPickupLocation(spec);
        }
        else {
            d.setDropoffLocation(spec);
        }

        saveUberRequestDataSnapshot(renderer, d);
    }

    public static void updateConvoUberRequestData(ConvoRenderer renderer, String surgeConfirmationId) {
        // TextUtils.isEmpty treats null and "" alike, so neither one clears a stored confirmation
        // id.
        if (TextUtils.isEmpty(surgeConfirmationId)) {
            return;
        }

        UberRequestData d = getUberRequestDataSnapshot(renderer);
        d.setSurgeConfirmationId(surgeConfirmationId);

        saveUberRequestDataSnapshot(renderer, d);
    }

    public static void updateConvoUberRequestData(ConvoRenderer renderer, UberCompositeProduct uberCompositeProduct) {
        if (uberCompositeProduct == null) {
            return;
        }

        UberRequestData d = getUberRequestDataSnapshot(renderer);
        // Only the product id is stored, not the product itself.
        d.setProductId(uberCompositeProduct.getProductId());

        saveUberRequestDataSnapshot(renderer, d);
    }

    /**
     * Serializes the full object under the same key that getUberRequestDataSnapshot reads, so
     * every field is written back, whether it changed or not.
     */
    private static void saveUberRequestDataSnapshot(ConvoRenderer renderer, UberRequestData uberRequestData) {
        JsonNode jsonNode =  HoundifyMapper.get().writeValueAsNode(uberRequestData);
        renderer.updateConversationSnapshot("UberRequestData", jsonNode);
    }

    /**
     * Writes a new UberAccessData under "UberAccessData", apart from the request data. The token
     * is the only field set; every other field keeps its default.
     */
    public static void updateAccessDataInClientState(ConvoRenderer renderer, String bearerToken) {
        UberAccessData uberAccessData = new UberAccessData();
        uberAccessData.setBearerToken(bearerToken);
        JsonNode jsonNode = HoundifyMapper.get().writeValueAsNode(uberAccessData);
        renderer.updateConversationSnapshot("UberAccessData", jsonNode);
    }

    public static UberCompositeProduct getSelectedProduct(UberRequestsSpec uberRequestsSpec, List<UberCompositeProduct> uberProducts) {
        // A null spec becomes a null id, which makes the overload below choose by the selected
        // flag.
        String productId = uberRequestsSpec == null
                ? null
                : uberRequestsSpec.getProductId();
        return getSelectedProduct(productId, uberProducts);
    }

    /**
     * Chooses a product in three steps. With an id, it returns the first product whose id equals
     * it, and selected flags are ignored. Without an id, it returns the first product flagged as
     * selected. If neither matches, it returns the first in the list. For example, id "b" over
     * products a and b returns b, while id "z" returns a. An empty list gives null, and the list
     * itself must not be null.
     */
    public static UberCompositeProduct getSelectedProduct(String productId, List<UberCompositeProduct> uberProducts) {
        for (UberCompositeProduct product : uberProducts) {
            if (productId != null) {
                if (product.getProductId().equals(productId)) {
                    return product;
                }
            } else if (product.isSelected()) {
                return product;
            }
        }

        if (!uberProducts.isEmpty()) {
            return uberProducts.get(0);
        }

        return null;
    }

    /**
     * Copies a changed, non-empty status into the given model in place and returns that same
     * object. A null request, an empty status on either side or an unchanged status leaves the
     * model as it was.
     */
    public static UberRequestsSuccess updateSuccessModel(UberRequestsSuccess uberRequestsSuccess, UberApiRequest newUberApiRequest) {
        if (newUberApiRequest == null) {
            return uberRequestsSuccess;
        }
        String oldStatus = uberRequestsSuccess.getUberRequest().getStatus();
        String newStatus = newUberApiRequest.getStatus();
        if(TextUtils.isEmpty(oldStatus) || TextUtils.isEmpty(newStatus)) {
            return uberRequestsSuccess;
        }
        if (oldStatus.equals(newStatus)){
            // match!
            return uberRequestsSuccess;
        }
        uberRequestsSuccess.getUberRequest().setStatus(newStatus);
        return uberRequestsSuccess;
    }

    private static final String UBER_COMPOSITE_REQUEST_KEY = "UberRequest";
    private static final String UBER_COMPOSITE_REQUEST_STATUS_KEY = "Status";
    /**
     * Rewrites the "NativeData" extra of the command result for commandIdentity. Its "UberRequest"
     * object becomes the original request with "Status" replaced by the updated request's status,
     * and all other fields come from the original. Nothing changes when the result, the command
     * result or either node is missing.
     */
    public static void updateResultWithUberRequestStatus(CommandIdentity commandIdentity, HoundifyResult houndifyResult, UberRequestsSuccess originalRequestSuccess, UberRequestsSuccess updatedRequestsSuccess) {
        if (houndifyResult == null) {
            return;
        }

        HoundCommandResult commandResult = houndifyResult.getResult(commandIdentity);
        if (commandResult == null) {
            return;
        }

        // grab the original UberCompositeRequest
        UberCompositeRequest originalCompositeRequest = originalRequestSuccess.getUberRequest();

        ObjectMapper objectMapper = HoundifyMapper.get().getObjectMapper();

        // grab the commandResult's nativeData ObjectNode
        ObjectNode nativeDataObjectNode = commandResult.getExtra("NativeData",
                ObjectNode.class);

        // create an ObjectNode from deserialized RequestsResponse snapshot
        ObjectNode requestDataObjectNode = objectMapper.convertValue(originalCompositeRequest, ObjectNode.class);

        // if objectNode(s) are null..log an error
        if (nativeDataObjectNode == null || requestDataObjectNode == null) {
            Log.e(LOG_TAG, "Unable to work with null ObjectNode(s)");
            return;
        }

        // update the originalCompositeRequest with the updatedRequestsSuccess status
        UberCompositeRequest updatedCompositeRequest = updatedRequestsSuccess.getUberRequest();
        String newStatusValue = updatedCompositeRequest.getStatus();

        requestDataObjectNode.put(UBER_COMPOSITE_REQUEST_STATUS_KEY, newStatusValue);
        // set replaces any "UberRequest" child the native data already had.
        nativeDataObjectNode.set(UBER_COMPOSITE_REQUEST_KEY, requestDataObjectNode);

        commandResult.setExtraField("NativeData", nativeDataObjectNode);
    }

    /**
     * Tries the URIs in the order given and starts only the first one that some installed activity
     * can handle, so callers list preferred targets first, for example an app link before a web
     * link. If none resolves, nothing is launched.
     */
    public static void openActionUris(Context context, Uri... actionUris) {
        for (Uri actionUri : actionUris) {

            Intent extUberIntent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from a non-Activity context such as the
            // application context.
            extUberIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            extUberIntent.setData(actionUri);

            if (Packages.isIntentAvailable(context, extUberIntent)) {
                context.startActivity(extUberIntent);
                break;
            }
        }
    }

    /**
     * Takes the pickup and dropoff from the spec and passes nulls when the spec is absent. With a
     * null spec and a null product, the link carries only client_id.
     */
    public static Uri getUberUri(Context context, UberRequestsSpec uberRequestsSpec, UberCompositeProduct product) {
        MapLocationSpec pickupLocation = uberRequestsSpec == null
                ? null
                : uberRequestsSpec.getPickupLocation();
        MapLocationSpec destinationLocation = uberRequestsSpec == null
                ? null
                : uberRequestsSpec.getDropoffLocation();

        return getUberUri(context, pickupLocation, destinationLocation, product);
    }

    private static final String UBER_NATIVE_DEEP_LINK_BASE = "uber://";
    private static final String UBER_WEB_LINK_BASE = "https://m.uber.com/sign-up";

    /**
     * Appends the key unescaped and the value percent-encoded. The query is set later with
     * encodedQuery.
     */
    private static void appendEncodedQueryParameter(StringBuilder stringBuilder, String key, String value) {
        // A '&' goes between pairs but not before the first one, so the finished string is ready
        // for encodedQuery.
        if (stringBuilder.length() > 0) {
            stringBuilder.append('&');
        }
        stringBuilder.append(key);
        stringBuilder.append('=');
        // Uri.encode percent-encodes reserved characters, so the address "1 Main St, Apt 2"
        // becomes "1%20Main%20St%2C%20Apt%202".
        stringBuilder.append(Uri.encode(value));
    }

    public static String getSurgeConfirmationId(String confirmationUrlString) {
        // getQueryParameter returns the decoded value, or null when the URL has no
        // surge_confirmation_id parameter.
        return Uri.parse(confirmationUrlString).getQueryParameter("surge_confirmation_id");
    }

    private static Uri getUberUri(Context context, MapLocationSpec pickup, MapLocationSpec destination, UberCompositeProduct product) {
        String linkBase = isUberAppInstalled(context)
                ? UBER_NATIVE_DEEP_LINK_BASE
                : UBER_WEB_LINK_BASE;

        Uri.Builder uberUriBuilder = Uri.parse(linkBase).buildUpon();
        // The query holds client_id, then the pickup, dropoff and product_id parameters.
        // action=setPickup appears only when there is a pickup. A current-location pickup with no
        // destination or product gives client_id=…&action=setPickup&pickup=my_location.
        StringBuilder stringBuilder = new StringBuilder();
        String clientId = "YOUR_UBER_CLIENT_ID";
        appendEncodedQueryParameter(stringBuilder, "client_id", clientId);
        if (pickup != null) {
            appendEncodedQueryParameter(stringBuilder, "action", "setPickup");

            // A current-location pickup leaves out its coordinates and address entirely.
            if (pickup.isCurrentLocation()) {
                appendEncodedQueryParameter(stringBuilder, "pickup", "my_location");
            } else {
                if(pickup.getLatitude() != null) {
                    appendEncodedQueryParameter(stringBuilder, "pickup[latitude]", pickup.getLatitude().toString());
                }

                if(pickup.getLongitude() != null) {
                    appendEncodedQueryParameter(stringBuilder, "pickup[longitude]", pickup.getLongitude().toString());
                }

                if(pickup.getAddress() != null) {
                    appendEncodedQueryParameter(stringBuilder, "pickup[formatted_address]", pickup.getAddress());
                }
            }
        }

        // Dropoff fields are added one at a time, each only when it is non-null, and no action
        // parameter goes with them.
        if (destination != null) {
            if(destination.getLatitude() != null) {
                appendEncodedQueryParameter(stringBuilder, "dropoff[latitude]", destination.getLatitude().toString());
            }
            if(destination.getLongitude() != null) {
                appendEncodedQueryParameter(stringBuilder, "dropoff[longitude]", destination.getLongitude().toString());
            }
            if(destination.getAddress() != null) {
                appendEncodedQueryParameter(stringBuilder, "dropoff[formatted_address]", destination.getAddress());
            }
        }

        if (product != null) {
            appendEncodedQueryParameter(stringBuilder, "product_id", product.getProductId());
        }
        String query = stringBuilder.toString();
        // encodedQuery keeps the text as given, so brackets in keys pass through unescaped while
        // values stay percent-encoded.
        uberUriBuilder.encodedQuery(query);
        return uberUriBuilder.build();
    }

    private static boolean isUberAppInstalled(Context context) {
        boolean installed;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that case alone is mapped to false.
            pm.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);

            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }

    public static final String QUERY_ENTITIES = "QueryEntities";
    public static final String RESPONSE_ENTITIES = "ResponseEntities";
    public static final String UBER_ESTIMATES_CONTEXTS = "UberEstimatesContexts";

    /**
     * True only when all three keys are present at the top level of contexts; their values are not
     * checked.
     */
    public static boolean hasUberContext(JsonNode contexts) {
        return contexts.has(QUERY_ENTITIES)
                && contexts.has(RESPONSE_ENTITIES)
                && contexts.has(UBER_ESTIMATES_CONTEXTS);
    }

}
