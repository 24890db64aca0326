/*
 * Jackson fills conversions from the Conversions key, and the list stays null when that key is
 * absent. Its Conversion is the currency type, not the ucon one that UnitConversionNugget reads
 * from the same key.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.currency.Conversion;
import java.util.List;

/**
 * The CurrencyConverter information nugget: the currency conversions it answers with.
 */
public class CurrencyConversionNugget extends InformationNugget {

    @JsonProperty("Conversions")
    List<Conversion> conversions;

    public List<Conversion> getConversions() {
        return conversions;
    }

    public void setConversions(List<Conversion> conversions) {
        this.conversions = conversions;
    }
}
