package com.landarix.core.model.lpq.places.category;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.lpq.LocalPlacesTagMappingBase;

import java.util.List;

/**
 * TomTom Hierarchical Keys Places Category information
 * */
public class TomTomPlacesCategory extends LocalPlacesTagMappingBase {

    /**
     * level key / label pairs
     */
    @JsonProperty("TomTomKeys")
    public List<TomTomKeysItem> tomTomKeys; 

    /**
     * Static so Jackson can create entries without an enclosing TomTomPlacesCategory instance.
     * Each entry pairs one level key with its label, and either field may be null when absent from
     * input.
     */
    public static class TomTomKeysItem {
        /**
         * label correspondent to the level key
         */
        @JsonProperty("Label")
        public String label;

        /**
         * TomTom key value in integer format
         */
        @JsonProperty("Level")
        public Integer level;
    }
}
