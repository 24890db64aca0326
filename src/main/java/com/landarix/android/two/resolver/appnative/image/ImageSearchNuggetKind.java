/*
 * Maps a raw sub-nugget kind string to a constant, falling back to Unknown instead of throwing.
 */
package com.landarix.android.two.resolver.appnative.image;

import android.util.Log;

public enum ImageSearchNuggetKind {

    ImageSearchResults, Unknown;

    private static final String LOG_TAG = ImageSearchNuggetKind.class.getSimpleName();

    public static ImageSearchNuggetKind parse(String rawKind) {
        ImageSearchNuggetKind result = Unknown;

        // valueOf needs an exact, case-sensitive name. A null input throws NullPointerException
        // and an unmatched name throws IllegalArgumentException; both are logged and leave
        // Unknown.
        try {
            result = valueOf(rawKind);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "ImageSearchNuggetKind unable to parse value: " + rawKind);
        }

        return result;
    }
}
