/*
 * Jackson fills an amenity group from the AmenityID, AmenityIndex and AmenityName keys and the two
 * AmenitySpokenName keys. id, index and name carry @MustExist under the class-level @SanityCheck,
 * which nothing in this class enforces.
 */
package com.landarix.core.model.hotel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class AmenityGroup {

    /**
     * Boxed, so a missing AmenityID stays null; the parcel code marks that with a -1 flag.
     */
    @MustExist
    @JsonProperty("AmenityID")
    Integer id;

    /**
     * Primitive, so a missing AmenityIndex leaves 0, which cannot be told apart from a real 0.
     */
    @MustExist
    @JsonProperty("AmenityIndex")
    int index;

    @MustExist
    @JsonProperty("AmenityName")
    String name;

    @JsonProperty("AmenitySpokenNamePlural")
    String spokenNamePlural;

    @JsonProperty("AmenitySpokenNameSingular")
    String spokenNameSingular;


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSpokenNamePlural() {
        return spokenNamePlural;
    }

    public void setSpokenNamePlural(String spokenNamePlural) {
        this.spokenNamePlural = spokenNamePlural;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpokenNameSingular() {
        return spokenNameSingular;
    }

    public void setSpokenNameSingular(String spokenNameSingular) {
        this.spokenNameSingular = spokenNameSingular;
    }
}
