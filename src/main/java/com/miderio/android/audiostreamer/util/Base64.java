/*
 * Decodes Base64 text with the JDK MIME decoder, which skips characters outside the Base64
 * alphabet, such as line breaks.
 */
package com.miderio.android.audiostreamer.util;

/** Base64 for audio sent as text. */
public final class Base64
{
    private Base64()
    {
    }

    /**
     * Decodes standard Base64; line breaks in the text are ignored.
     *
     * @throws IllegalArgumentException when the text is not Base64
     */
    public static byte[] decode(String encoded)
    {
        return java.util.Base64.getMimeDecoder().decode(encoded);
    }
}
