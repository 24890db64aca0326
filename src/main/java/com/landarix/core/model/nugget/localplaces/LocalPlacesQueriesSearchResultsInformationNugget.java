package com.landarix.core.model.nugget.localplaces;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.lpq.LocalPlace;
import com.landarix.core.model.nugget.InformationNugget;

import java.util.List;

/**
 * Search results for local places, bound from the JSON keys "DefaultAttribution" and "Results";
 * the other fields come from InformationNugget.
 */
public class LocalPlacesQueriesSearchResultsInformationNugget extends InformationNugget {

    @JsonProperty("DefaultAttribution")
    public Attribution defaultAttribution;

    @JsonProperty("Results")
    public List<LocalPlace> results;
}
