/*
 * Holds one chance-of entry as Jackson binds it: a key and a name identifying it, a description,
 * and a boxed percentage. The percentage is not range-checked, and a missing value stays null
 * instead of becoming 0.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The chance of a weather phenomenon over a planner period.
 */
public class ChanceOf {

    /**
     * Kept as a plain string and not mapped to an enum.
     */
    @JsonProperty("Key")
    String key;

    @JsonProperty("Name")
    String name;

    @JsonProperty("Description")
    String description;

    @JsonProperty("Percentage")
    Integer percentage;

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

    public Integer getPercentage() {
        return percentage;
    }

    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }
}
