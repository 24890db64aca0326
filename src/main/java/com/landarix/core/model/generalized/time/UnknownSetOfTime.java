package com.landarix.core.model.generalized.time;

import com.landarix.core.model.generalized.SetOfTime;

/**
 * Represents a description in a CommandItem of a time which cannot yet be quantified
 */
public class UnknownSetOfTime extends SetOfTime
{

}
