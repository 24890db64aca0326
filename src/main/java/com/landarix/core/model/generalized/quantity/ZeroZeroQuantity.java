package com.landarix.core.model.generalized.quantity;

import com.landarix.core.model.generalized.Quantity;

/**
 * Represents result of dividing 0 by 0
 */
public class ZeroZeroQuantity extends Quantity
{

}
