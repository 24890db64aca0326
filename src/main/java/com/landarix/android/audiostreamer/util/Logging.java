/*
 * Builds audio streamer log tags, with the prefix kept first.
 */
package com.landarix.android.audiostreamer.util;

/**
 * Log tag helpers for the audio streamer.
 */
public final class Logging {

    private static final String PREFIX = "AudioStreamer.";
    /** Android log tags longer than this are refused on older releases. */
    private static final int MAX_TAG_LENGTH = 23;

    private Logging() {
    }

    /** A prefix and the class's simple name, cut to the tag length Android allows. */
    public static String makeLogTag(Class<?> cls) {
        final String tag = PREFIX + cls.getSimpleName();
        // The 14-character prefix plus an 18-character class name makes 32 characters, so the tag
        // is cut to its first 23.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
