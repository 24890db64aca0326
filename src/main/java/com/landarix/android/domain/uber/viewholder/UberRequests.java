/*
 * Groups constants for a ride-request feature: a logout URI, a client id, redirect URIs, query
 * keys, extra keys, and a Status enum that maps the ride API's state strings to constants, each
 * with a display-message resource. isFinalState and isErrorState both go through parse, so the
 * fallback in parse decides how an unrecognized state is classified.
 */
package com.landarix.android.domain.uber.viewholder;

import android.util.Log;

import com.landarix.android.R;

public class UberRequests {

    private static final String LOG_TAG = UberRequests.class.getSimpleName();

    public static final String LOGOUT_URI = "https://riders.uber.com/logout";

    public static final String CLIENT_ID = "YOUR_UBER_CLIENT_ID";
    public static final String AUTH_REDIRECT_URI = "http://localhost";
    public static final String SURGE_REDIRECT_URI = "http://localhost";

    /**
     * Keys that name each stage of a ride request and the sync of the user's stored access data.
     */
    public static class Query {

        public static final String REQUEST_START = "uber_request_start";
        public static final String REQUEST_SURGE_CONFIRMED = "uber_request_surge_confirmed";
        public static final String REQUEST_CONFIRMED = "uber_request_confirmed";
        public static final String REQUEST_IN_PROGRESS = "uber_request_in_progress";
        public static final String REQUEST_LOGGED_IN = "uber_request_logged_in";

        public static final String SYNC_USER_UBER_ACCESS_DATA = "sync_user_uber_access_data";

    }

    /**
     * Each constant pairs the state string the API sends with the string resource shown for it.
     * Declaration order is also the order that getOrderedStatusStates reports.
     */
    public enum Status {

        PROCESSING                  ("processing",              R.string.v_uber_request_status_processing),
        NO_DRIVERS_AVAILABLE        ("no_drivers_available",    R.string.v_uber_request_status_no_drivers_available),
        ACCEPTED                    ("accepted",                R.string.v_uber_request_status_accepted),
        ARRIVING                    ("arriving",                R.string.v_uber_request_status_arriving),
        IN_PROGRESS                 ("in_progress",             R.string.v_uber_request_status_in_progress),
        COMPLETED                   ("completed",               R.string.v_uber_request_status_completed),
        DRIVER_CANCELED             ("driver_canceled",         R.string.v_uber_request_status_driver_canceled),
        RIDER_CANCELED              ("rider_canceled",          R.string.v_uber_request_status_rider_canceled);

        private String apiState;
        private int messageRes;

        Status(String apiState, int messageRes) {
            this.apiState = apiState;
            this.messageRes = messageRes;
        }

        public int getMessageRes() {
            return this.messageRes;
        }

        /**
         * True only for COMPLETED and the three error states. PROCESSING, ACCEPTED, ARRIVING and
         * IN_PROGRESS mean the ride can still move on, so for example "completed" returns true and
         * "arriving" returns false.
         */
        public static boolean isFinalState(String value) {

            Status status = parse(value);
            if (status == null) {
                return false;
            }

            switch (status) {

                case COMPLETED:
                case NO_DRIVERS_AVAILABLE:
                case DRIVER_CANCELED:
                case RIDER_CANCELED:
                    return true;

                default:
                    return false;

            }

        }

        /**
         * Error states are the final states minus COMPLETED, so every error state is also final.
         * "completed" is final without being an error.
         */
        public static boolean isErrorState(String value) {

            Status status = parse(value);
            if (status == null) {
                return false;
            }

            switch (status) {

                case NO_DRIVERS_AVAILABLE:
                case DRIVER_CANCELED:
                case RIDER_CANCELED:
                    return true;

                default:
                    return false;

            }

        }

        /**
         * Matches apiState by exact, case-sensitive comparison. Anything unmatched returns
         * PROCESSING, including null, because equals(null) is false. So "Completed" becomes
         * PROCESSING and counts as neither final nor error.
         */
        public static Status parse(String value) {

            Status status = PROCESSING;

            try {

                for (Status stateValue : Status.values()) {

                    if (stateValue.apiState.equals(value)) {
                        status = stateValue;
                        break;
                    }

                }

            } catch (IllegalArgumentException | NullPointerException e) {
                Log.e(LOG_TAG, "Error trying to parse ride status", e);
            }

            return status;

        }

        /**
         * Returns one API state string per constant, in declaration order from "processing" to
         * "rider_canceled".
         */
        public static String[] getOrderedStatusStates() {

            Status[] statuses = Status.values();
            String[] values = new String[statuses.length];

            for (int count = 0; count < Status.values().length; count++) {
                values[count] = statuses[count].apiState;
            }

            return values;

        }

    }

    /**
     * Keys for extras carrying access data, client dev settings and request data.
     */
    public static class ClientState {

        public static final String EXTRA_ACCESS_DATA = "UberAccessData";
        public static final String EXTRA_CLIENT_DEV_SETTINGS = "UberClientDevSettings";
        public static final String EXTRA_REQUEST_DATA = "UberRequestData";

    }

}
