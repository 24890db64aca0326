/*
 * Builds Android log tags. For example, a class named AudioRecordPcmByteStreamSource gives
 * "AudioStreamer.AudioReco", which is the first 23 characters.
 */
package com.miderio.android.audiostreamer.util;

/** Log tags of the audio streamer. */
public final class Logging
{
    private static final String PREFIX = "AudioStreamer.";
    /** Android's limit on tag length. */
    private static final int MAX_TAG_LENGTH = 23;

    private Logging()
    {
    }

    /** "AudioStreamer." plus the class's simple name, cut to the tag length limit. */
    public static String makeLogTag(Class<?> cls)
    {
        String tag = PREFIX + cls.getSimpleName();
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }
}
