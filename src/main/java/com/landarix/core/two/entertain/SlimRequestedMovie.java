/*
 * A single movie entry inside SlimMovies, bound from the Movie JSON field. That field is marked
 * @MustExist under the class's @SanityCheck.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class SlimRequestedMovie {
    @JsonProperty("Movie")
    @MustExist
    SlimMovie movie;

    public SlimRequestedMovie() {
    }

    public SlimMovie getMovie() {
        return movie;
    }

    public void setMovie(SlimMovie movie) {
        this.movie = movie;
    }
}
