/*
 * Keeps settings in a LinkedHashMap, so they are iterated in first-insertion order and a replaced
 * name keeps its original place.
 */
package com.miderio.serviceapi;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named settings that travel with a request to the transport (for example the user agent or the
 * cookie store). Values are kept by name; setting a name again replaces its value.
 */
public class RequestParams
{
    private final Map<String, Object> params = new LinkedHashMap<>();

    public void put(String name, Object value)
    {
        params.put(name, value);
    }

    public Object get(String name)
    {
        // Returns null both for an unknown name and for a name that was stored with null.
        return params.get(name);
    }

    /** Copies every setting of {@code other} into this one; on a name in both, other wins. */
    public void merge(RequestParams other)
    {
        // A null other is ignored, and so is merging with itself, which would only rewrite the
        // same values.
        if (other != null && other != this)
        {
            params.putAll(other.params);
        }
    }
}
