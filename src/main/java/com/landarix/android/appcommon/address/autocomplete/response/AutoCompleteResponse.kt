/*
 * Jackson model of the Places autocomplete reply; unknown fields are ignored, so only status and
 * predictions are read.
 */
package com.landarix.android.appcommon.address.autocomplete.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Google Places autocomplete answer: the status ("OK" when there are predictions) and the
 * predicted places.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AutoCompleteResponse {
    @JsonProperty("status")
    var status: String? = null

    /**
     * Starts as an empty list, so a reply without a predictions field still gives a list.
     */
    @JsonProperty("predictions")
    var predictions: List<Prediction> = emptyList()
}
