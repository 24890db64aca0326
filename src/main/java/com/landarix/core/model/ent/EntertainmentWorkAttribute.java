/*
 * Holds one attribute type string, bound from the JSON key AttributeType and marked @MustExist,
 * and defines constants for the type values Theaters and Showtimes.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

public class EntertainmentWorkAttribute {

    @JsonProperty("AttributeType")
    @MustExist
    String attributeType;

    public static final String THEATERS_ATTRIBUTE_TYPE = "Theaters";
    public static final String SHOWTIMES_ATTRIBUTE_TYPE = "Showtimes";

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }
}
