/*
 * Binds one phone entry of a local business: the number text and its label. The number is kept as
 * given, with no parsing or format check.
 */
package com.landarix.core.model.sdk.local;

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
