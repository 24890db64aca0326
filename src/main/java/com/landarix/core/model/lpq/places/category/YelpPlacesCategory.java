package com.landarix.core.model.lpq.places.category;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlacesTagMappingBase;

/**
 * Yelp Places Category information.
 * */
public class YelpPlacesCategory extends LocalPlacesTagMappingBase {

    /**
     * String of Yelp Alias.
     */
    @JsonProperty("YelpAlias")
    public String yelpAlias;


    /**
     * String of Yelp Title.
     */
    @JsonProperty("YelpTitle")
    public String yelpTitle;


}
