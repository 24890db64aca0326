/*
 * Carries a rating value, a rating count and a URL, bound by Jackson from the Rating, RatingCount
 * and Url keys. The getters and setters read and store these values unchanged.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Rating and RatingCount are primitive ints, so keys missing from the JSON read as 0 and are not
 * told apart from a real 0.
 */
public class MetacriticRating
{
    @JsonProperty("Rating"     ) int    rating     ;
    @JsonProperty("RatingCount") int    ratingCount;
    /**
     * Url is a String object, so unlike the two ints it stays null when the key is missing.
     */
    @JsonProperty("Url"        ) String url        ;

    /**
     * Returns 0 when the JSON had no Rating.
     */
    public int getRating( )
    {
        return rating ;
    }

    public int getRatingCount( )
    {
        return ratingCount ;
    }

    public String getUrl()
    {
        return url ;
    }

    public void setRating( int rating )
    {
        this.rating = rating ;
    }

    public void setRatingCount( int ratingCount )
    {
        this.ratingCount = ratingCount ;
    }

    public void setUrl( String url )
    {
        this.url = url ;
    }

}
