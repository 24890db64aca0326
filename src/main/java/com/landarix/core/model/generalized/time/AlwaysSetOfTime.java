package com.landarix.core.model.generalized.time;

import com.landarix.core.model.generalized.SetOfTime;

/**
 * Valid for any time including the past, the present and the future.
 */
public class AlwaysSetOfTime extends SetOfTime
{
}
