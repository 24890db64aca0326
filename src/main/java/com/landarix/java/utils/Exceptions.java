/*
 * Formats throwables as text: toMessageString builds a compact cause chain, and toString gives the
 * full printed stack trace.
 */
package com.landarix.java.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns throwables into text for debug output.
 */
public final class Exceptions {

    private Exceptions() {
    }

    /**
     * The class name and message of the throwable and of each cause, one per line.
     */
    public static String toMessageString(Throwable t) {
        StringBuilder sb = new StringBuilder();
        // Walks the cause chain. For example, an IOException wrapping an EOFException gives
        // "java.io.IOException: msg", a line break, then "Caused by: java.io.EOFException". A null
        // message adds only the class name.
        for (Throwable cur = t; cur != null; cur = cur.getCause()) {
            if (sb.length() > 0) {
                sb.append("\nCaused by: ");
            }
            sb.append(cur.getClass().getName());
            if (cur.getMessage() != null) {
                sb.append(": ").append(cur.getMessage());
            }
            // Stops at a throwable that is its own cause, so such a chain ends after one entry.
            if (cur.getCause() == cur) {
                break;
            }
        }
        return sb.toString();
    }

    /**
     * The full stack trace as printed by printStackTrace.
     */
    public static String toString(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
