/*
 * Carries critic and fan scores with their counts, plus four freshness and release flags, each
 * bound to a capitalised JSON key such as CriticRating or IsPrerelease. The accessors are plain
 * field reads and writes with no derived values, so a count of zero and a missing count (null)
 * stay distinct.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * All fields are boxed so a key missing from the JSON stays null instead of becoming 0 or false.
 * No range is enforced on ratings or counts.
 */
public class RottenTomatoes {
    /**
     * Stored as whatever integer the JSON gave. The class draws no link between criticRating and
     * criticRatingCount, so a rating may come with a null or zero count.
     */
    @JsonProperty("CriticRating")
    Integer criticRating;
    @JsonProperty("CriticRatingCount")
    Integer criticRatingCount;
    @JsonProperty("CertifiedFresh")
    Boolean certifiedFresh;
    @JsonProperty("IsPrerelease")
    Boolean isPrerelease;
    @JsonProperty("Fresh")
    Boolean fresh;
    @JsonProperty("FanRating")
    Integer fanRating;
    /**
     * Kept apart from fresh; both may be set or unset at once, since no setter adjusts the other.
     */
    @JsonProperty("Rotten")
    Boolean rotten;
    @JsonProperty("FanRatingCount")
    Integer fanRatingCount;

    public Integer getCriticRating() {
        return this.criticRating;
    }

    public Integer getCriticRatingCount() {
        return this.criticRatingCount;
    }

    public Integer getFanRating() {
        return this.fanRating;
    }

    public Integer getFanRatingCount() {
        return this.fanRatingCount;
    }

    /**
     * These getters return a boxed Boolean that may be null; unboxing it directly throws
     * NullPointerException.
     */
    public Boolean isCertifiedFresh() {
        return this.certifiedFresh;
    }

    public Boolean isFresh() {
        return this.fresh;
    }

    /**
     * The getter name repeats the Is prefix because the field itself is named isPrerelease.
     */
    public Boolean isIsPrerelease() {
        return this.isPrerelease;
    }

    public Boolean isRotten() {
        return this.rotten;
    }

    /**
     * Accepts null, which restores the not-provided state.
     */
    public void setCertifiedFresh(Boolean bool) {
        this.certifiedFresh = bool;
    }

    public void setCriticRating(Integer num) {
        this.criticRating = num;
    }

    public void setCriticRatingCount(Integer num) {
        this.criticRatingCount = num;
    }

    public void setFanRating(Integer num) {
        this.fanRating = num;
    }

    public void setFanRatingCount(Integer num) {
        this.fanRatingCount = num;
    }

    public void setFresh(Boolean bool) {
        this.fresh = bool;
    }

    public void setIsPrerelease(Boolean bool) {
        this.isPrerelease = bool;
    }

    public void setRotten(Boolean bool) {
        this.rotten = bool;
    }
}
