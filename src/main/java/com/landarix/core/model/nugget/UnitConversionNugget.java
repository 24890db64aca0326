/*
 * Jackson fills conversions from the Conversions key with ucon Conversion values; this is the same
 * key that CurrencyConversionNugget maps to its currency Conversion type. An absent key leaves
 * null.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ucon.Conversion;
import java.util.List;

/**
 * The UnitConverter information nugget: the unit conversions it answers with.
 */
public class UnitConversionNugget extends InformationNugget {

    @JsonProperty("Conversions")
    List<Conversion> conversions;

    public List<Conversion> getConversions() {
        return conversions;
    }

    public void setConversions(List<Conversion> conversions) {
        this.conversions = conversions;
    }
}
