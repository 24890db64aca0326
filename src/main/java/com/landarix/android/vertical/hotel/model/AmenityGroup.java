/*
 * Describes one amenity group as bound from JSON, with each field mapped to the key named in its
 * JsonProperty annotation. The parcel wrappers read and write these fields directly rather than
 * through the getters and setters, and they use an order that differs from the declaration order
 * here.
 */
package com.landarix.android.vertical.hotel.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class AmenityGroup {

    @JsonProperty("AmenityIndex")
    @MustExist
    int index;

    @JsonProperty("AmenitySpokenNamePlural")
    String spokenNamePlural;

    /**
     * Boxed, so an absent AmenityID leaves the field null. The parcel writers encode that null as
     * a lone -1 flag in place of a value.
     */
    @JsonProperty("AmenityID")
    @MustExist
    Integer id;

    @JsonProperty("AmenitySpokenNameSingular")
    String spokenNameSingular;

    @JsonProperty("AmenityName")
    @MustExist
    String name;

    public int getIndex() { return index; }

    public void setIndex(int index) { this.index = index; }

    public String getSpokenNamePlural() { return spokenNamePlural; }

    public void setSpokenNamePlural(String spokenNamePlural) { this.spokenNamePlural = spokenNamePlural; }

    public Integer getId() { return id; }

    public void setId(Integer id) { this.id = id; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getSpokenNameSingular() { return spokenNameSingular; }

    public void setSpokenNameSingular(String spokenNameSingular) { this.spokenNameSingular = spokenNameSingular; }

}
