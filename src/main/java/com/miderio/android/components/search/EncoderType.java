/*
 * Names the two encodings a recorded search can be uploaded in; getDefault() always picks SPEEX
 * for callers that make no choice.
 */
package com.miderio.android.components.search;

/**
 * How a live music search encodes the recorded audio before upload.
 */
public enum EncoderType {
    /** Speex at the stored quality setting. */
    SPEEX,
    /** Uncompressed 16-bit mono PCM behind a wav header. */
    WAV;

    public static EncoderType getDefault() {
        return SPEEX;
    }
}
