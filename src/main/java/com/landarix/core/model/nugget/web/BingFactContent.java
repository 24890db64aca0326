/*
 * Wraps one fact string, bound from the JSON "FactContent" property.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingFactContent {

    @JsonProperty("FactContent")
    String factContent;

    public String getFactContent() {
        return factContent;
    }
}
