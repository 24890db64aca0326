package com.landarix.core.model.streamaudio

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.common.Attribution
import com.landarix.core.two.ConvoResponseModel

/**
 * Represents a radio station to play audio from.
 *
 * @property stationID String of the station unique ID.
 * @property tuningTarget The content to tune into for the station.
 * @property durationType The length of time of the stream audio.
 * @property logoImage Image associated with the station.
 * @property fulfillments List of services who can provide the associated content of the station.
 */
data class StreamAudioLiveStation(@JsonProperty("StationID") var stationID: String,
                                  @JsonProperty("TuningTarget") var tuningTarget: TuningTarget,
                                  @JsonProperty("DurationType") var durationType: String? = null,
                                  @JsonProperty("LogoImage") var logoImage: String? = null,
                                  @JsonProperty("Fulfillments") var fulfillments: List<Fulfillment> = listOf(),
                                  @JsonProperty("Attribution") var attribution: Attribution) : ConvoResponseModel
