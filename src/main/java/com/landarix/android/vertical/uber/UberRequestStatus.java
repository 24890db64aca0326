/*
 * Defines the ride request status strings, lists them in a fixed order, and maps each one to a
 * display string resource. It also sorts statuses into final and error states. Every error state
 * is also a final state, and COMPLETED is the one final state that is not an error.
 */
package com.landarix.android.vertical.uber;

import com.landarix.android.app.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UberRequestStatus {
    public static final String PROCESSING = "processing";
    public static final String NO_DRIVERS_AVAILABLE = "no_drivers_available";
    public static final String ACCEPTED = "accepted";
    public static final String ARRIVING = "arriving";
    public static final String IN_PROGRESS = "in_progress";
    public static final String COMPLETED = "completed";
    public static final String DRIVER_CANCELED = "driver_canceled";
    public static final String RIDER_CANCELED = "rider_canceled";

    /**
     * ORDER_LIST comes from Arrays.asList, so it is a fixed-size list backed by this array, and a
     * change to an ORDER element also shows in ORDER_LIST.
     */
    public static final String[] ORDER = {
            PROCESSING, NO_DRIVERS_AVAILABLE, ACCEPTED, ARRIVING, IN_PROGRESS, COMPLETED,
            DRIVER_CANCELED, RIDER_CANCELED
    };
    public static final List<String> ORDER_LIST = Arrays.asList(ORDER);

    /**
     * The static block below fills this mutable HashMap once, with one entry for each of the eight
     * status constants.
     */
    public static final Map<String, Integer> STRING_RES_MAP = new HashMap<>();

    static {
        STRING_RES_MAP.put(PROCESSING, R.string.v_uber_request_status_processing);
        STRING_RES_MAP.put(NO_DRIVERS_AVAILABLE, R.string.v_uber_request_status_no_drivers_available);
        STRING_RES_MAP.put(ACCEPTED, R.string.v_uber_request_status_accepted);
        STRING_RES_MAP.put(ARRIVING, R.string.v_uber_request_status_arriving);
        STRING_RES_MAP.put(IN_PROGRESS, R.string.v_uber_request_status_in_progress);
        STRING_RES_MAP.put(COMPLETED, R.string.v_uber_request_status_completed);
        STRING_RES_MAP.put(DRIVER_CANCELED, R.string.v_uber_request_status_driver_canceled);
        STRING_RES_MAP.put(RIDER_CANCELED, R.string.v_uber_request_status_rider_canceled);
    }

    /**
     * A switch on a String throws NullPointerException when status is null. Any unrecognised
     * string falls through to false, and so does a non-final status: "arriving" gives false.
     */
    public static boolean isFinalState(String status) {
        switch (status){
            case COMPLETED:
            case DRIVER_CANCELED:
            case RIDER_CANCELED:
            case NO_DRIVERS_AVAILABLE:
                return true;
        }

        return false;
    }

    /**
     * Holds the same cases as isFinalState except COMPLETED, so a status that returns true here
     * also returns true there.
     */
    public static boolean isErrorState(String status) {
        switch (status){
            case DRIVER_CANCELED:
            case RIDER_CANCELED:
            case NO_DRIVERS_AVAILABLE:
                return true;
        }

        return false;
    }

    // Returns 0 for unknown statuses
    public static int getMessageResId(String status){
        // HashMap.get returns null for a null key as well as for an unknown one, so both cases end
        // up as 0.
        Integer result = STRING_RES_MAP.get(status);
        return (result != null ? result : 0);
    }
}
