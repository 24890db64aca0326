/*
 * Plain holder whose package-private fields Jackson binds from the capitalized keys and
 * ChanceOf$$Parcelable accesses directly. Field names and the parcel order there must change
 * together.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The chance of a weather phenomenon over a planner period.
 */
public class ChanceOf {

    @JsonProperty("Key")
    String key;

    @JsonProperty("Name")
    String name;

    @JsonProperty("Description")
    String description;

    /**
     * Primitive, so a missing "Percentage" key leaves 0 rather than null.
     */
    @JsonProperty("Percentage")
    int percentage;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }
}
