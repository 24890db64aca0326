/*
 * Holds a transcription string, a clue string and eight DynamicResponse slots that Jackson binds
 * from JSON keys such as NoMatchResult through @JsonProperty. Every field has a plain getter and
 * setter. The fields are package-private, so OmrResponses$$Parcelable in this package reads and
 * assigns them directly rather than through the accessors.
 */
package com.landarix.core.model.sdk.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class OmrResponses {

    String transcription;

    /**
     * The annotation renames the whole property, so the JSON key StartMideRioSearchResult fills
     * this field while the Java accessors keep the startSearch naming.
     */
    @JsonProperty(value = "StartMideRioSearchResult")
    DynamicResponse startSearch;

    @JsonProperty(value = "CancelMideRioSearchResult")
    DynamicResponse cancelSearch;

    @JsonProperty(value = "NoMatchResult")
    DynamicResponse noMatch;

    @JsonProperty(value = "SingleTrackWithArtistResult")
    DynamicResponse singleTrackWithArtist;

    /**
     * The three MultipleTracks keys use the plural Tracks while the fields and accessors say
     * Track; only the annotation strings have to match the JSON.
     */
    @JsonProperty(value = "MultipleTracksWithArtistHighConfidenceResult")
    DynamicResponse multipleTrackWithArtistHighConfidence;

    @JsonProperty(value = "MultipleTracksWithArtistMediumConfidenceResult")
    DynamicResponse multipleTrackWithArtistMediumConfidence;

    @JsonProperty(value = "MultipleTracksWithArtistLowConfidenceResult")
    DynamicResponse multipleTrackWithArtistLowConfidence;

    @JsonProperty(value = "OutOfScopeResult")
    DynamicResponse outOfScopeResult;

    /**
     * The JSON key is the capitalized Clue, unlike the field name, so binding relies on this
     * annotation.
     */
    @JsonProperty(value = "Clue")
    String clue;

    /**
     * The accessors only get or set fields, with no copying or checks, so callers share the
     * DynamicResponse instances they pass in or receive.
     */
    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public DynamicResponse getStartSearch() {
        return startSearch;
    }

    public void setStartSearch(DynamicResponse startSearch) {
        this.startSearch = startSearch;
    }

    public DynamicResponse getCancelSearch() {
        return cancelSearch;
    }

    public void setCancelSearch(DynamicResponse cancelSearch) {
        this.cancelSearch = cancelSearch;
    }

    public DynamicResponse getNoMatch() {
        return noMatch;
    }

    public void setNoMatch(DynamicResponse noMatch) {
        this.noMatch = noMatch;
    }

    public DynamicResponse getSingleTrackWithArtist() {
        return singleTrackWithArtist;
    }

    public void setSingleTrackWithArtist(DynamicResponse singleTrackWithArtist) {
        this.singleTrackWithArtist = singleTrackWithArtist;
    }

    public DynamicResponse getMultipleTrackWithArtistHighConfidence() {
        return multipleTrackWithArtistHighConfidence;
    }

    public void setMultipleTrackWithArtistHighConfidence(DynamicResponse multipleTrackWithArtistHighConfidence) {
        this.multipleTrackWithArtistHighConfidence = multipleTrackWithArtistHighConfidence;
    }

    public DynamicResponse getMultipleTrackWithArtistMediumConfidence() {
        return multipleTrackWithArtistMediumConfidence;
    }

    public void setMultipleTrackWithArtistMediumConfidence(DynamicResponse multipleTrackWithArtistMediumConfidence) {
        this.multipleTrackWithArtistMediumConfidence = multipleTrackWithArtistMediumConfidence;
    }

    public DynamicResponse getMultipleTrackWithArtistLowConfidence() {
        return multipleTrackWithArtistLowConfidence;
    }

    public void setMultipleTrackWithArtistLowConfidence(DynamicResponse multipleTrackWithArtistLowConfidence) {
        this.multipleTrackWithArtistLowConfidence = multipleTrackWithArtistLowConfidence;
    }

    public DynamicResponse getOutOfScopeResult() {
        return outOfScopeResult;
    }

    public void setOutOfScopeResult(DynamicResponse outOfScopeResult) {
        this.outOfScopeResult = outOfScopeResult;
    }

    public String getClue() {
        return clue;
    }

    public void setClue(String clue) {
        this.clue = clue;
    }
}
