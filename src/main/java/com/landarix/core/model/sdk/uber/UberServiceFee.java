/*
 * Pairs a fee name with its amount. The amount is a boxed Double, so a missing fee is null rather
 * than zero.
 */
package com.landarix.core.model.sdk.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A service fee added to an Uber fare.
 */
public class UberServiceFee {

    @JsonProperty("Name")
    String name;

    @JsonProperty("Fee")
    Double fee;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }
}
