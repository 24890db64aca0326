/*
 * Names the kinds of annex request an AnnexRequestData can carry, such as contact, playlist,
 * geocoding and recently played fetches.
 */
package com.landarix.android.two.convo.response.annex;

public enum AnnexRequestCode {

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
    REVERSE_GEOCODE,
    SPOTIFY_CONNECT,

    RECIPE_AID,
    FETCH_RECENTLY_PLAYED,

    ADJUST_UBER_LOCATIONS

}
