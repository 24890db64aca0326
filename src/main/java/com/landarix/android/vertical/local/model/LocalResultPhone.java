/*
 * Holds one phone number of a local business and the label shown with it. The number is kept as
 * the JSON string, with no parsing or formatting.
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultPhone: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A phone number of a local business and its label.
 */
public class LocalResultPhone {

    @JsonProperty("Number")
    String number;

    @JsonProperty("Label")
    String label;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
