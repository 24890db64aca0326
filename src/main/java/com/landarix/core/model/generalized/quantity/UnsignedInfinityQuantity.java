package com.landarix.core.model.generalized.quantity;

import com.landarix.core.model.generalized.Quantity;

/**
 * Represents infinite number
 */
public class UnsignedInfinityQuantity extends Quantity
{

}
