/*
 * Combines two quantities with an operation named by a string; because both operands are Quantity,
 * expressions can nest into trees of any depth.
 */
package com.landarix.core.model.generalized.quantity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.Quantity;

/**
 * Represents subset of possible arithmetic operations
 */
public class BasicBinaryOperationQuantity extends Quantity
{
    @JsonProperty("Left")
    public Quantity left;

    @JsonProperty("Operation")
    public String operation;

    @JsonProperty("Right")
    public Quantity right;
}
