/*
 * Plain model for one road lane kind with its spoken and written forms, filled by Jackson from
 * capitalized JSON keys. The fields are package-private so RouteLaneType$$Parcelable in the same
 * package can read and set them directly.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class RouteLaneType {

    @JsonProperty("RoadLaneKind")
    String roadLaneKind;
    @JsonProperty("SpokenForm")
    String spokenForm;
    @JsonProperty("WrittenForm")
    String writtenForm;

    @JsonProperty("RoadLaneKind")
    public String getRoadLaneKind() {
        return roadLaneKind;
    }

    @JsonProperty("SpokenForm")
    public String getSpokenForm() {
        return spokenForm;
    }

    @JsonProperty("WrittenForm")
    public String getWrittenForm() {
        return writtenForm;
    }
}
