/*
 * JSON model of a road lane kind with spoken and written forms. The same property names sit on
 * both the fields and the getters, so reads and writes map to identical keys.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class RoadLaneType {

    @JsonProperty("RoadLaneKind")
    String roadLaneKind;

    @JsonProperty("SpokenForm")
    String spokenForm;

    @JsonProperty("WrittenForm")
    String writtenForm;

    @JsonProperty("RoadLaneKind")
    public String getRoadLaneKind() {
        return this.roadLaneKind;
    }

    @JsonProperty("SpokenForm")
    public String getSpokenForm() {
        return this.spokenForm;
    }

    @JsonProperty("WrittenForm")
    public String getWrittenForm() {
        return this.writtenForm;
    }
}
