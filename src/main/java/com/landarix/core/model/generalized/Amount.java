/*
 * JSON model of a measured amount, bound by Jackson from capitalised property names. It holds a
 * plain numeric quantity next to a structured Quantity, the unit both as display strings
 * (UnitItem) and as a typed Unit, and spoken and written names of the quantity.
 */
package com.landarix.core.model.generalized;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Amount {
    @JsonProperty(value = "Unit")
    public UnitItem unit;
    @JsonProperty(value = "UnitDetails")
    public Unit unitDetails;
    @JsonProperty(value = "Quantity")
    public Double quantity;
    @JsonProperty(value = "QuantityDetails")
    public Quantity quantityDetails;

    @JsonProperty(value = "SpokenQuantityName")
    public String spokenQuantityName;
    @JsonProperty(value = "WrittenQuantityName")
    public String writtenQuantityName;

    /**
     * Display forms of a unit: a symbol with its placement, singular and plural written and spoken
     * names, and an abbreviation. symbolIsPrefix is a boxed Boolean and may be null.
     */
    public static class UnitItem {
        @JsonProperty(value = "Symbol")
        public String symbol;
        @JsonProperty(value = "SymbolIsPrefix")
        public Boolean symbolIsPrefix;
        @JsonProperty(value = "SingularWrittenName")
        public String singularWrittenName;
        @JsonProperty(value = "PluralWrittenName")
        public String pluralWrittenName;
        @JsonProperty(value = "SingularSpokenName")
        public String singularSpokenName;
        @JsonProperty(value = "PluralSpokenName")
        public String pluralSpokenName;
        @JsonProperty(value = "Abbreviation")
        public String abbreviation;
    }
}
