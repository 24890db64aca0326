/*
 * Static helpers for access-token lifecycle, user info, price and time formatting, deep links and
 * sandbox testing. Token state lives in Config and is shared by all methods:
 * performUberRoutineCheck refreshes an expired token, then postTokenValidation starts a sync task
 * and a user-info task, each of which runs only when Config says it is needed. storeAuthResult
 * writes a new token, an early expiry time and a cleared synced flag, so the next validation sends
 * the new token. The link helpers build a URI from pickup, dropoff and product, and openActionUris
 * launches the first URI some activity can handle.
 */
package com.landarix.android.vertical.uber;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.bapi.model.UberAuthResult;
import com.landarix.android.appcommon.search.AppDefaultRequestInfoFactory;
import com.landarix.android.appcommon.search.HoundSearchTaskResult;
import com.landarix.android.appcommon.search.TextSearchFactory;
import com.landarix.android.appcommon.search.TextSearchPlan;
import com.landarix.android.appcommon.search.TextSearchTask;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.comp.vertical.CommandResultBundle;
import com.landarix.android.sdk.TextSearch;
import com.landarix.android.vertical.uber.api.UberApi;
import com.landarix.android.vertical.uber.api.model.UberProductState;
import com.landarix.android.vertical.uber.api.model.UberUserInfo;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.sdk.ClientState;
import com.landarix.core.model.sdk.HoundRequestInfo;
import com.landarix.core.model.uber.UberAccessData;
import com.landarix.core.model.uber.UberClientDevSettings;
import com.landarix.core.model.uber.UberCompositeProduct;
import com.landarix.core.model.uber.UberDeepLinks;
import com.landarix.core.model.uber.UberRequestsSpec;
import com.miderio.android.utils.pkg.Packages;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit.RetrofitError;
import retrofit.client.Response;

@Deprecated
public class UberUtil {
    private static final String UBER_WEB_LINK_BASE = "https://m.uber.com/sign-up";
    private static final String UBER_NATIVE_DEEP_LINK_BASE = "uber://";

    /**
     * Returns true only for the six keywords listed, compared case-sensitively; null or empty
     * returns false first, since a string switch throws NullPointerException on null. Two of them
     * are the queries sent by runSyncAccessToken and performUberRequestDataSync.
     */
    public static boolean isBackgroundKeyWordSearch(String keyWord) {
        if (TextUtils.isEmpty(keyWord)) {
            return false;
        }

        switch (keyWord) {
            case "uber_request_confirmed":
            case "uber_request_in_progress":
            case "uber_request_logged_in":
            case "uber_request_start":
            case "uber_request_surge_confirmed":
            case "sync_user_uber_access_data":
                return true;
        }

        return false;
    }

    /**
     * With no token it goes straight to validation, with an unexpired token it validates at once,
     * and otherwise it runs a refresh task whose result is stored before validation.
     */
    public static void performUberRoutineCheck(final Context context) {
        if (Config.get().getUberAccessToken() == null) {
            postTokenValidation(context);
            return;
        }

        Calendar tokenCheck = Calendar.getInstance();
        // Expiration is epoch milliseconds written by storeAuthResult; a cleared value of 0 is
        // always in the past, so it leads to a refresh.
        Date expDate = new Date(Config.get().getUberAccessTokenExpiration());

        if (tokenCheck.getTime().before(expDate)) {
            postTokenValidation(context);
            return;
        }

        new UberRefreshTokenTask() {

            @Override
            protected void onPostExecute(UberAuthResult uberAuthResult) {
                // A failed refresh gives null and leaves the old token in place, since
                // storeAuthResult(null) would clear every token field; validation still runs.
                if (uberAuthResult != null) {
                    UberUtil.storeAuthResult(uberAuthResult);
                }

                postTokenValidation(context);
            }

        }.execute();
    }

    /**
     * Both steps start their own asynchronous tasks and return at once; each checks Config itself
     * and may do nothing.
     */
    public static void postTokenValidation(Context context) {
        attemptToSyncAccessToken(context);
        attemptToUpdateUberUserInfo(context);
    }

    /**
     * A non-null result replaces both tokens and the expiry and clears the synced flag, but keeps
     * the cached display name; null logs out by clearing every token field and the display name.
     */
    public static void storeAuthResult(UberAuthResult uberAuthResult) {
        if (uberAuthResult != null) {
            Config.get().setUberAccessToken(uberAuthResult.getAccessToken());
            Config.get().setUberRefreshToken(uberAuthResult.getRefreshToken());
            // Treat the token as expired a little before its real lifetime ends
            long actualExpMs = (long)(uberAuthResult.getExpiresIn() * 0.90);
            // expiresIn is taken as seconds: 3600 becomes (long) 3240.0 = 3240, then 3,240,000 ms
            // added to the current time. The cast truncates before scaling, so 3599 gives 3239 s,
            // not 3239.1 s.
            actualExpMs *= 1000L;
            long fixedExpDiff = System.currentTimeMillis() + actualExpMs;
            Config.get().setUberAccessTokenExpiration(fixedExpDiff);
            // Resetting the flag makes the next attemptToSyncAccessToken send the new token.
            Config.get().setUberAccessTokenSynced(false);

        } else {
            Config.get().setUberAccessToken(null);
            Config.get().setUberRefreshToken(null);
            Config.get().setUberAccessTokenExpiration(0);
            Config.get().setUberAccessTokenSynced(false);

            Config.get().setUberUserDisplayName(null);
        }
    }

