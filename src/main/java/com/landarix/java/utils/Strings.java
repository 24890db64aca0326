/*
 * Null-aware string checks and whole-stream reading into text, the reading done through
 * Streams.readStream into a StringBuilder.
 */
package com.landarix.java.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Small string helpers shared by the model parsers and the app.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Null-safe comparison: two nulls are equal, a null and a string are not.
     */
    public static boolean equals(String a, String b) {
        // For example, equals(null, null) is true, equals(null, "") is false and equals("a", null)
        // is false.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Reads the stream to its end as UTF-8 text; the stream is not closed.
     */
    public static String convertStreamToString(InputStream in) throws IOException {
        StringBuilder out = new StringBuilder();
        // Any IOException from reading propagates to the caller, unlike in the charset variant
        // below.
        Streams.readStream(new InputStreamReader(in, StandardCharsets.UTF_8), out);
        return out.toString();
    }

    /**
     * Reads the stream to its end in the named charset; the stream is not closed. A read failure
     * (or an unknown charset) does not throw: the text read so far is returned, possibly empty, so
     * the caller's parser reports the bad content.
     */
    public static String convertStreamToString(InputStream in, String charsetName) {
        StringBuilder out = new StringBuilder();
        try {
            // An unknown charset name makes the InputStreamReader constructor throw
            // UnsupportedEncodingException, which is an IOException, so it is caught here too and
            // nothing is read.
            Streams.readStream(new InputStreamReader(in, charsetName), out);
        } catch (IOException e) {
            // fall through with what was read
        }
        return out.toString();
    }
}
