/*
 * Jackson sends every unmapped key to setExtra, which creates the map on the first one. getExtras
 * hands that same map back for serialization, and getExtra reads one kept value. The accessors for
 * useExtra and getExtra are marked @JsonIgnore, so they are never written as keys themselves.
 */
package com.landarix.core.model.sdk.common;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for models that keep the JSON keys they do not map, so they can be read later and written
 * back out. useExtra says whether the kept keys are written when the object is serialized.
 */
public class AnyExtra {

    Map<String, JsonNode> map;

    boolean useExtra = true;

    @JsonAnySetter
    public void setExtra(String key, JsonNode value) {
        if (map == null) {
            map = new HashMap<>();
        }
        // A repeated key overwrites the value kept earlier.
        map.put(key, value);
    }

    /**
     * The kept value of an unmapped key, or null.
     */
    @JsonIgnore
    public JsonNode getExtra(String key) {
        return map == null ? null : map.get(key);
    }

    @JsonAnyGetter
    public Map<String, JsonNode> getExtras() {
        if (!useExtra || map == null) {
            // A fresh empty map, so when useExtra is off or nothing was kept, no extra keys are
            // written and edits to the result are lost.
            return new HashMap<>();
        }
        return map;
    }

    @JsonIgnore
    public boolean isUseExtra() {
        return useExtra;
    }

    @JsonIgnore
    public void setUseExtra(boolean useExtra) {
        this.useExtra = useExtra;
    }
}
