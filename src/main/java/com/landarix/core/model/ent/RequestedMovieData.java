/*
 * Holds one movie request read from the JSON keys Movie, ExplicitFilters, Attributes and
 * ImplicitFilters, exposed through plain getters and setters with no logic. The fields are
 * package-private so the parcel wrapper in this package sets them directly, bypassing the setters;
 * only movie carries @MustExist under the class-level @SanityCheck.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class RequestedMovieData {
    @JsonProperty("Movie")
    @MustExist
    Movie movie;
    @JsonProperty("ExplicitFilters")
    MovieFilters explicitFilters;
    /**
     * attributes may be null, and the parcel format keeps null apart from an empty list.
     */
    @JsonProperty("Attributes")
    List<EntertainmentWorkAttribute> attributes;
    @JsonProperty("ImplicitFilters")
    MovieFilters implicitFilters;

    public List<EntertainmentWorkAttribute> getAttributes() {
        return this.attributes;
    }

    public MovieFilters getExplicitFilters() {
        return this.explicitFilters;
    }

    public MovieFilters getImplicitFilters() {
        return this.implicitFilters;
    }

    public Movie getMovie() {
        return this.movie;
    }

    public void setAttributes(List<EntertainmentWorkAttribute> list) {
        this.attributes = list;
    }

    public void setExplicitFilters(MovieFilters movieFilters) {
        this.explicitFilters = movieFilters;
    }

    public void setImplicitFilters(MovieFilters movieFilters) {
        this.implicitFilters = movieFilters;
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
    }
}
