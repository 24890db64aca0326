/*
 * Adds only a nullable rating to LocalPlace for Jackson binding.
 */
package com.landarix.core.model.lpq.places;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlace;

public class TomTomPlace extends LocalPlace {

    @JsonProperty("Rating")
    public Double rating;
}
