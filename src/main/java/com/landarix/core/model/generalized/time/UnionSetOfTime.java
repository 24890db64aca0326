package com.landarix.core.model.generalized.time;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.SetOfTime;

import java.util.List;

/**
 * The union of several sets of time, given as a list of components.
 */
public class UnionSetOfTime extends SetOfTime
{
    @JsonProperty("Components")
    public List<SetOfTime> components;
}
