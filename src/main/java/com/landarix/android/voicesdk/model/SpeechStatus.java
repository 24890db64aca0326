package com.landarix.android.voicesdk.model;

/**
 * Possible states of valid speech
 */
public class SpeechStatus {
    /**
     * The parser uses this value when the response has no SpeechStatus. These strings are compared
     * against the server's values.
     */
    public static final String VALID_VOICE = "ValidVoice";
    /**
     * Response says the length of speech or overall recording was too short.
     */
    public static final String SHORT_AUDIO = "ShortAudio";
    /**
     * The recording was perfectly quiet. The incoming data stream consisted of zero values.
     */
    public static final String SILENT_AUDIO = "SilentAudio";
    /**
     * There was a problem decoding the audio encoding. Possible the audio was corrupted or not
     * actually audio (such as empty or binary data)
     */
    public static final String BAD_AUDIO = "BadAudio";
}
