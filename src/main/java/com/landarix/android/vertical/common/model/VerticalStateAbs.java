package com.landarix.android.vertical.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.comp.vertical.VerticalState;
import com.landarix.android.comp.vertical.VerticalStateJsonException;
import com.landarix.android.voicesdk.json.JsonParserUtil;

import org.json.JSONObject;

/**
 * This is a generic implementation for vertical states that are serialized with the Jackson
 * object mapper.
 */

public abstract class VerticalStateAbs implements VerticalState {
    /**
     * Serialized under "ClientVerticalStateKind". The field is final and set only by the
     * constructor, so each instance's kind is fixed at creation.
     */
    @JsonProperty("ClientVerticalStateKind")
    private final String clientVerticalStateKind;

    public VerticalStateAbs(String clientVerticalStateKind) {
        this.clientVerticalStateKind = clientVerticalStateKind;
    }

    public String getClientVerticalStateKind() {
        return clientVerticalStateKind;
    }

    /**
     * Converts the object to JSONObject format via the JSON object mapper.
     *
     * @return JSONObject
     * @throws VerticalStateJsonException
     */
    @Override
    public JSONObject toJSONObject() throws VerticalStateJsonException {
        // convertValue serializes the Jackson-visible properties, including the kind. Conversion
        // errors surface as Jackson's unchecked IllegalArgumentException.
        return JsonParserUtil.getObjectMapper().convertValue(this, JSONObject.class);
    }
}
