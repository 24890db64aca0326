/*
 * Callback through which a fragment hands its hosting activity the URL the user chose.
 */
package com.landarix.android.appcommon.dev;

/**
 * Told when the user picks a new URL for the endpoint being edited (for example from the preset
 * list of the endpoint picker).
 */
public interface EndpointChangeListener {
    void onEndpointChange(String newEndpoint);
}
