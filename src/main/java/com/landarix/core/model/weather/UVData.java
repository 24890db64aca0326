/*
 * Plain holder for a UV reading that Jackson binds from "Value" and "Text". The field is named
 * index though its key is "Value", and UVData$$Parcelable accesses both fields directly.
 */
package com.landarix.core.model.weather;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The UV index value and its descriptive text.
 */
public class UVData {

    /**
     * Boxed, so an absent index stays null.
     */
    @JsonProperty("Value")
    Integer index;

    @JsonProperty("Text")
    String text;

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
