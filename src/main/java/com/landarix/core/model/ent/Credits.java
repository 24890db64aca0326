/*
 * Jackson-mapped holder of two CreditInfo lists, starring and full cast and crew, both set to
 * empty lists so the getters return empty lists until a setter or JSON replaces them.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Credits {

    @JsonProperty("Starring")
    List<CreditInfo> starring = new ArrayList<>();

    @JsonProperty("FullCastAndCrew")
    List<CreditInfo> fullCastAndCrew = new ArrayList<>();

    public List<CreditInfo> getFullCastAndCrew() {
        return this.fullCastAndCrew;
    }

    public List<CreditInfo> getStarring() {
        return this.starring;
    }

    /**
     * A null passed to either setter is written by the parcel writer as -1, and read restores it
     * as null.
     */
    public void setFullCastAndCrew(List<CreditInfo> fullCastAndCrew) {
        this.fullCastAndCrew = fullCastAndCrew;
    }

    public void setStarring(List<CreditInfo> starring) {
        this.starring = starring;
    }

}
