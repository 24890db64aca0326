/*
 * Plain holder for one alert. Jackson binds the capitalized JSON keys to package-private fields,
 * and Alert$$Parcelable reads and writes those fields directly, so field names and visibility must
 * stay in step with it. The accessors only pass values through.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;

/**
 * A weather alert (watch, warning, advisory) and the time span it covers.
 */
public class Alert {

    @JsonProperty("Phenomena")
    String phenomena;

    @JsonProperty("Significance")
    String significance;

    @JsonProperty("Type")
    String type;

    @JsonProperty("Description")
    String description;

    @JsonProperty("Message")
    String message;

    /**
     * Jackson leaves a field null when its key is missing, and the parcel code carries that null
     * through, so either time bound can be null.
     */
    @JsonProperty("StartDateAndTime")
    DateAndTime startDateAndTime;

    /**
     * Set independently of startDateAndTime; nothing here compares the two.
     */
    @JsonProperty("EndDateAndTime")
    DateAndTime endDateAndTime;

    public String getPhenomena() {
        return phenomena;
    }

    public void setPhenomena(String phenomena) {
        this.phenomena = phenomena;
    }

    public String getSignificance() {
        return significance;
    }

    public void setSignificance(String significance) {
        this.significance = significance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DateAndTime getStartDateAndTime() {
        return startDateAndTime;
    }

    public void setStartDateAndTime(DateAndTime startDateAndTime) {
        this.startDateAndTime = startDateAndTime;
    }

    public DateAndTime getEndDateAndTime() {
        return endDateAndTime;
    }

    public void setEndDateAndTime(DateAndTime endDateAndTime) {
        this.endDateAndTime = endDateAndTime;
    }
}
