/*
 * JSON holder for a date, a time and a time zone name; date and time stay as raw Jackson trees.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public class DateAndOrTime {
    @JsonProperty(value = "Date")
    public JsonNode date;
    @JsonProperty(value = "Time")
    public JsonNode time;
    @JsonProperty(value = "TimeZone")
    public String timeZone;
}
