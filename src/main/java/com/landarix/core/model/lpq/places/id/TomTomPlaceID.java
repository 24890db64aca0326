package com.landarix.core.model.lpq.places.id;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlaceID;

/**
 * TomTom Place ID with source endpoint.
 * @see LocalPlaceID for Description
 * */
public class TomTomPlaceID extends LocalPlaceID {

    /**
     * TomTom Auxiliary PlaceID
     */
    @JsonProperty("AuxiliaryID")
    public Integer auxiliaryID;


    /**
     * country code of the place
     */
    @JsonProperty("CountryCode")
    public String countryCode;


    /**
     * language as an IETF language tag
     */
    @JsonProperty("LanguageIETFTag")
    public String languageIETFTag;


}