    /**
     * The email becomes the display name, and that value also acts as the cache marker checked by
     * attemptToUpdateUberUserInfo.
     */
    public static void storeUserInfo(UberUserInfo userInfo) {
        if (userInfo != null) {
            Config.get().setUberUserDisplayName(userInfo.getEmail());
        } else {
            Config.get().setUberUserDisplayName(null);
        }
    }

    public static void attemptToSyncAccessToken(final Context context) {
        // The flag is cleared each time storeAuthResult runs and set only by a successful
        // UberSyncTokenTask, so a failed sync is tried again on the next validation.
        if (Config.get().isUberAccessTokenSynced()) {
            return;
        }

        new UberSyncTokenTask(context).execute();
    }

    public static void attemptToUpdateUberUserInfo(final Context context) {
        // Runs only with a token and no cached display name, so user info is not fetched again
        // while a name is stored.
        if (Config.get().getUberAccessToken() == null || Config.get().getUberUserDisplayName() != null) {
            return;
        }

        new UberUserInfoTask() {
            @Override
            protected void onPostExecute(UberUserInfo uberUserInfo) {
                super.onPostExecute(uberUserInfo);

                // A failed fetch gives null and leaves the name unset, so the next call tries
                // again.
                if (uberUserInfo != null) {
                    UberUtil.storeUserInfo(uberUserInfo);
                }
            }
        }.execute();
    }

    /**
     * Uses the default locale's currency format with the given ISO 4217 code, then strips a
     * decimal point followed only by zeros at the very end: 12.0 in USD under a US locale gives
     * "$12.00", then "$12", while "$12.50" stays. Comma-decimal or trailing-symbol formats are
     * left as they are, and Currency.getInstance throws for an unknown code.
     */
    public static String getFormattedPriceString(double rawPrice, String priceCurrencyCode) {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        Currency currencyPriceCode = Currency.getInstance(priceCurrencyCode);

        currencyInstance.setCurrency(currencyPriceCode);
        String initialString = currencyInstance.format(rawPrice);

        return initialString.replaceFirst("\\.0*$", "");
    }

    public static int getMinutesFromSeconds(int seconds) {
        // Rounds up so any partial minute counts: 61 s gives ceil(1.0167) = 2, 60 s gives 1, 0
        // gives 0.
        return (int)Math.ceil(seconds / 60.0d);
    }

    public static void performTextSearch(VerticalCallbacks callbacks, String query) {
        callbacks.getSearchControls()
                .startTextSearch(new TextSearchPlan.Builder(TextSearchPlan.MANUAL, query)
                        .setOverrideTranscription("hide_transcription"));
    }

    /**
     * Asks for fresh in-progress request data by searching the keyword that
     * isBackgroundKeyWordSearch recognises.
     */
    public static void performUberRequestDataSync(VerticalCallbacks callback) {
        performTextSearch(callback, "uber_request_in_progress");
    }

    /**
     * Sends the bearer token by running the keyword search with it in the client state's
     * UberAccessData extra field. TextSearchTask.run returns its result directly, so this call
     * blocks until the search completes and must run off the main thread, as it does in
     * UberSyncTokenTask.doInBackground.
     */
    public static boolean runSyncAccessToken(final Context context, final String accessToken) {
        UberAccessData uberAccessData = new UberAccessData();
        uberAccessData.setBearerToken(accessToken);

        ClientState clientState = new ClientState();
        clientState.setExtraField("UberAccessData", HoundMapper.get().writeValueAsNode(uberAccessData));

        HoundRequestInfo hrInfo = AppDefaultRequestInfoFactory.create(context);
        // Each sync uses new random request and session IDs, unrelated to other searches.
        hrInfo.setRequestId(UUID.randomUUID().toString());
        hrInfo.setSessionId(UUID.randomUUID().toString());
        hrInfo.setClientState(clientState);

        TextSearch textSearch = TextSearchFactory
                .newTextSearch(hrInfo, "sync_user_uber_access_data");

        TextSearchTask textSearchTask = new TextSearchTask(textSearch, false);
        Bundle emptyBundle = new Bundle();
        HoundSearchTaskResult houndSearchTaskResult = textSearchTask.run(emptyBundle);
        return isAccessDataSynced(houndSearchTaskResult);

    }

