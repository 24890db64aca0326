package com.landarix.android.appcommon.search;

/**
 * One extra of the intent a client match broadcasts: its key, its type ("int", "long",
 * "boolean", "string", ...; matched ignoring case) and its value, read from the match's JSON.
 * The value is put on the intent only when its class is the one the type names ("long" also
 * takes a whole number read as Integer).
 */
public class CustomExtraModel {
    String key;
    String type;
    Object value;

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
