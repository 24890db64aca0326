/*
 * Seven constants naming where a text search came from.
 */
package com.landarix.android.comp.util;

public enum TextSearchSource {
    TRANSCRIPTION, VOICE_SEARCH, MANUAL, RETRY_SEARCH, HINT_DRAWER_ITEM, URI, CANCEL
}
