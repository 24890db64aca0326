/*
 * Holds a music search's set of DynamicResponse values plus a transcription string, filled from
 * JSON by Jackson and checked by SanityChecker in OmrResponsesJsonParser. Each @JsonProperty ties
 * a JSON key to a field whose name differs from it. The fields are package-private so
 * OmrResponses$$Parcelable, in the same package, can read and write them directly when parceling.
 * The getters and setters are plain pass-throughs with no copying, defaults or null checks.
 */
package com.landarix.android.vertical.music.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.SanityCheck;
import com.landarix.android.voicesdk.model.DynamicResponse;

@SanityCheck
public class OmrResponses {

    /**
     * Jackson fills startSearch from the JSON key given here, not from the field's own name; the
     * same holds for every annotated field below.
     */
    @JsonProperty(value = "StartMideRioSearchResult")
    DynamicResponse startSearch;

    @JsonProperty(value = "CancelMideRioSearchResult")
    DynamicResponse cancelSearch;

    @JsonProperty(value = "NoMatchResult")
    DynamicResponse noMatch;

    @JsonProperty(value = "SingleTrackResult")
    DynamicResponse singleTrack;

    /**
     * The three multiple-track fields differ only by the confidence level in their keys. The keys
     * say "Tracks" while the field and accessor names say "Track", so a search for one spelling
     * will not find the other.
     */
    @JsonProperty(value = "MultipleTracksHighConfidenceResult")
    DynamicResponse multipleTrackHighConfidence;

    @JsonProperty(value = "MultipleTracksMediumConfidenceResult")
    DynamicResponse multipleTrackMediumConfidence;

    @JsonProperty(value = "MultipleTracksLowConfidenceResult")
    DynamicResponse multipleTrackLowConfidence;
    
    /**
     * A key absent from the JSON leaves its field null, and the Parcelable wrapper carries that
     * null through.
     */
    @JsonProperty(value = "OutOfScopeResult")
    DynamicResponse outOfScopeResult;
    
    String transcription;

    /**
     * Returns the stored string as is, which may be null if neither JSON nor a caller set it.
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

    public DynamicResponse getSingleTrack() {
        return singleTrack;
    }

    public void setSingleTrack(DynamicResponse singleTrack) {
        this.singleTrack = singleTrack;
    }

    public DynamicResponse getMultipleTrackHighConfidence() {
        return multipleTrackHighConfidence;
    }

    public void setMultipleTrackHighConfidence(DynamicResponse multipleTrackHighConfidence) {
        this.multipleTrackHighConfidence = multipleTrackHighConfidence;
    }

    public DynamicResponse getMultipleTrackMediumConfidence() {
        return multipleTrackMediumConfidence;
    }

    public void setMultipleTrackMediumConfidence(DynamicResponse multipleTrackMediumConfidence) {
        this.multipleTrackMediumConfidence = multipleTrackMediumConfidence;
    }

    public DynamicResponse getMultipleTrackLowConfidence() {
        return multipleTrackLowConfidence;
    }

    public void setMultipleTrackLowConfidence(DynamicResponse multipleTrackLowConfidence) {
        this.multipleTrackLowConfidence = multipleTrackLowConfidence;
    }

    public DynamicResponse getOutOfScopeResult() {
        return outOfScopeResult;
    }

    public void setOutOfScopeResult(DynamicResponse outOfScopeResult) {
        this.outOfScopeResult = outOfScopeResult;
    }
}
