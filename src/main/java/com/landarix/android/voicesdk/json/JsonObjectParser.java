package com.landarix.android.voicesdk.json;

import org.json.JSONObject;

/**
 * A simple interface for parsing a JSONObject to a specific type.
 */
public interface JsonObjectParser<T> {
    /**
     * Implementations report malformed input as ParseException rather than returning null.
     */
    T parse(final JSONObject jsonObj) throws ParseException;
}
