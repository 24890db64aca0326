/*
 * Binds one label and value pair from JSON for a local business. Both are free-form strings, and
 * either one stays null when its key is absent.
 */
package com.landarix.core.model.sdk.local;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An attribute of a local business to show as a label and value row.
 */
public class LocalResultDisplayAttribute {

    @JsonProperty("Label")
    String label;

    @JsonProperty("Value")
    String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
