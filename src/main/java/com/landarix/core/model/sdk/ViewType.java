/*
 * Lists the view kinds a result can name in JSON, each tied to its exact JSON spelling. The
 * annotated serializer and deserializer classes do the JSON conversion, and fromJsonStr maps a
 * string back to a constant.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.util.ViewTypeDeserializer;
import com.landarix.core.util.ViewTypeSerializer;

@JsonDeserialize(using = ViewTypeDeserializer.class)
@JsonSerialize(using = ViewTypeSerializer.class)
public enum ViewType {
    NATIVE("Native"),
    TEMPLATE("Template"),
    HTML("HTML"),
    NONE("None"),
    ERROR("Error"),
    UNKNOWN("Unknown");

    /**
     * Case-sensitive JSON spelling; fromJsonStr matches against this exact text.
     */
    public final String jsonKey;

    private ViewType(String key) {
        this.jsonKey = key;
    }

    public String getJsonKey() {
        return jsonKey;
    }


    /**
     * A linear scan over values(). Any string without an exact match, such as "html" or null,
     * returns UNKNOWN instead of throwing.
     */
    public static ViewType fromJsonStr(String jsonStr) {
        for(ViewType type : ViewType.values()) {
            if(type.jsonKey.equals(jsonStr)) {
                return type;
            }
        }

        return UNKNOWN;
    }

    /**
     * Built from the constant name, not jsonKey: HTML gives "HTMLException" and NONE gives
     * "NONEException".
     */
    public String getExceptionKey() {
        return this.name() + "Exception";
    }
}
