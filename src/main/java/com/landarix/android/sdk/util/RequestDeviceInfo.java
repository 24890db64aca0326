/*
 * A chainable, ordered set of named values that HoundRequestInfoFactory copies into a new request
 * info's extra fields.
 */
package com.landarix.android.sdk.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra facts about the device a request comes from (for instance a paired car or speaker),
 * given by the caller and sent as request-info fields.
 */
@Exposed
public class RequestDeviceInfo {

    /**
     * Keeps insertion order, so fields are copied in the order they were first set.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();

    /** Sets a request-info field; a null value removes it. */
    @Exposed
    public RequestDeviceInfo setField(String name, Object value) {
        if (value == null) {
            fields.remove(name);
        } else {
            fields.put(name, value);
        }
        return this;
    }

    public Map<String, Object> getFields() {
        // Returns a read-only view, not a copy, so fields set afterwards still show through it.
        return Collections.unmodifiableMap(fields);
    }
}
