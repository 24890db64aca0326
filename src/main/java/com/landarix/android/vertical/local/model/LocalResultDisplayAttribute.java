/*
 * Holds one label and value pair to show about a local business, bound to the JSON keys "Label"
 * and "Value".
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultDisplayAttribute: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An attribute of a local business to show as a label and value row.
 */
public class LocalResultDisplayAttribute {

    @JsonProperty("Label")
    String label;

    @JsonProperty("Value")
    String value;

    /**
     * Declaring the two-argument constructor removes the implicit no-argument one. This explicit
     * one keeps a way to build an empty instance for Jackson, which then fills the fields.
     */
    public LocalResultDisplayAttribute() {
    }
    
    public LocalResultDisplayAttribute(String label, String value) {
        this.label = label;
        this.value = value;
    }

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
