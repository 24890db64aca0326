/*
 * One stream source for a station: its URL and encoding, read from JSON.
 */
package com.landarix.core.model.streamaudio

import com.fasterxml.jackson.annotation.JsonProperty

data class Fulfillment(@JsonProperty("URL") var url: String,
                       @JsonProperty("Encoding") var encoding: String)
