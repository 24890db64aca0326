package com.landarix.core.model.generalized.quantity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Quantity;

/**
 * Represents the number written in scientific notation.
 */
public class ScientificNotationQuantity extends Quantity
{
    /**
     * The notation is not kept, only the parsed Double, so 6.02e23 and 602e21 read the same.
     */
    @JsonProperty("Value")
    public Double value;
}
