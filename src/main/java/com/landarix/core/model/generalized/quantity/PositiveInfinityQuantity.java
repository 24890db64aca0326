package com.landarix.core.model.generalized.quantity;

import com.landarix.core.model.generalized.Quantity;

/**
 * Represents infinitely big number
 */
public class PositiveInfinityQuantity extends Quantity
{

}
