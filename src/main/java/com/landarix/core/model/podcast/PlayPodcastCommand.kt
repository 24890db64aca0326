/*
 * Carries the podcasts, episodes, URLs and command type of a podcast command result parsed from
 * JSON.
 */
package com.landarix.core.model.podcast

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.core.model.radio.IHeartUserData
import com.landarix.core.model.sdk.CommandResult
import com.landarix.core.two.ConvoResponseModel

data class PlayPodcastCommand(

    @JsonProperty("Podcasts")
    val podcasts: List<Podcast>,


    @JsonProperty("Episodes")
    val episodes: List<Episode>,

    @JsonProperty("CommandType")
    val commandType: String,

    @JsonProperty("Urls")
    val urls: List<String>,

    @JsonProperty("IHeartRadioUserIdentificationData")
    val iHeartUserData: IHeartUserData = IHeartUserData()
) : CommandResult(), ConvoResponseModel {
    /**
     * Uppercases and trims commandType before the enum lookup, so " stop " becomes "STOP". Any
     * string with no matching constant yields UNKONWN instead of throwing. The value is recomputed
     * on every access.
     */
    val action: PodcastCommandAction
        get() {
            return try {
                PodcastCommandAction.valueOf(commandType.uppercase().trim())
            } catch (e: IllegalArgumentException) {
                PodcastCommandAction.UNKONWN
            }
        }
}