    /**
     * Walks result, first command bundle, command result, NativeData and Status, returning false
     * at the first missing link; only the first bundle is read, and only the exact, case-sensitive
     * text "synced" counts.
     */
    private static boolean isAccessDataSynced(HoundSearchTaskResult houndSearchTaskResult) {
        if (houndSearchTaskResult == null) {
            return false;
        }

        if (!houndSearchTaskResult.hasResult()) {
            return false;
        }

        List<CommandResultBundle> results = houndSearchTaskResult.getResult();

        if (results == null || results.isEmpty()) {
            return false;
        }

        CommandResultBundle commandResultBundle = results.get(0);

        if (commandResultBundle.getCommandResult() == null) {
            return false;
        }

        JsonNode nativeData = commandResultBundle.getCommandResult().getNativeData();

        if (nativeData == null) {
            return false;
        }

        JsonNode statusNode = nativeData.get("Status");

        if (statusNode == null) {
            return false;
        }

        return "synced".equals(statusNode.asText());
    }

    public static void openUber(Context context) {
        openActionUris(context, UberConstants.START_UBER_URIS);
    }

    /**
     * The app URL comes first, so the web URL is opened only when nothing handles the app URL.
     */
    public static void openUber(Context context, UberDeepLinks uberDeepLinks) {
        openActionUris(context, uberDeepLinks.getAppUrl(), uberDeepLinks.getWebUrl());
    }

    /**
     * Parses each string in order and hands them to the Uri overload; an empty array opens
     * nothing.
     */
    public static void openActionUris(Context context, String... urlPathArray) {
        Uri[] uris = new Uri[urlPathArray.length];

        for (int i = 0; i < urlPathArray.length; i++) {
            uris[i] = Uri.parse(urlPathArray[i]);
        }

        openActionUris(context, uris);
    }

    /**
     * Tries each URI in order and starts only the first one an installed activity resolves; if
     * none resolves, nothing happens and the caller is not told. FLAG_ACTIVITY_NEW_TASK lets this
     * start from a non-activity Context.
     */
    public static void openActionUris(Context context, Uri... uris) {
        for (Uri uri : uris) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);

