/*
 * Holds the single TvShow of a request, read from the JSON key TVShow and marked @MustExist under
 * @SanityCheck; the parcel wrapper sets the field directly.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class RequestedTvShowData {
    @JsonProperty("TVShow")
    @MustExist
    TvShow tvShow;

    public TvShow getTvShow() {
        return this.tvShow;
    }

    public void setTvShow(TvShow tvShow) {
        this.tvShow = tvShow;
    }
}
