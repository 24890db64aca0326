package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A content rating (such as an MPAA rating) and the body that gave it.
 */
public class Rating {

    @JsonProperty("RatedBy")
    String ratedBy;

    @JsonProperty("Code")
    String code;

    public String getRatedBy() {
        return ratedBy;
    }

    public void setRatedBy(String ratedBy) {
        this.ratedBy = ratedBy;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
