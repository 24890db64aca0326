/*
 * Holds one result of a conversion: the converted Money and an error string, each bound by Jackson
 * and null when the JSON omits it.
 */
package com.landarix.core.model.currency;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Money;

/**
 * One converted amount.
 */
public class OutputValue {

    @JsonProperty("ConvertedValue")
    Money convertedValue;

    @JsonProperty("Error")
    String error;

    public Money getConvertedValue() {
        return convertedValue;
    }

    public void setConvertedValue(Money convertedValue) {
        this.convertedValue = convertedValue;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
