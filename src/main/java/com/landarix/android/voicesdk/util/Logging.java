/*
 * Builds Android log tags from a class's simple name with a fixed prefix, cut to 23 characters.
 */
package com.landarix.android.voicesdk.util;

/**
 * Log tag helpers for the voice SDK.
 */
public final class Logging {

    private static final String PREFIX = "Houndify.";
    /** Android log tags longer than this are refused on older releases. */
    private static final int MAX_TAG_LENGTH = 23;

    private Logging() {
    }

    /** "Houndify." and the class's simple name, cut to the tag length Android allows. */
    public static String makeLogTag(Class<?> cls) {
        final String tag = PREFIX + cls.getSimpleName();
        // Example: the 9-character prefix plus "VadByteStreamDestination" (24 characters) gives
        // 33, so only the first 23 are kept and the tag ends partway through the name.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
