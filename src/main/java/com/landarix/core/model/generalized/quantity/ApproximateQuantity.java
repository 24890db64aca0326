/*
 * Marks a quantity as approximate by wrapping another quantity, read from the JSON key Base.
 */
package com.landarix.core.model.generalized.quantity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Quantity;

public class ApproximateQuantity extends Quantity
{
    @JsonProperty("Base")
    public Quantity base;
}
