/*
 * Holds constants for the Uber integration and the Status enum that maps ride status strings from
 * the API onto display messages. Status.parse turns a raw status into an enum value, and
 * isFinalState and isErrorState classify it; the booked-ride card uses these to decide when to
 * stop polling and which views to show. The nested classes hold string keys only.
 */
package com.landarix.android.two.viewholder.uber;

import android.util.Log;

import com.landarix.android.app.R;

public class UberRequests {

  /**
   * Tag for the error logged when parse catches an exception.
   */
  private static final String LOG_TAG = UberRequests.class.getSimpleName();

  public static final String CLIENT_ID = "YOUR_UBER_CLIENT_ID";

  public static final String AUTH_REDIRECT_URI = "http://localhost";
  public static final String LOGOUT_URI = "https://riders.uber.com/logout";

  public static final String SURGE_REDIRECT_URI = "http://localhost";

  /**
   * Declaration order matters: the card picks a status view child by ordinal, and
   * getOrderedStatusStates returns the strings in this order.
   */
  public enum Status {
    PROCESSING("processing", R.string.v_uber_request_status_processing),
    NO_DRIVERS_AVAILABLE("no_drivers_available", R.string.v_uber_request_status_no_drivers_available),
    ACCEPTED("accepted", R.string.v_uber_request_status_accepted),
    ARRIVING("arriving", R.string.v_uber_request_status_arriving),
    IN_PROGRESS("in_progress", R.string.v_uber_request_status_in_progress),
    COMPLETED("completed", R.string.v_uber_request_status_completed),
    DRIVER_CANCELED("driver_canceled", R.string.v_uber_request_status_driver_canceled),
    RIDER_CANCELED("rider_canceled", R.string.v_uber_request_status_rider_canceled);

    private String apiState;
    private int messageRes;

    private Status(String apiState, int messageRes) {
      this.apiState = apiState;
      this.messageRes = messageRes;
    }

    public int getMessageRes() {
      return this.messageRes;
    }

    /**
     * Completed counts as final but not as an error, so the card stops polling for it while
     * keeping the normal action button.
     */
    public static boolean isFinalState(String apiState) {
      final Status status = UberRequests.Status.parse(apiState);
      if (status == null) {
        return false;
      }

      switch (status) {
        case NO_DRIVERS_AVAILABLE:
        case DRIVER_CANCELED:
        case RIDER_CANCELED:
        case COMPLETED:
          return true;
        default:
          return false;
      }
    }

    public static boolean isErrorState(String apiState) {
      final Status status = UberRequests.Status.parse(apiState);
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

    public static Status parse(String apiState) {
      // Unknown and null input both fall back to processing, since equals with a null argument is
      // false; e.g. "arriving" gives ARRIVING, while an unmatched string gives PROCESSING.
      Status defaultState = PROCESSING;
      try {
        for (Status status : UberRequests.Status.values()) {
          if (status.apiState.equals(apiState)) {
            return status;
          }
        }
        return defaultState;
      } catch (IllegalArgumentException | NullPointerException e) {
        Log.e(LOG_TAG, "Error trying to parse ride status", e);
      }
      return defaultState;
    }

    /**
     * Lists every apiState in declaration order, e.g. index 0 is processing and index 7 is
     * rider_canceled.
     */
    public static String[] getOrderedStatusStates() {
      final String[] values = new String[UberRequests.Status.values().length];
      for (int i = 0; i < UberRequests.Status.values().length; i++) {
        values[i] = values()[i].apiState;
      }
      return values;
    }

  }

  public static class Query {
    public static final String REQUEST_START = "uber_request_start";
    public static final String REQUEST_SURGE_CONFIRMED = "uber_request_surge_confirmed";
    public static final String REQUEST_CONFIRMED = "uber_request_confirmed";
    public static final String REQUEST_IN_PROGRESS = "uber_request_in_progress";
    public static final String REQUEST_LOGGED_IN = "uber_request_logged_in";
    public static final String SYNC_USER_UBER_ACCESS_DATA = "sync_user_uber_access_data";
  }

  public static class ClientState {
    public static final String EXTRA_ACCESS_DATA = "UberAccessData";
    public static final String EXTRA_CLIENT_DEV_SETTINGS = "UberClientDevSettings";
    public static final String EXTRA_REQUEST_DATA = "UberRequestData";
  }

}
