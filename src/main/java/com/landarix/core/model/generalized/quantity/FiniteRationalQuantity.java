/*
 * Holds numerator and denominator as separate boxed integers with no reduction or division, so 2
 * over 4 stays 2 over 4.
 */
package com.landarix.core.model.generalized.quantity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Quantity;

/**
 * Represents fraction of 2 integer numbers
 */
public class FiniteRationalQuantity extends Quantity
{
    @JsonProperty("Denominator")
    public Integer denominator;

    @JsonProperty("Numerator")
    public Integer numerator;
}
