package com.landarix.android.two.convo.response;

/**
 * Enum that is used to handle annex requests from the conversation and return their appropriate results
 */
public enum AnnexRequestCode {
    /**
     * Each constant names one kind of annex request so its result can be routed back.
     */
    START_OMR,
    UBER_AUTH_LOGIN,
    UBER_AUTH_SURGE,
    UBER_PRODUCT_PICKER,
    UBER_PICKUP_PLACE_PICKER,
    UBER_DROPOFF_PLACE_PICKER,
    FETCH_CONTACTS,
    PLAYLIST_FETCH_COLLECTION,
    PLAYLIST_FETCH_SINGLE,
    FETCH_NUGGET_GEOCODE,
    FETCH_COMMAND_GEOCODE,
    SPOTIFY_CONNECT
}
