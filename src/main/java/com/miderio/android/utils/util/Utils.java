/*
 * Builds JSON text in a StringBuilder. writeJSONField appends one quoted name and value pair, and
 * escape rewrites the characters that may not appear raw inside a JSON string.
 */
package com.miderio.android.utils.util;

/**
 * Small helpers for writing JSON by hand.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Appends {@code "name" : "value"} to the builder, with the value escaped as a JSON string and
     * a null value written as JSON null. With addComma a comma follows, so the next field can be
     * appended; the last field of an object passes false.
     */
    public static void writeJSONField(StringBuilder builder, String name, String value, boolean addComma) {
        // The name is escaped too but must not be null, because escape reads its length. With name
        // title, value Hi and addComma true, the builder gets "title" : "Hi", with a trailing
        // comma.
        builder.append('"').append(escape(name)).append("\" : ");
        if (value == null) {
            builder.append("null");
        } else {
            builder.append('"').append(escape(value)).append('"');
        }
        if (addComma) {
            builder.append(',');
        }
    }

    private static String escape(String text) {
        // The extra capacity leaves room for a few escapes, and the builder grows beyond it when
        // needed.
        StringBuilder escaped = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    escaped.append("\\\"");
                    break;
                case '\\':
                    escaped.append("\\\\");
                    break;
                case '\n':
                    escaped.append("\\n");
                    break;
                case '\r':
                    escaped.append("\\r");
                    break;
                case '\t':
                    escaped.append("\\t");
                    break;
                case '\b':
                    escaped.append("\\b");
                    break;
                case '\f':
                    escaped.append("\\f");
                    break;
                default:
                    if (c < 0x20) {
                        escaped.append(String.format("\\u%04x", (int) c));
                    } else {
                        escaped.append(c);
                    }
            }
        }
        return escaped.toString();
    }
}
