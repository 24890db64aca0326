/*
 * JSON container that binds the Places array to a list of LocalPlace objects.
 */
package com.landarix.core.model.lpq;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.GeneralizedThing;

import java.util.List;

public class LocalPlacesList extends GeneralizedThing
{

    
    @JsonProperty("Places")
    public List<LocalPlace> places;

}
