/*
 * Holds the single Location string of Bing's ItemPlacement object, bound by Jackson and exposed
 * read-only.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

public class BingItemPlacement extends AnyExtra {

    @JsonProperty("Location")
    String location;

    public String getLocation() {
        return location;
    }
}
