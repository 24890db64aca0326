package com.landarix.core.model.lpq.places.category;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlacesTagMappingBase;

/**
 * Meituan Places Category information.
 * */
public class MeituanPlacesCategory extends LocalPlacesTagMappingBase {

    /**
     * Meituan Level I category name string
     */
    @JsonProperty("MeituanLevel1CateName")
    public String meituanLevel1CateName;


    /**
     * Meituan Level II category name string
     */
    @JsonProperty("MeituanLevel2CateName")
    public String meituanLevel2CateName;


}
