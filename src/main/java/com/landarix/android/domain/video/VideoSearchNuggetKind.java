/*
 * Names the kinds of video search nugget and maps a string onto one of them.
 */
package com.landarix.android.domain.video;

import android.util.Log;

public enum VideoSearchNuggetKind {

    VideoSearchResults,
    Unknown;

    private static final String LOG_TAG = VideoSearchNuggetKind.class.getSimpleName();

    public static VideoSearchNuggetKind parse(String value) {

        VideoSearchNuggetKind kind = Unknown;

        try {
            // valueOf needs the exact constant name; null or any other string is logged and falls
            // back to Unknown.
            kind = valueOf(value);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "VideoSearchNuggetKind unable to parse value: " + value);
        }

        return kind;

    }

}
