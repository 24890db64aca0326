/*
 * Holds a single olsonName string, bound by Jackson to the JSON property OlsonName and parceled by
 * TimeZoneSpec$$Parcelable.
 */
package com.landarix.core.model.nugget.dateandtime;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TimeZoneSpec {

    @JsonProperty("OlsonName")
    String olsonName;

    public String getOlsonName() {
        return olsonName;
    }

    public void setOlsonName(String olsonName) {
        this.olsonName = olsonName;
    }
}
