package com.landarix.core.model.generalized.time;

import com.landarix.core.model.generalized.SetOfTime;

/**
 * Valid for exactly the empty set of times
 */
public class NeverSetOfTime extends SetOfTime
{

}
