/*
 * Shared constants for the Uber vertical. They cover the redirect URIs, the client id, the URIs
 * that open Uber with that id, keys for client-state extra fields, and keyword strings grouped in
 * nested classes.
 */
package com.landarix.android.vertical.uber;

public class UberConstants {

    public static final String AUTH_REDIRECT_URI = "http://localhost";
    public static final String SURGE_REDIRECT_URI = "http://localhost";

    public static final String CLIENT_ID = "YOUR_UBER_CLIENT_ID";

    /**
     * Both entries embed CLIENT_ID as a query parameter, so changing CLIENT_ID changes both URIs.
     */
    public static String[] START_UBER_URIS = {
            "uber://?client_id=" + CLIENT_ID,
            "https://m.uber.com/sign-up?client_id=" + CLIENT_ID,
    };

    public static class Key {
        /**
         * UBER_REQUEST_DATA is the extra-field key under which UberProductsCard stores the chosen
         * product's request data in the client state.
         */
        public static final String UBER_ACCESS_DATA = "UberAccessData";
        public static final String UBER_REQUEST_DATA = "UberRequestData";

        public static final String UBER_CLIENT_DEV_SETTINGS = "UberClientDevSettings";
    }

    public static class Keyword {
        public static final String UBER_REQUEST_START = "uber_request_start";
        public static final String UBER_REQUEST_LOGGED_IN = "uber_request_logged_in";
        public static final String UBER_REQUEST_CONFIRMED = "uber_request_confirmed";
        public static final String UBER_REQUEST_SURGE_CONFIRMED = "uber_request_surge_confirmed";
        public static final String UBER_REQUEST_IN_PROGRESS = "uber_request_in_progress";

        public static final String SYNC_USER_UBER_ACCESS_DATA = "sync_user_uber_access_data";
    }

}
