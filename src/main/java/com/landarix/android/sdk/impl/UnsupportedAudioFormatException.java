/*
 * Carries the format name apart from the message, e.g. "Speex" with the message "Speex audio
 * encoding is not available".
 */
package com.landarix.android.sdk.impl;

/**
 * The audio cannot be encoded in the format asked for on this device.
 */
public class UnsupportedAudioFormatException extends Exception {

    private final String format;

    public UnsupportedAudioFormatException(String format) {
        super(format + " audio encoding is not available");
        this.format = format;
    }

    public String getFormat() {
        return format;
    }
}
