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
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Reads the stream to its end as UTF-8 text; the stream is not closed.
     */
    public static String convertStreamToString(InputStream in) throws IOException {
        StringBuilder out = new StringBuilder();
        Streams.readStream(new InputStreamReader(in, StandardCharsets.UTF_8), out);
        return out.toString();
    }
}
