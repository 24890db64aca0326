/*
 * Names the kinds of web search nugget and maps a string onto one of them.
 */
package com.landarix.android.domain.web;

import android.util.Log;

public enum WebSearchNuggetKind {

    WebSearchResults,
    Unknown;

    private static final String LOG_TAG = WebSearchNuggetKind.class.getSimpleName();

    public static WebSearchNuggetKind parse(String value) {

        WebSearchNuggetKind eventKind = Unknown;

        try {
            // valueOf needs the exact constant name; null or any other string is logged and falls
            // back to Unknown.
            eventKind = valueOf(value);
        } catch (IllegalArgumentException | NullPointerException e) {
            Log.e(LOG_TAG, "WebSearchNuggetKind unable to parse value: " + value);
        }

        return eventKind;

    }

}
