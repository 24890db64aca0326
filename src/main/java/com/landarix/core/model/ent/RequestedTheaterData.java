/*
 * Holds a theater and its list of works, read from the JSON keys Theater and Works, with plain
 * accessors; theater alone carries @MustExist under @SanityCheck.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class RequestedTheaterData {
    @JsonProperty("Theater")
    @MustExist
    EntertainmentTheater theater;
    @JsonProperty("Works")
    List<EntertainmentWork> works;

    /**
     * works starts as an empty list, yet setWorks and the parcel reader can still leave it null.
     */
    public RequestedTheaterData() {
        this.works = new ArrayList<>();
    }

    public EntertainmentTheater getTheater() {
        return this.theater;
    }

    public List<EntertainmentWork> getWorks() {
        return this.works;
    }

    public void setTheater(EntertainmentTheater entertainmentTheater) {
        this.theater = entertainmentTheater;
    }

    public void setWorks(List<EntertainmentWork> list) {
        this.works = list;
    }
}
