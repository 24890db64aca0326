package com.landarix.core.model.generalized.quantity;

import com.landarix.core.model.generalized.Quantity;

/**
 * Represents infinitely big number having the largest magnitude of any negative number
 */
public class NegativeInfinityQuantity extends Quantity
{

}
