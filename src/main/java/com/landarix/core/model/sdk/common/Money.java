/*
 * Plain JSON holder for a price: amount, currency code and display symbol, each settable on its
 * own with no cross-checks between them.
 */
package com.landarix.core.model.sdk.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An amount of money with its ISO currency code and display symbol.
 */
public class Money {

    /**
     * Boxed, so an absent amount stays null.
     */
    @JsonProperty("Amount")
    Double amount;

    /**
     * A three-letter ISO currency code per the class comment; nothing here validates it.
     */
    @JsonProperty("Code")
    String code;

    @JsonProperty("Symbol")
    String symbol;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
