/*
 * Holds a movie record that implements ConvoResponseModel: Jackson binds each field from a
 * capitalized JSON key, and the package-private fields let the Parcel wrapper in the same package
 * read and write them directly. List fields start as empty ArrayLists, so a key missing from the
 * JSON leaves an empty list, while an explicit JSON null, a setter call with null or a parcel
 * carrying -1 leaves null. Object and String fields start null, and programId is a primitive long
 * that stays 0 when absent.
 */
package com.landarix.core.two.entertain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.ent.Image;
import com.landarix.core.model.ent.ImageGroup;
import com.landarix.core.model.ent.ImdbRating;
import com.landarix.core.model.ent.MetacriticRating;
import com.landarix.core.model.ent.QualityRating;
import com.landarix.core.model.ent.Rating;
import com.landarix.core.model.ent.ReleaseDate;
import com.landarix.core.model.ent.RottenTomatoes;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SlimMovie implements ConvoResponseModel {
    /**
     * Getters hand back these list objects themselves, so a caller that adds to a returned list
     * changes this movie.
     */
    @JsonProperty("AliasTitles")
    List<String> aliasTitles = new ArrayList<String>();
    @JsonProperty("BestImage")
    Image bestImage;
    @JsonProperty("Genre")
    List<String> genre = new ArrayList<String>();
    @JsonProperty("ImageGroups")
    List<ImageGroup> imageGroups = new ArrayList<ImageGroup>();
    @JsonProperty("IMDB")
    ImdbRating imdb;
    @JsonProperty("Metacritic")
    MetacriticRating metacritic;
    @JsonProperty("OriginalTitle")
    String originalTitle;
    @JsonProperty("ProductionCompanies")
    List<String> productionCompanies = new ArrayList<String>();

    /**
     * Primitive, so an absent ProgramId becomes 0 rather than null, and the parcel wrapper writes
     * it with no null flag.
     */
    @JsonProperty("ProgramId")
    long programId;
    @JsonProperty("QualityRating")
    QualityRating qualityRating;

    /**
     * The JSON key is the singular Rating, yet it fills a list of Rating objects; renaming the
     * field would not change the key Jackson reads.
     */
    @JsonProperty("Rating")
    List<Rating> ratings = new ArrayList<Rating>();


    /**
     * Likewise, the singular ReleaseDate key fills a list of ReleaseDate entries.
     */
    @JsonProperty("ReleaseDate")
    List<ReleaseDate> releaseDates = new ArrayList<ReleaseDate>();

    /**
     * Integer rather than int so a missing year stays null instead of reading as 0; the parcel
     * wrapper keeps that null with a -1 flag.
     */
    @JsonProperty("ReleaseYear")
    Integer releaseYear;

    @JsonProperty("RottenTomatoes")
    RottenTomatoes rottenTomatoes;
    /**
     * Nullable for the same reason as releaseYear, with the same flag scheme in the parcel.
     */
    @JsonProperty("RunTime")
    Integer runTime;

    @JsonProperty("TargetAudience")
    List<String> targetAudience = new ArrayList<String>();
    @JsonProperty("Themes")
    List<String> themes = new ArrayList<String>();


    @JsonProperty("Title")
    String title;

    @JsonProperty("Url")
    String url;

    public List<String> getAliasTitles() {
        return aliasTitles;
    }

    public Image getBestImage() {
        return bestImage;
    }

    public List<String> getGenre() {
        return genre;
    }

    public List<ImageGroup> getImageGroups() {
        return imageGroups;
    }

    public ImdbRating getImdb() {
        return imdb;
    }

    public MetacriticRating getMetacritic() {
        return metacritic;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public List<String> getProductionCompanies() {
        return productionCompanies;
    }

    public long getProgramId() {
        return programId;
    }

    public QualityRating getQualityRating() {
        return qualityRating;
    }

    public List<Rating> getRatings() {
        return ratings;
    }

    public List<ReleaseDate> getReleaseDates() {
        return releaseDates;
    }

    public Integer getReleaseYear() {
        return releaseYear;
    }

    public RottenTomatoes getRottenTomatoes() {
        return rottenTomatoes;
    }

    public Integer getRunTime() {
        return runTime;
    }

    public List<String> getTargetAudience() {
        return targetAudience;
    }

    public List<String> getThemes() {
        return themes;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store the given reference as is, null included, replacing the default empty list.
     */
    public void setAliasTitles(List<String> aliasTitles) {
        this.aliasTitles = aliasTitles;
    }

    public void setBestImage(Image bestImage) {
        this.bestImage = bestImage;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public void setImageGroups(List<ImageGroup> imageGroups) {
        this.imageGroups = imageGroups;
    }

    public void setImdb(ImdbRating imdb) {
        this.imdb = imdb;
    }

    public void setMetacritic(MetacriticRating metacritic) {
        this.metacritic = metacritic;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setProductionCompanies(List<String> productionCompanies) {
        this.productionCompanies = productionCompanies;
    }

    public void setProgramId(long programId) {
        this.programId = programId;
    }

    public void setQualityRating(QualityRating qualityRating) {
        this.qualityRating = qualityRating;
    }

    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }

    public void setReleaseDates(List<ReleaseDate> releaseDates) {
        this.releaseDates = releaseDates;
    }

    public void setReleaseYear(Integer releaseYear) {
        this.releaseYear = releaseYear;
    }

    public void setRottenTomatoes(RottenTomatoes rottenTomatoes) {
        this.rottenTomatoes = rottenTomatoes;
    }

    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }

    public void setTargetAudience(List<String> targetAudience) {
        this.targetAudience = targetAudience;
    }

    public void setThemes(List<String> themes) {
        this.themes = themes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
