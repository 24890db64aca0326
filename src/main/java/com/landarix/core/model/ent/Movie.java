/*
 * Holds a movie's data as parsed from JSON by Jackson, adding the movie type, ratings, box office
 * figures and release dates to the fields it inherits from EntertainmentWork, such as theaters.
 * Movie$$Parcelable reads and writes its package-private fields directly.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class Movie extends EntertainmentWork implements ConvoResponseModel
{

    @JsonProperty("MovieType")
    String movieType;

    /**
     * List fields start as empty lists, so they are null only when a setter, the JSON, or
     * Movie$$Parcelable.read on a -1 count sets them to null.
     */
    @JsonProperty("Rating")
    List<Rating> rating = new ArrayList<Rating>();

    @JsonProperty("Boxoffice")
    List<BoxOffice> boxOffices = new ArrayList<BoxOffice>();

    @JsonProperty("ReleaseDate")
    List<ReleaseDate> releaseDates = new ArrayList<ReleaseDate>();

    public List<BoxOffice> getBoxOffices() {
        return boxOffices;
    }

    public String getMovieType() {
        return movieType;
    }

    public List<Rating> getRating() {
        return rating;
    }

    public List<ReleaseDate> getReleaseDates() {
        return releaseDates;
    }

    /**
     * Helper method to check whether the first theater has showtimes available.
     */
    public boolean isShowtimesAvailable() {
        // True only when a first theater exists and has a non-null, non-empty list of daily
        // screenings; later theaters are not checked, so first with none and second with three
        // gives false.
        return !(theaters==null || theaters.isEmpty() || theaters.get(0).getDailyScreenings()==null||theaters.get(0).getDailyScreenings().isEmpty());
    }

    public void setBoxOffices(List<BoxOffice> boxOffices) {
        this.boxOffices = boxOffices;
    }

    public void setMovieType(String movieType) {
        this.movieType = movieType;
    }

    public void setRating(List<Rating> rating) {
        this.rating = rating;
    }

    public void setReleaseDates(List<ReleaseDate> releaseDates) {
        this.releaseDates = releaseDates;
    }
}
