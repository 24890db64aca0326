/*
 * Maps a string to an image-search nugget kind, with Unknown as the fallback.
 */
package com.landarix.android.domain.image;

import android.util.Log;

public enum ImageSearchNuggetKind {
    ImageSearchResults,
    Unknown;

    private static final String LOG_TAG = ImageSearchNuggetKind.class.getSimpleName();

    public static ImageSearchNuggetKind parse(String valueStr) {
        try {
            // valueOf needs the exact constant name, case included; null throws
            // NullPointerException and any other mismatch throws IllegalArgumentException, and
            // both are logged and mapped to Unknown.
            return ImageSearchNuggetKind.valueOf(valueStr);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "ImageSearchNuggetKind unable to parse value: " + valueStr);
            return Unknown;
        }
    }
}
