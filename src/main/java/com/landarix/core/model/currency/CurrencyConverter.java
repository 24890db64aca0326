/*
 * Top-level response model that wraps the JSON Conversions list of Conversion entries; the list is
 * null when the property is absent.
 */
package com.landarix.core.model.currency;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import java.util.List;

/**
 * Native data of a currency conversion command: one conversion per requested amount.
 */
public class CurrencyConverter implements ConvoResponseModel {

    @JsonProperty("Conversions")
    List<Conversion> conversions;

    public List<Conversion> getConversions() {
        return conversions;
    }

    public void setConversions(List<Conversion> conversions) {
        this.conversions = conversions;
    }
}
