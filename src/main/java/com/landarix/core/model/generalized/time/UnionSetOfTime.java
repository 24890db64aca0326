package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

/**
 * Typed as one SetOfTime, not a list, despite the plural JSON name.
 */
public class UnionSetOfTime extends SetOfTime
{
    @JsonProperty("Components")
    public SetOfTime components;
}