            if (Packages.isIntentAvailable(context, intent)) {
                context.startActivity(intent);
                return;
            }
        }
    }

    public static boolean isUberAppInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; the returned
            // info is discarded, so GET_ACTIVITIES has no effect on the result.
            context.getPackageManager().getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (final PackageManager.NameNotFoundException ignore) {
        }
        return false;
    }

    public static Uri getUberUri(Context context, UberRequestsSpec requestsSpec, UberCompositeProduct uberProduct) {
        // A null spec gives null pickup and dropoff, so the link carries only the client id and,
        // if given, the product.
        MapLocationSpec pickupSpec = requestsSpec == null ? null : requestsSpec.getPickupLocation();
        MapLocationSpec dropoffSpec = requestsSpec == null ? null : requestsSpec.getDropoffLocation();
        return getUberUri(context, pickupSpec, dropoffSpec, uberProduct);
    }

    /**
     * Values are percent-encoded; the '&' separator is added only after the first pair.
     */
    private static void appendEncodedQueryParameter(StringBuilder sb, String key, String value) {
        if (sb.length() > 0) {
            sb.append('&');
        }

        // Keys are appended raw, so bracketed keys such as pickup[latitude] keep their brackets,
        // while a value "a b" becomes "a%20b".
        sb.append(key).append('=').append(Uri.encode(value));
    }

    public static Uri getUberUri(Context context, MapLocationSpec pickupSpec, MapLocationSpec dropoffSpec,
                                 UberCompositeProduct uberProduct) {
        Uri.Builder uriBuilder;

        // The same query is attached to either base: the native scheme when the app is installed,
        // otherwise the web sign-up link.
        if (UberUtil.isUberAppInstalled(context)) {
            uriBuilder = Uri.parse(UBER_NATIVE_DEEP_LINK_BASE).buildUpon();
        } else {
            uriBuilder = Uri.parse(UBER_WEB_LINK_BASE).buildUpon();
        }

        StringBuilder queryBuilder = new StringBuilder();

        appendEncodedQueryParameter(queryBuilder, "client_id", "YOUR_UBER_CLIENT_ID");

        // Only a pickup adds action=setPickup; a dropoff alone adds no action parameter.
        if (pickupSpec != null) {
            appendEncodedQueryParameter(queryBuilder, "action", "setPickup");

            // A current-location pickup sends pickup=my_location and ignores any coordinates or
            // address in the spec; otherwise latitude, longitude and address are each added only
            // when non-null, so a partial location gives a partial link.
            if (pickupSpec.isCurrentLocation()) {
                appendEncodedQueryParameter(queryBuilder, "pickup", "my_location");
            } else {
                if (pickupSpec.getLatitude() != null) {
                    appendEncodedQueryParameter(queryBuilder, "pickup[latitude]", pickupSpec.getLatitude().toString());
                }

                if (pickupSpec.getLongitude() != null) {
                    appendEncodedQueryParameter(queryBuilder, "pickup[longitude]", pickupSpec.getLongitude().toString());
                }

                if (pickupSpec.getAddress() != null) {
                    appendEncodedQueryParameter(queryBuilder, "pickup[formatted_address]", pickupSpec.getAddress());
                }
            }
        }

        if (dropoffSpec != null) {
            if (dropoffSpec.getLatitude() != null) {
                appendEncodedQueryParameter(queryBuilder, "dropoff[latitude]", dropoffSpec.getLatitude().toString());
            }

            if (dropoffSpec.getLongitude() != null) {
                appendEncodedQueryParameter(queryBuilder, "dropoff[longitude]", dropoffSpec.getLongitude().toString());
            }

            if (dropoffSpec.getAddress() != null) {
                appendEncodedQueryParameter(queryBuilder, "dropoff[formatted_address]", dropoffSpec.getAddress());
            }
        }

        // For example, a current-location pickup with product p1 ends the query with
        // action=setPickup&pickup=my_location&product_id=p1.
        if (uberProduct != null) {
            appendEncodedQueryParameter(queryBuilder, "product_id", uberProduct.getProductId());
        }

        // encodedQuery keeps the built string as is; the values were encoded when appended.
        uriBuilder.encodedQuery(queryBuilder.toString());

        return uriBuilder.build();
    }

    public static void updateClientDevSettings(ClientState clientState) {
        // Only in debug mode is the sandbox flag written into the client state's
        // UberClientDevSettings extra field; otherwise the client state is left as it was.
        if (!Config.get().isDebugMode()) {
            return;
        }

        UberClientDevSettings uberClientDevSettings = new UberClientDevSettings();
        uberClientDevSettings.setUseSandboxApi(Config.get().isUsingUberSandboxApi());
        clientState.setExtraField("UberClientDevSettings", HoundMapper.get().writeValueAsNode(uberClientDevSettings));
    }

    /**
     * Sets only the surge multiplier on the sandbox product, leaving driver availability null, and
     * reports the outcome in a toast; nothing runs unless the sandbox API is enabled in Config.
     */
    public static void applySandboxApiSurgeMultiplier(final Context context, String productId, final float surgeMultiplier) {
        if (!Config.get().isUsingUberSandboxApi()) {
            return;
        }

        new SandboxProductTask(productId, new UberProductState(surgeMultiplier, null)) {
            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    Util.showStyledToast(context, "Surge multiplier applied: " + surgeMultiplier, Toast.LENGTH_SHORT);
                } else {
                    // getResponse gives the HTTP reason phrase, or null for a network failure,
                    // which the toast shows as the text null.
                    Util.showStyledToast(context, "Surge multiplier failed: " + getResponse(), Toast.LENGTH_SHORT);
                }
            }
        }.execute();
    }

    /**
     * Same flow as the surge helper, but the product state carries only driver availability.
     */
    public static void applySandboxApiDriverAvailability(final Context context, String productId, final boolean driverAvailability) {
        if (!Config.get().isUsingUberSandboxApi()) {
            return;
        }

        new SandboxProductTask(productId, new UberProductState(null, driverAvailability)) {
            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    Util.showStyledToast(context, "status updated", Toast.LENGTH_SHORT);
                } else {
                    Util.showStyledToast(context, "status update failed: " + getResponse(), Toast.LENGTH_SHORT);
                }
            }
        }.execute();
    }

    /**
     * Makes one blocking update call on the sandbox-only API in the background and returns whether
     * it finished without a RetrofitError. The error is kept in a field so onPostExecute, which
     * runs afterwards on the main thread, can read its response.
     */
    private static class SandboxProductTask extends AsyncTask<Void, Void, Boolean> {
        private String productId;
        private UberProductState uberProductState;
        private RetrofitError retrofitError;

        private SandboxProductTask(String productId, UberProductState uberProductState) {
            this.productId = productId;
            this.uberProductState = uberProductState;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                UberApi.getSandboxOnly().updateProductState(productId, uberProductState);
                return true;
            } catch(RetrofitError re) {
                retrofitError = re;
            }

            return false;
        }

        /**
         * Meant for the failure branch only, since retrofitError is set only when doInBackground
         * returns false.
         */
        String getResponse() {
            Response response = retrofitError.getResponse();
            // Network errors carry no HTTP response
            return response == null ? null : response.getReason();
        }
    }
}
