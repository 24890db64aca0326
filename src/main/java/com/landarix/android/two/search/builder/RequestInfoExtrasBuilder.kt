/*
 * Collects request flags into an EnumMap keyed by RequestInfoExtras.Flag and builds a
 * RequestInfoExtras from it. The addFlag overloads store every value as a string. Each apply
 * method reads app state (player, skin, in-car and recipe contexts, ConfigInterProc) and writes
 * flags into the builder passed to it, which need not be this instance. Compound values such as
 * encodings, voice params, page lists and client matches are first built as Jackson nodes and then
 * stored as their JSON text. Callers run the apply methods they need, then call build.
 */
package com.landarix.android.two.search.builder

import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.generativeai.GenAiProps
import com.landarix.android.domain.recipe.RecipeConvoContext
import com.landarix.android.two.playerx.extensions.hasControllableTracks
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.builder.RequestInfoExtras.Flag
import com.landarix.android.two.search.plan.SearchPlan
import com.landarix.android.two.skin.Skin
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.core.model.sdk.ClientMatch
import com.miderio.android.components.extensions.isNotNullOrEmpty
import com.miderio.playerx.iheartliveradio.reporter.IHeartLiveRadioSettings
import com.miderio.playerx.iheartuserreporter.IHeartDeviceIdentifier
import java.util.EnumMap

class RequestInfoExtrasBuilder(private val configIpc: ConfigInterProc) {

    /**
     * EnumMap keeps at most one value per flag and iterates in Flag declaration order.
     */
    var flags: EnumMap<RequestInfoExtras.Flag, String> = EnumMap(RequestInfoExtras.Flag::class.java)

    /**
     * Gives the player's device id only when its platform settings are IHeartLiveRadioSettings;
     * otherwise it gives null.
     */
    private val iHeartRadioDeviceId: String?
        get() {
            var ret: String? = null
            val houndPlayerX = HoundApplication.getGraph2().houndPlayerX
            val platformSettings = houndPlayerX.platformConfig.platformSettings
            if (platformSettings is IHeartLiveRadioSettings) {
                ret = (platformSettings as IHeartLiveRadioSettings).deviceId
            }
            return ret
        }

    private val iHeartUserIdentifier: String?
        get() {
            var ret: String? = null
            try {
                val config = HoundApplication.getGraph().config
                // In a dev build with a non-empty dev device id configured, that id replaces the
                // player's id.
                val deviceId = if (config.isDevBuild && config.devIHeartRadioDeviceId.isNotNullOrEmpty()) {
                    config.devIHeartRadioDeviceId
                } else {
                    iHeartRadioDeviceId
                }

                if (deviceId != null) {
                    // For a device id abc, the identifier is built from abc, anonabc and abc, then
                    // serialized to a JSON string.
                    ret = IHeartDeviceIdentifier(
                            deviceId,
                            "anon$deviceId",
                            deviceId
                    ).toJsonString()
                }
            } catch (e: Exception) {
            }
            // Any exception thrown above leaves ret null, and the String overload of addFlag then
            // drops the flag.
            return ret
        }

    /**
     * A null flag, or a null or empty value, is ignored and any earlier value for that flag stays.
     * Adding a flag again overwrites it. Returns this so calls can be chained.
     */
    fun addFlag(flag: Flag?, value: String?): RequestInfoExtrasBuilder {
        if (flag != null && value != null && value.isNotEmpty()) {
            flags[flag] = value
        }
        return this
    }

    /**
     * The value is stored as its text: true becomes "true", and likewise 1.5f becomes "1.5" in the
     * Float overload.
     */
    fun addFlag(flag: Flag?, value: Boolean): RequestInfoExtrasBuilder {
        if (flag != null) {
            flags[flag] = value.toString()
        }
        return this
    }

    fun addFlag(flag: Flag?, value: Float): RequestInfoExtrasBuilder {
        if (flag != null) {
            flags[flag] = value.toString()
        }
        return this
    }

    fun build(): RequestInfoExtras {
        return RequestInfoExtras(flags)
    }

    fun applyTranscription(builder: RequestInfoExtrasBuilder, searchPlan: SearchPlan?) {
        searchPlan?.let {
            if (!it.getExpectedTranscription().isNullOrEmpty()) {
                builder.addFlag(
                        Flag.EXPECTED_TRANSCRIPTION,
                        it.getExpectedTranscription()
                )
            }
        }
    }

