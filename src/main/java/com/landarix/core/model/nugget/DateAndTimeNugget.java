/*
 * Adds a DateAndTimeNuggetKind field, bound to that JSON property by Jackson, and builds instances
 * from JSON through the shared fillFromJson routine.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public class DateAndTimeNugget extends InformationNugget {
    @JsonProperty("DateAndTimeNuggetKind")
    String dateAndTimeNuggetKind;

    public static DateAndTimeNugget fromJson(JsonNode jsonNode) {
        DateAndTimeNugget nugget = new DateAndTimeNugget();
        fillFromJson(jsonNode, nugget);
        return nugget;
    }
}
