/*
 * Adds a currency code, read from the JSON key CurrencyCode, to the inherited Amount fields.
 */
package com.landarix.core.model.generalized.amount;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Amount;

public class MonetaryAmount extends Amount {
    @JsonProperty("CurrencyCode")
    public String currencyCode;
}
