/*
 * Holds shared constants for two standard charsets; the private constructor keeps the class from
 * being instantiated.
 */
package com.landarix.core.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets the connection code encodes with.
 */
public final class Charsets {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
