/*
 * Holds two independent boxed star values read from the JSON keys OutOfFiveStars and
 * OutOfFourStars. Neither value is derived from the other, and the setters store any value,
 * including null or one outside its scale.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Star ratings on two scales; either may be null when it was not provided.
 */
public class QualityRating {
    @JsonProperty("OutOfFiveStars")
    Double outOfFiveStars;
    @JsonProperty("OutOfFourStars")
    Double outOfFourStars;

    public Double getOutOfFiveStars() {
        return this.outOfFiveStars;
    }

    public Double getOutOfFourStars() {
        return this.outOfFourStars;
    }

    public void setOutOfFiveStars(Double outOfFiveStars) {
        this.outOfFiveStars = outOfFiveStars;
    }

    public void setOutOfFourStars(Double outOfFourStars) {
        this.outOfFourStars = outOfFourStars;
    }
}
