/*
 * Jackson model of one autocomplete prediction that keeps only its description and ignores every
 * other field.
 */
package com.landarix.android.appcommon.address.autocomplete.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One place Google Places autocomplete predicts for the typed text; its description is the text
 * shown and the address chosen.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Prediction {
    /**
     * Null when the reply has no description.
     */
    @JsonProperty("description")
    var description: String? = null
}