    fun applyPlayback(builder: RequestInfoExtrasBuilder) {
        val houndPlayerX = HoundApplication.getGraph2().houndPlayerX
        // Local playback exists when either the main player or the in-car context has controllable
        // tracks. Remote control also requires that the current skin supports the player.
        val hasLocalPlayback = houndPlayerX.hasControllableTracks() || HoundApplication.getGraph2().getInCarContext().hasControllableTracks()
        val canUseRemoteControlPlayback = HoundApplication.getGraph2().skinProvider.currentSkin.isPlayerSupported && hasLocalPlayback

        // When remote control is possible, CONTROLLABLE_PLAYING and
        // DISABLE_MUSIC_SEARCH_SPECIFICATION are "true" and DISABLE_MUSIC_PLAYER_SPECIFICATION is
        // "false". Otherwise all three are reversed.
        builder
                .addFlag(
                        Flag.CONTROLLABLE_PLAYING,
                        canUseRemoteControlPlayback
                )
                .addFlag(
                        Flag.DISABLE_MUSIC_SEARCH_SPECIFICATION,
                        canUseRemoteControlPlayback
                )
                .addFlag(
                        Flag.DISABLE_MUSIC_PLAYER_SPECIFICATION,
                        !canUseRemoteControlPlayback
                )
                .addFlag(
                        Flag.SPOTIFY_ENABLE_WILDCARD_MATCHES,
                        false
                )
        val canUseIHeartRadio = true
        // The two iHeart preference flags are sent as "true". The identifiers flag is skipped when
        // the identifier is null.
        builder.addFlag(Flag.IHEART_RADIO_PREFERRED, canUseIHeartRadio)
                .addFlag(
                        Flag.IHEART_RADIO_FREQUENCIES_PREFERRED,
                        canUseIHeartRadio
                ).addFlag(
                        Flag.IHEART_MEDIA_DEVICE_IDENTIFIERS,
                        iHeartUserIdentifier
                )
    }

    fun applyTtsLanguage(builder: RequestInfoExtrasBuilder) {
        // Voice, length, encodings, provider params and audio-as-URL are sent only when cloud TTS
        // is on. The output language below is sent either way.
        if (configIpc.isUseCloudTts()) {
            builder.addFlag(Flag.RESPONSE_AUDIO_VOICE, configIpc.getServerTtsVoiceName())
                    .addFlag(Flag.RESPONSE_AUDIO_LENGTH, configIpc.getServerTtsLength())

            val aEncodings: ArrayNode = JsonNodeFactory.instance.arrayNode()
            // The configured format is listed first and the other two follow as fallbacks. With
            // SPEEX configured the order is SPEEX, MP3, WAV. Any value other than MP3 or SPEEX
            // leads with WAV.
            val enc: Array<String> = when {
                configIpc.getServerTtsAudioFormat() == TtsPlayer.TTS_ENCODING_MP3 -> arrayOf(TtsPlayer.TTS_ENCODING_MP3, TtsPlayer.TTS_ENCODING_WAV, TtsPlayer.TTS_ENCODING_SPEEX)
                configIpc.getServerTtsAudioFormat() == TtsPlayer.TTS_ENCODING_SPEEX -> arrayOf(TtsPlayer.TTS_ENCODING_SPEEX, TtsPlayer.TTS_ENCODING_MP3, TtsPlayer.TTS_ENCODING_WAV)
                else -> arrayOf(TtsPlayer.TTS_ENCODING_WAV, TtsPlayer.TTS_ENCODING_MP3, TtsPlayer.TTS_ENCODING_SPEEX)
            }

            enc.forEach { aEncodings.add(it) }
            builder.addFlag(Flag.RESPONSE_AUDIO_ENCODINGS, aEncodings.toString())

            // Build server TTS voice params...
            val provider = configIpc.getServerTtsProvider()
            // A provider not listed here gets no voice-params flag.
            val voiceKey = when (provider) {
                "ReadSpeaker" -> Flag.READSPEAKER_VOICE_PARAMS
                "Acapela"    -> Flag.ACAPELA_VOICE_PARAMS
                "Selvy" -> Flag.SELVY_VOICE_PARAMS
                "MideRio" -> Flag.MIDERIO_VOICE_PARAMS
                else -> null
            }
            voiceKey?.let {
                val v = JsonNodeFactory.instance.objectNode()
                // The voice params become a JSON object string that holds only the speed key.
                v.put(
                        TtsPlayer.TTS_SPEED,
                        if (provider == "MideRio") {
                            125f // fixed speed for the MideRio provider
                        } else {
                            configIpc.getServerTtsSpeed()
                        }
                )
                builder.addFlag(it, v.toString())
            }

            // Added only when true, so a false setting leaves the flag absent rather than sending
            // "false".
            if (configIpc.isReturnResponseAudioAsUrl()) {
                builder.addFlag(
                        Flag.RETURN_RESPONSE_AUDIO_AS_URL,
                        configIpc.isReturnResponseAudioAsUrl()
                )
            }
        }
        if (configIpc.getOutputLanguageName().isNotNullOrEmpty()) {
            builder.addFlag(
                    Flag.OUTPUT_LANGUAGE_ENGLISH_NAME,
                    configIpc.getOutputLanguageName()
            )
        }
    }

    fun applyLocalPlacesSettings(builder: RequestInfoExtrasBuilder) {
        val settingsObj = JsonNodeFactory.instance.objectNode()
        // These flags' jsonKey values are used as keys inside the single LOCAL_PLACES_SETTINGS
        // object; they are not added as separate flags.
        settingsObj.put(Flag.ENABLE_LOCAL_PLACES_QUERIES.jsonKey, true)
        settingsObj.put(Flag.LOCAL_PLACES_QUERIES_RESPONSE_SCHEMA.jsonKey, "LocalSearch")
        builder.addFlag(Flag.LOCAL_PLACES_SETTINGS, settingsObj.toString())
    }

