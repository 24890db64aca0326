/*
 * Gives code outside the package read and write access to every field of EntertainmentWork, with
 * one static method per field for each direction, each taking the target work as its first
 * argument. The methods touch the fields directly and skip the class's own getters and setters.
 * That matters for displayConditioned, programType, spokenConditioned and wikipediaUrl, which have
 * no accessors on the class. Nothing is copied or checked: lists and nested objects are shared by
 * reference, null values pass through unchanged, and a null target throws NullPointerException.
 * There is no synchronization, so concurrent reads and writes on one target are not coordinated.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of EntertainmentWork, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class EntertainmentWork$$PackageHelper {

    /**
     * Returns the work's own list, not a copy. Adding to it adds to the work; it is empty until
     * bound or set, or null if null was written.
     */
    public static java.util.List<java.lang.String> accessEntertainmentWork$FG$aliasTitles(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.aliasTitles;
    }

    public static java.util.List<com.landarix.core.model.sdk.ent.AwardInfo> accessEntertainmentWork$FG$awards(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.awards;
    }

    /**
     * Null until JSON binding or a write supplies an Image, since the field has no initializer.
     */
    public static com.landarix.core.model.sdk.ent.Image accessEntertainmentWork$FG$bestImage(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.bestImage;
    }

    /**
     * Returns null when no Credits was bound; a bound Credits still begins with empty lists.
     */
    public static com.landarix.core.model.sdk.ent.Credits accessEntertainmentWork$FG$credits(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.credits;
    }

    public static com.landarix.core.model.sdk.ent.Description accessEntertainmentWork$FG$description(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.description;
    }

    /**
     * EntertainmentWork has no getter for this field, so apart from Jackson this method is the
     * public way to read it.
     */
    public static java.lang.String accessEntertainmentWork$FG$displayConditioned(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.displayConditioned;
    }

    public static java.util.List<java.lang.String> accessEntertainmentWork$FG$genre(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.genre;
    }

    /**
     * The ImageGroup list is shared with the work, like every list read here.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.ImageGroup> accessEntertainmentWork$FG$imageGroups(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.imageGroups;
    }

    /**
     * Null when the IMDB key was absent; metacritic, qualityRating and rottenTomatoes behave the
     * same way.
     */
    public static com.landarix.core.model.sdk.ent.ImdbRating accessEntertainmentWork$FG$imdb(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.imdb;
    }

    public static com.landarix.core.model.sdk.ent.MetacriticRating accessEntertainmentWork$FG$metacritic(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.metacritic;
    }

    public static java.lang.String accessEntertainmentWork$FG$originalTitle(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.originalTitle;
    }

    public static java.util.List<java.lang.String> accessEntertainmentWork$FG$productionCompanies(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.productionCompanies;
    }

    /**
     * Returns a primitive long, never null; an unset id reads as 0.
     */
    public static long accessEntertainmentWork$FG$programId(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.programId;
    }

    /**
     * Like displayConditioned, programType has no getter on the class itself.
     */
    public static java.lang.String accessEntertainmentWork$FG$programType(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.programType;
    }

    public static com.landarix.core.model.sdk.ent.QualityRating accessEntertainmentWork$FG$qualityRating(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.qualityRating;
    }

    /**
     * May return null; assigning the result straight to an int throws NullPointerException.
     */
    public static java.lang.Integer accessEntertainmentWork$FG$releaseYear(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.releaseYear;
    }

    public static java.util.List<com.landarix.core.model.sdk.ent.Review> accessEntertainmentWork$FG$reviews(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.reviews;
    }

    public static com.landarix.core.model.sdk.ent.RottenTomatoes accessEntertainmentWork$FG$rottenTomatoes(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.rottenTomatoes;
    }

    /**
     * Follows the same nullable Integer rule as releaseYear.
     */
    public static java.lang.Integer accessEntertainmentWork$FG$runTime(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.runTime;
    }

    /**
     * This is the third field without a getter on the class, so it is read here.
     */
    public static java.lang.String accessEntertainmentWork$FG$spokenConditioned(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.spokenConditioned;
    }

    public static java.util.List<java.lang.String> accessEntertainmentWork$FG$targetAudience(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.targetAudience;
    }

    public static java.util.List<java.lang.String> accessEntertainmentWork$FG$themes(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.themes;
    }

    /**
     * Returns the live list of MovieTheater objects shared with the work.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.MovieTheater> accessEntertainmentWork$FG$theaters(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.theaters;
    }

    /**
     * Returns title only; originalTitle is read by its own method and may differ.
     */
    public static java.lang.String accessEntertainmentWork$FG$title(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.title;
    }

    public static java.lang.String accessEntertainmentWork$FG$url(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.url;
    }

    /**
     * This is the fourth field lacking a getter on the class, and it is reachable here.
     */
    public static java.lang.String accessEntertainmentWork$FG$wikipediaUrl(com.landarix.core.model.sdk.ent.EntertainmentWork target) {
        return target.wikipediaUrl;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes appear in the work; null
     * replaces the initial empty list.
     */
    public static void accessEntertainmentWork$FS$aliasTitles(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<java.lang.String> value) {
        target.aliasTitles = value;
    }

    public static void accessEntertainmentWork$FS$awards(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<com.landarix.core.model.sdk.ent.AwardInfo> value) {
        target.awards = value;
    }

    /**
     * Writing null removes the image; no other field is touched.
     */
    public static void accessEntertainmentWork$FS$bestImage(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.Image value) {
        target.bestImage = value;
    }

    /**
     * The Credits object becomes shared between the caller and the work.
     */
    public static void accessEntertainmentWork$FS$credits(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.Credits value) {
        target.credits = value;
    }

    public static void accessEntertainmentWork$FS$description(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.Description value) {
        target.description = value;
    }

    /**
     * The class has no setter for this field, so this method and Jackson binding are the only ways
     * to fill displayConditioned.
     */
    public static void accessEntertainmentWork$FS$displayConditioned(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.displayConditioned = value;
    }

    public static void accessEntertainmentWork$FS$genre(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<java.lang.String> value) {
        target.genre = value;
    }

    /**
     * Follows the same sharing rule as the other list writers; nothing is copied.
     */
    public static void accessEntertainmentWork$FS$imageGroups(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<com.landarix.core.model.sdk.ent.ImageGroup> value) {
        target.imageGroups = value;
    }

    public static void accessEntertainmentWork$FS$imdb(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.ImdbRating value) {
        target.imdb = value;
    }

    public static void accessEntertainmentWork$FS$metacritic(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.MetacriticRating value) {
        target.metacritic = value;
    }

    public static void accessEntertainmentWork$FS$originalTitle(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.originalTitle = value;
    }

    public static void accessEntertainmentWork$FS$productionCompanies(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<java.lang.String> value) {
        target.productionCompanies = value;
    }

    /**
     * Takes a primitive, so the id cannot be cleared; writing 0 leaves the work looking like one
     * whose JSON had no ProgramId.
     */
    public static void accessEntertainmentWork$FS$programId(com.landarix.core.model.sdk.ent.EntertainmentWork target, long value) {
        target.programId = value;
    }

    /**
     * programType has no setter on the class, so this method writes it directly.
     */
    public static void accessEntertainmentWork$FS$programType(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.programType = value;
    }

    public static void accessEntertainmentWork$FS$qualityRating(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.QualityRating value) {
        target.qualityRating = value;
    }

    /**
     * Accepts null and any int, for example -5, with no range check.
     */
    public static void accessEntertainmentWork$FS$releaseYear(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.Integer value) {
        target.releaseYear = value;
    }

    public static void accessEntertainmentWork$FS$reviews(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<com.landarix.core.model.sdk.ent.Review> value) {
        target.reviews = value;
    }

    public static void accessEntertainmentWork$FS$rottenTomatoes(com.landarix.core.model.sdk.ent.EntertainmentWork target, com.landarix.core.model.sdk.ent.RottenTomatoes value) {
        target.rottenTomatoes = value;
    }

    /**
     * Same as releaseYear: null and any int are stored unchecked.
     */
    public static void accessEntertainmentWork$FS$runTime(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.Integer value) {
        target.runTime = value;
    }

    /**
     * Writes spokenConditioned, which the class itself cannot set.
     */
    public static void accessEntertainmentWork$FS$spokenConditioned(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.spokenConditioned = value;
    }

    public static void accessEntertainmentWork$FS$targetAudience(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<java.lang.String> value) {
        target.targetAudience = value;
    }

    public static void accessEntertainmentWork$FS$themes(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<java.lang.String> value) {
        target.themes = value;
    }

    /**
     * Replaces the whole theaters list rather than merging into it.
     */
    public static void accessEntertainmentWork$FS$theaters(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.util.List<com.landarix.core.model.sdk.ent.MovieTheater> value) {
        target.theaters = value;
    }

    /**
     * Sets title only; originalTitle and aliasTitles stay as they were.
     */
    public static void accessEntertainmentWork$FS$title(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.title = value;
    }

    public static void accessEntertainmentWork$FS$url(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.url = value;
    }

    /**
     * Writes wikipediaUrl, which has no setter on the class.
     */
    public static void accessEntertainmentWork$FS$wikipediaUrl(com.landarix.core.model.sdk.ent.EntertainmentWork target, java.lang.String value) {
        target.wikipediaUrl = value;
    }
}
