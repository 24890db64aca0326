/*
 * Models one movie or TV show as read from JSON by Jackson: titles, credits, ratings, reviews,
 * images, theaters and identifiers, each in a package-private field bound by its key. When JSON is
 * read into EntertainmentWork, the EntertainmentWorkKind value picks the concrete class, so a
 * value of EntertainmentTVShow yields a TvShow instance. Getters and setters only read or assign
 * fields, with no copying, checks or derived values. Code outside the package reaches the fields
 * through EntertainmentWork$$PackageHelper, which also covers the four fields that have no
 * accessors here.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * The JSON property "EntertainmentWorkKind" picks the subclass, and visible=true keeps it readable
 * during binding. A name outside the two listed below fails to map to a subclass.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY, property="EntertainmentWorkKind", visible=true)
@JsonSubTypes({
                // These names must match the values sent in "EntertainmentWorkKind" exactly.
                // Renaming a subclass here breaks decoding of existing payloads.
                @JsonSubTypes.Type(value=Movie.class  ,name="EntertainmentMovie"  ),
                @JsonSubTypes.Type(value=TvShow.class ,name="EntertainmentTVShow" )
        })
@SanityCheck
public class EntertainmentWork
{

    // List fields start empty so a JSON reply that omits them yields an empty list instead of
    // null. Setters and parcel reads can still store null.
    @JsonProperty("AliasTitles"        ) List<String>        aliasTitles         = new ArrayList<String>()        ;
    @JsonProperty("Awards"             ) List<AwardInfo>     awards              = new ArrayList<AwardInfo>()     ;
    // No initializer, so bestImage stays null when the reply omits BestImage; callers must
    // null-check it before use.
    @JsonProperty("BestImage"          ) Image               bestImage                                            ;
    // Also null when Credits is absent, so chaining getCredits().getStarring() can throw even
    // though a bound Credits starts with empty lists.
    @JsonProperty("Credits"            ) Credits             credits                                              ;
    // Null when Description is missing from the reply.
    @JsonProperty("Description"        ) Description         description                                          ;
    // Neither DisplayConditioned nor SpokenConditioned has a getter or setter, so they are filled
    // only by JSON binding or by the parcel reader.
    @JsonProperty("DisplayConditioned" ) String              displayConditioned                                   ;
    @JsonProperty("Genre"              ) List<String>        genre               = new ArrayList<String>()        ;
    @JsonProperty("ImageGroups"        ) List<ImageGroup>    imageGroups         = new ArrayList<ImageGroup>()    ;
    // The four rating objects (IMDB, Metacritic, QualityRating, RottenTomatoes) have no defaults
    // and are null whenever their key is missing.
    @JsonProperty("IMDB"               ) ImdbRating          imdb                                                 ;
    @JsonProperty("Metacritic"         ) MetacriticRating    metacritic                                           ;
    // Kept separately from title; neither field is ever filled from the other.
    @JsonProperty("OriginalTitle"      ) String              originalTitle                                        ;
    @JsonProperty("ProductionCompanies") List<String>        productionCompanies = new ArrayList<String>()        ;
    // A primitive long, so an absent ProgramId reads as 0 rather than null and cannot be told
    // apart from a real 0.
    @JsonProperty("ProgramId"          ) long        programId                                            ;
    // ProgramType has no accessor and is reached only through JSON binding and the parcel wrapper.
    @JsonProperty("ProgramType"        ) String              programType                                          ;
    @JsonProperty("QualityRating"      ) QualityRating       qualityRating                                        ;
    // A boxed Integer, so a missing year stays null instead of becoming 0. The parcel code writes
    // a -1/1 marker to keep that null across a round trip.
    @JsonProperty("ReleaseYear"        ) Integer             releaseYear                                          ; // Needs to be nullable.
    @JsonProperty("Reviews"            ) List<Review>        reviews             = new ArrayList<Review>()        ;
    @JsonProperty("RottenTomatoes"     ) RottenTomatoes      rottenTomatoes                                       ;
    // Same nullable rule as ReleaseYear; the parcel code carries null with its own -1/1 marker.
    @JsonProperty("RunTime"            ) Integer             runTime                                              ; // Needs to be nullable.
    @JsonProperty("SpokenConditioned"  ) String              spokenConditioned                                    ;
    @JsonProperty("TargetAudience"     ) List<String>        targetAudience      = new ArrayList<String>()        ;
    @JsonProperty("Themes"             ) List<String>        themes              = new ArrayList<String>()        ;
    // Starts empty like the other lists; each MovieTheater is stored as bound, with no filtering
    // or reordering.
    @JsonProperty("Theaters"           ) List<MovieTheater>  theaters            = new ArrayList<MovieTheater>()  ;
    // title and url have no default, and nothing here requires them to be present.
    @JsonProperty("Title"              ) String              title                                                ;
    @JsonProperty("Url"                ) String              url                                                  ;
    // The JSON key is "WikipediaResource" but the field is wikipediaUrl. The field has no
    // accessor.
    @JsonProperty("WikipediaResource"  ) String              wikipediaUrl                                         ;

    // Getters return the live list, not a copy. Callers that mutate it change this object, and the
    // result may be null after a setter or parcel read stored null.
    public List<String> getAliasTitles( )
    {
        return aliasTitles ;
    }

    public List<AwardInfo> getAwards( )
    {
        return awards ;
    }

    // Returns the stored instance itself, so changes made through it affect this work.
    public Image getBestImage( )
    {
        return bestImage ;
    }
    // Hands out the shared Credits object, whose lists are the same ones this work holds.
    public Credits getCredits( )
    {
        return credits ;
    }

    public Description getDescription( )
    {
        return description ;
    }

    // Plain strings with no de-duplication, so a reply listing a genre twice keeps both entries.
    public List<String> getGenre( )
    {
        return genre ;
    }



    public List<ImageGroup> getImageGroups( )
    {
        return imageGroups ;
    }

    public ImdbRating getImdb( )
    {
        return imdb ;
    }

    public MetacriticRating getMetacritic()
    {
        return metacritic ;
    }

    // Returns the stored value unchanged; it may equal title or be null.
    public String getOriginalTitle()
    {
        return originalTitle ;
    }

    public List<String> getProductionCompanies( )
    {
        return productionCompanies ;
    }

    // Returns 0 when the JSON omitted ProgramId.
    public long getProgramId( )
    {
        return programId ;
    }

    public QualityRating getQualityRating()
    {
        return qualityRating ;
    }

    // May be null; unboxing it straight into an int throws.
    public Integer getReleaseYear( )
    {
        return releaseYear ;
    }

    // Elements keep the order they had in the JSON Reviews array.
    public List<Review> getReviews( )
    {
        return reviews ;
    }

    public RottenTomatoes getRottenTomatoes( )
    {
        return rottenTomatoes ;
    }

    // May be null; unboxing it straight into an int throws.
    public Integer getRunTime( )
    {
        return runTime ;
    }

    public List<String> getTargetAudience( )
    {
        return targetAudience ;
    }

    public List<MovieTheater> getTheaters( )
    {
        return theaters ;
    }

    public List<String> getThemes( )
    {
        return themes ;
    }

    // May be null; nothing falls back to originalTitle.
    public String getTitle()
    {
        return title ;
    }

    // Returned as the raw string; it is not parsed or checked as a URL here.
    public String getUrl()
    {
        return url ;
    }

    // Setters keep the given reference as is, null included. The parcel writer then records null
    // as a count of -1.
    public void setAliasTitles( List<String> aliasTitles )
    {
        this.aliasTitles = aliasTitles ;
    }

    public void setAwards( List<AwardInfo> awards )
    {
        this.awards = awards ;
    }

    public void setBestImage( Image bestImage )
    {
        this.bestImage = bestImage ;
    }

    public void setCredits( Credits credits )
    {
        this.credits = credits ;
    }

    public void setDescription( Description description )
    {
        this.description = description ;
    }

    // Replaces the whole list rather than merging, so entries from the earlier list are dropped
    // from this work.
    public void setGenre( List<String> genre )
    {
        this.genre = genre ;
    }

    public void setImageGroups( List<ImageGroup> imageGroups )
    {
        this.imageGroups = imageGroups ;
    }

    // Passing null removes the IMDB rating; no other field changes.
    public void setImdb( ImdbRating imdb )
    {
        this.imdb = imdb ;
    }

    public void setMetacritic( MetacriticRating metacritic )
    {
        this.metacritic = metacritic ;
    }

    public void setOriginalTitle( String originalTitle )
    {
        this.originalTitle = originalTitle ;
    }

    public void setProductionCompanies( List<String> productionCompanies )
    {
        this.productionCompanies = productionCompanies ;
    }

    // Takes a primitive, so the id cannot be cleared; writing 0 makes the work look like one whose
    // JSON had no ProgramId.
    public void setProgramId( long programId )
    {
        this.programId = programId ;
    }

    public void setQualityRating( QualityRating qualityRating )
    {
        this.qualityRating = qualityRating ;
    }

    // No range check: any Integer, negative values included, is stored, and null marks the year as
    // unknown.
    public void setReleaseYear( Integer releaseYear )
    {
        this.releaseYear = releaseYear ;
    }

    // Replaces the list wholesale; to add one review, mutate the list from getReviews instead.
    public void setReviews( List<Review> reviews )
    {
        this.reviews = reviews ;
    }

    public void setRottenTomatoes( RottenTomatoes rottenTomatoes )
    {
        this.rottenTomatoes = rottenTomatoes ;
    }

    // Likewise unchecked; the code states no unit for the run time.
    public void setRunTime( Integer runTime )
    {
        this.runTime = runTime ;
    }

    public void setTargetAudience( List<String> targetAudience )
    {
        this.targetAudience = targetAudience ;
    }

    // Shares the caller's list, so theaters the caller adds later also appear in this work.
    public void setTheaters( List<MovieTheater> theaters )
    {
        this.theaters = theaters ;
    }

    public void setThemes( List<String> themes )
    {
        this.themes = themes ;
    }

    // Changes title alone; originalTitle and aliasTitles stay as they were.
    public void setTitle( String title )
    {
        this.title = title ;
    }

    // Stores the string unchecked; wikipediaUrl is a separate field with no setter of its own.
    public void setUrl( String url )
    {
        this.url = url ;
    }
}