    /**
     * Null or empty page names are dropped, and if none are left no flag is added.
     */
    fun applyCustomCommandPages(builder: RequestInfoExtrasBuilder, searchPlan: SearchPlan) {
        getPagesToMatch(searchPlan).let { pages ->
            if (pages.isNotEmpty()) {
                val nodeArray = JsonNodeFactory.instance.arrayNode()
                pages.forEach {
                    if (it.isNotNullOrEmpty()) {
                        nodeArray.add(it)
                    }
                }
                if (nodeArray.size() > 0) {
                    builder.addFlag(
                            Flag.STORED_GLOBAL_PAGES_TO_MATCH,
                            nodeArray.toString()
                    )
                }
            }
        }
    }

    /**
     * Builds one client match with intent speak_this whose written and spoken responses, short and
     * long, are all the given text.
     */
    fun applySpeakThisResponseClientMatches(builder: RequestInfoExtrasBuilder, response: String) {
        val resultObject = JsonNodeFactory.instance.objectNode()
        resultObject.put("Intent", "speak_this")
        val speakThisResponseClientMatch = ClientMatch()
        speakThisResponseClientMatch.expression = "speak_this"
        speakThisResponseClientMatch.result = resultObject
        speakThisResponseClientMatch.spokenResponse = response
        speakThisResponseClientMatch.spokenResponseLong = response
        speakThisResponseClientMatch.writtenResponse = response
        speakThisResponseClientMatch.writtenResponseLong = response
        val jsonSpeakThisClientMatch = jacksonObjectMapper().writeValueAsString(speakThisResponseClientMatch)

        val matchesList = listOf(jsonSpeakThisClientMatch)
        // List toString wraps the single JSON object string in brackets, giving the text of a
        // one-element JSON array.
        builder.addFlag(Flag.CLIENT_MATCHES, matchesList.toString())
    }

    /**
     * Sources are tried in priority order. Mock-demo pages come first, only under the MOCKDEMO
     * skin and only when non-empty, and are returned alone. Next come the search plan's overrides,
     * then the tracker's overrides, and otherwise the configured pages plus test and context
     * pages. The HashSet removes duplicates and keeps no order.
     */
    private fun getPagesToMatch(searchPlan: SearchPlan): Set<String> {
        val ret = HashSet<String>()
        val skinProvider = HoundApplication.getGraph2().skinProvider
        val configInterProcess = HoundApplication.getGraph2().configInterProcess
        if (skinProvider.currentSkin === Skin.MOCKDEMO) {
            val pagesToMatch = configInterProcess.getMockDemoGlobalPagesToMatch()
            if (pagesToMatch.isNotEmpty()) {
                ret.addAll(pagesToMatch)
                return ret
            }
        }

        if (searchPlan.getOverrideStoredGlobalPagesToMatch().isNotEmpty()) {
            // Use the search plan's override pages...
            ret.addAll(searchPlan.getOverrideStoredGlobalPagesToMatch())

        } else if (HoundApplication.getGraph2().getNvpaCustomPageNameTracker().overrideStoredPagesToMatch.isNotEmpty()) {
            // Use the custom page name tracker's override pages...
            ret.addAll(HoundApplication.getGraph2().getNvpaCustomPageNameTracker().overrideStoredPagesToMatch)

        } else {

            val pages = configInterProcess.getGlobalPagesToMatch()
            ret.addAll(pages)

            val testPages = configInterProcess.getTestGlobalPagesToMatch()
            if (testPages.isNotEmpty()) {
                ret.addAll(testPages)
            }
            // In-car and recipe pages are added only in this default branch, so any override list
            // leaves them out.
            if (HoundApplication.getGraph2().getInCarContext().hasControllableNavigation()) {
                ret.add("HOUND_IN_CAR_SHEET")
            }
            if (HoundApplication.getGraph2().getInCarContext().isVisible) {
                ret.add("HOUND_IN_CAR_SHEET_VISIBLE")
            }

            if (HoundApplication.getGraph2().getRecipeAidContext().hasIngredients()) {
                ret.add("HOUND_RECIPE_AID_COOKING")
            }
        }

        return ret
    }

    fun applyRecipeContext(builder: RequestInfoExtrasBuilder) {
        val ctx = RecipeConvoContext
        // When params exist, provideParams gives a flag/value pair, and nothing is added if it
        // returns null.
        if (ctx.hasParams()) {
            ctx.provideParams()?.let {
                builder.addFlag(it.first, it.second)
            }
        }
    }

    fun useGenerativeAi(builder: RequestInfoExtrasBuilder) {
        val houndifyMapper = HoundApplication.getGraph2().houndifyMapper
        val props = GenAiProps(houndifyMapper)
        // The generative AI settings come from GenAiProps built on the app's houndify mapper.
        builder.addFlag(Flag.USE_GENERATIVE_AI, props.getRequestInfoNode())
    }
}
