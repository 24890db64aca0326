/*
 * Names the station to tune into, both written and spoken, as read from JSON.
 */
package com.landarix.core.model.streamaudio

import com.fasterxml.jackson.annotation.JsonProperty

data class TuningTarget(@JsonProperty("StationName") var stationName: String,
                        @JsonProperty("StationNameSpoken") var stationNameSpoken: String)
