/*
 * Carries eight DynamicResponse values, each bound to a JSON key named for a search outcome
 * (start, cancel, no match, out of scope, single track, or multiple tracks at high, medium or low
 * confidence). It also carries clue and transcription strings. Jackson fills it from JSON, and
 * OmrResponses$$Parcelable copies it through Android parcels by reading and assigning these fields
 * directly.
 */
package com.landarix.core.model.music;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class OmrResponses {

    /**
     * JSON keys differ from field names: CancelMideRioSearchResult maps to cancelSearch, and the
     * plural MultipleTracks keys map to singular field names. A renamed field keeps its JSON
     * binding only while its annotation keeps the key. Fields stay package-private because
     * OmrResponses$$Parcelable, in this package, accesses them directly.
     */
    @JsonProperty("CancelMideRioSearchResult")
    DynamicResponse cancelSearch;
    @JsonProperty("Clue")
    String clue;
    @JsonProperty("MultipleTracksWithArtistHighConfidenceResult")
    DynamicResponse multipleTrackWithArtistHighConfidence;
    @JsonProperty("MultipleTracksWithArtistLowConfidenceResult")
    DynamicResponse multipleTrackWithArtistLowConfidence;
    @JsonProperty("MultipleTracksWithArtistMediumConfidenceResult")
    DynamicResponse multipleTrackWithArtistMediumConfidence;
    @JsonProperty("NoMatchResult")
    DynamicResponse noMatch;
    @JsonProperty("OutOfScopeResult")
    DynamicResponse outOfScopeResult;
    @JsonProperty("SingleTrackWithArtistResult")
    DynamicResponse singleTrackWithArtist;
    @JsonProperty("StartMideRioSearchResult")
    DynamicResponse startSearch;
    public String transcription;

    public DynamicResponse getCancelSearch() {
        return this.cancelSearch;
    }

    public String getClue() {
        return this.clue;
    }

    public DynamicResponse getMultipleTrackWithArtistHighConfidence() {
        return this.multipleTrackWithArtistHighConfidence;
    }

    public DynamicResponse getMultipleTrackWithArtistLowConfidence() {
        return this.multipleTrackWithArtistLowConfidence;
    }

    public DynamicResponse getMultipleTrackWithArtistMediumConfidence() {
        return this.multipleTrackWithArtistMediumConfidence;
    }

    public DynamicResponse getNoMatch() {
        return this.noMatch;
    }

    public DynamicResponse getOutOfScopeResult() {
        return this.outOfScopeResult;
    }

    public DynamicResponse getSingleTrackWithArtist() {
        return this.singleTrackWithArtist;
    }

    public DynamicResponse getStartSearch() {
        return this.startSearch;
    }

    public String getTranscription() {
        return this.transcription;
    }

    /**
     * Setters take any value, including null, and it is later passed as is to
     * DynamicResponse$$Parcelable.write.
     */
    public void setCancelSearch(DynamicResponse dynamicResponse) {
        this.cancelSearch = dynamicResponse;
    }

    public void setClue(String clue) {
        this.clue = clue;
    }

    public void setMultipleTrackWithArtistHighConfidence(DynamicResponse dynamicResponse) {
        this.multipleTrackWithArtistHighConfidence = dynamicResponse;
    }

    public void setMultipleTrackWithArtistLowConfidence(DynamicResponse dynamicResponse) {
        this.multipleTrackWithArtistLowConfidence = dynamicResponse;
    }

    public void setMultipleTrackWithArtistMediumConfidence(DynamicResponse dynamicResponse) {
        this.multipleTrackWithArtistMediumConfidence = dynamicResponse;
    }

    public void setNoMatch(DynamicResponse dynamicResponse) {
        this.noMatch = dynamicResponse;
    }

    public void setOutOfScopeResult(DynamicResponse dynamicResponse) {
        this.outOfScopeResult = dynamicResponse;
    }

    public void setSingleTrackWithArtist(DynamicResponse dynamicResponse) {
        this.singleTrackWithArtist = dynamicResponse;
    }

    public void setStartSearch(DynamicResponse dynamicResponse) {
        this.startSearch = dynamicResponse;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }
}
