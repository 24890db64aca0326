/*
 * Speaks text through one of three routes that end in TtsPlayer. The first plays server-supplied
 * audio from a response. The second sends the text back as a "speak_this" query and plays the
 * returned audio. The third uses the on-device engine. playTts(HoundDynResponse) and
 * playTts(String) are the entry points; both reach speakNow or useLocalTTS. The local route also
 * serves as the fallback for errors, unexpected command kinds and unsupported characters, and
 * fallbackToLocalTts adds a developer toast in debug mode.
 */
package com.landarix.android.two.util

import android.util.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.app.initializer.LocalyticsInitializer
import com.landarix.android.appcommon.util.LogUtil
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.dev.DevToast
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.search.adhoc.GhostSearcher
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.builder.RequestInfoExtrasBuilder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.tts.TtsInfo
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.core.model.sdk.HoundRequestInfo
import com.landarix.core.two.command.HoundDynResponse
import com.miderio.android.components.extensions.isNotNullOrEmpty
import java.util.Locale

private const val LOG_TAG = "TtsUtil"

/**
 * Lower and upper speech-rate bounds, one MIN/MAX pair per engine name prefix.
 */
const val MIN_READSPEAKER_TTS_RATE = 50f
const val MAX_READSPEAKER_TTS_RATE = 400f
const val MIN_ACAPELA_TTS_RATE = 30f
const val MAX_ACAPELA_TTS_RATE = 300f
const val MIN_SH_TTS_RATE = 75f
const val MAX_SH_TTS_RATE = 125f
const val MIN_SELVY_TTS_RATE = 50f
const val MAX_SELVY_TTS_RATE = 200f
const val MIN_LOCAL_TTS_RATE = 0.5f
const val MAX_LOCAL_TTS_RATE = 2f

/**
 * prepareToSpeak runs before any branch, so even the empty-text path reaches failedToSpeak after
 * it. The useSpokenResponseLong setting chooses between the long and the short spoken response.
 */
fun playTts(houndDynResponse: HoundDynResponse) {
    TtsPlayer.get().prepareToSpeak()
    val config = ConfigInterProc.get()
    val messageText =
        if (config.useSpokenResponseLong()) houndDynResponse?.spokenResponseLong else houndDynResponse.spokenResponse
    if (messageText.isNullOrEmpty()) {
        TtsPlayer.get().failedToSpeak()
    } else if (houndDynResponse.extraFields.containsKey("ResponseAudioError")) {
        // A ResponseAudioError extra sends the text to the local engine, with the error text as
        // the debug toast.
        val info = houndDynResponse.extraFields["ResponseAudioError"] as String?
        if (info != null) {
            fallbackToLocalTts(messageText, null, info)
        }
    } else {
        val responseAudioUrl = houndDynResponse.responseAudioUrl
        val responseAudioBytes = houndDynResponse.responseAudioBytes
        // With neither a URL nor bytes, the text is resent through playTts(String), which may
        // fetch cloud audio or speak locally.
        if(responseAudioUrl == null && responseAudioBytes == null){
            LogUtil.logErr(LOG_TAG, null, "Missing audio URL and audio bytes")
            playTts(messageText)
        } else{
            // No language code is passed, so if speakNow takes its local path it uses a null
            // locale.
            speakNow(
                messageText, responseAudioUrl,
                houndDynResponse.responseAudioEncoding, responseAudioBytes, null
            )
        }


    }
}

/**
 * A null or empty message returns without touching TtsPlayer. The language tag, such as "en-CA",
 * is parsed once with Locale.forLanguageTag and reused by every local fallback below.
 */
fun playTts(message: String?, localeLanguageCode: String? = null) {
    if (!message.isNullOrEmpty()) {
        TtsPlayer.get().prepareToSpeak()
        val config = ConfigInterProc.get()
        val locale: Locale? = localeLanguageCode?.let { Locale.forLanguageTag(it) }
        // Cloud audio is requested only when config enables it and every character passes
        // charsSupported; otherwise the local engine speaks directly.
        if (config.isUseCloudTts && charsSupported(message)) {
            val appRequestInfo = AppRequestInfoFactory.create(HoundApplication.graph.context)
            // The request carries the TTS language and a client match for the message, and the
            // reply to "speak_this" is played only if it comes back as a ClientMatchCommand.
            RequestInfoExtrasBuilder(config).apply {
                applyTtsLanguage(this)
                applySpeakThisResponseClientMatches(this, message)
            }.build().enrichRequestInfo(appRequestInfo, JsonNodeFactory.instance)
            fetchHoundifyResponse(
                requestInfo = appRequestInfo,
                queryString = "speak_this",
                onResultReceived = { result ->
                    val errorMessage = if (result == null) {
                        "Error occurred trying to get cloud TTS"
                    } else {
                        result.getExtra("ResponseAudioError", String::class.java)
                    }
                    if (errorMessage != null) {
                        fallbackToLocalTts(message, locale, errorMessage)
                    } else when (
                        CommandKind.parse(result?.let { CommandUtil.getDomainCommand(it).commandKind })
                    ) {
                        // A ClientMatchCommand reply is played with its URL, encoding and bytes
                        // extras. Any other kind, including a missing one, falls back locally with
                        // the generic debug toast.
                        CommandKind.ClientMatchCommand -> speakNow(
                            message,
                            result?.getExtra("ResponseAudioURL", String::class.java),
                            result?.getExtra("ResponseAudioEncoding", String::class.java),
                            result?.getExtra("ResponseAudioBytes", String::class.java),
                            localeLanguageCode
                        )
                        else -> {
                            Log.e(LOG_TAG, "Audio query response was not InformationCommand; fallback")
                            fallbackToLocalTts(message, locale)
                        }
                    }
                }
            )
        } else {
            useLocalTTS(message, locale)
        }
    }
}

private fun charsSupported(message: String): Boolean {
    // Anchored at both ends, so the whole message must consist of ASCII letters, digits, period,
    // comma, apostrophe, double quote, whitespace or U+00C0–U+00FF except U+00D7 and U+00F7. For
    // example "Café, 5" passes, while "Hi!" fails on the "!". An empty string passes.
    return Regex("^([A-Za-z0-9.,'\"\\u00C0-\\u00D6\\u00D8-\\u00f6\\u00f8-\\u00ff\\s]*)$").matches(message)
}

private fun fetchHoundifyResponse(
        requestInfo: HoundRequestInfo,
        queryString: String,
        onResultReceived: (HoundCommandResult?) -> Unit
) {
    // Each call builds a fresh searcher. The listener maps every outcome to the one callback: the
    // first result on success and null on error or abort, so the caller treats both failures
    // alike.
    val ghostSearcher = GhostSearcher.Surrogate(requestInfo, "settingsHoundVoice").apply {
        setQuery(queryString)
        setListener(object : AsyncTextSearch.RawResponseListener {
            override fun onResponse(
                    rawResponse: String?,
                    voiceReqInfo: VoiceSearchInfo?
            ) {
                Log.d(LOG_TAG, "Sample audio query response received")
                val hResult = HoundifyMapper.get().read(rawResponse, HoundifyResult::class.java)
                onResultReceived(hResult.getResult(0))
            }

            override fun onError(e: java.lang.Exception?, voiceReqInfo: VoiceSearchInfo?) {
                Log.d(LOG_TAG, "Sample audio query error: ${e?.message}")
                onResultReceived(null)
            }

            override fun onAbort(voiceReqInfo: VoiceSearchInfo?) {
                Log.d(LOG_TAG, "Sample audio query aborted")
                onResultReceived(null)
            }
        })
    }
    // Nothing is sent until build() and AsyncTextSearch.start; the callback then fires from the
    // listener above.
    ghostSearcher.build().let(AsyncTextSearch::start)

}

private fun speakNow(
    messageText: String,
    audioUrl: String?,
    audioEncoding: String?,
    audioBytes: String?,
    localeLanguageCode: String?
) {
    // With spoken responses disabled nothing plays: the player is told speaking failed, and the
    // post-session first-query trigger fires with true.
    if (!HoundApplication.graph.config.isSpokenResponseEnabled) {
        TtsPlayer.get().failedToSpeak()
        LocalyticsInitializer.triggerPostSessionFirstQuery(true)
        return
    }
    // The URL alone decides the route, so bytes without a URL still go to the local engine.
    if (audioUrl == null) {
        val locale = localeLanguageCode?.let { Locale.forLanguageTag(it) }
        useLocalTTS(messageText, locale)
        return
    }
    // Encoding defaults to "WAV" when the response omits it.
    var encoding: String = audioEncoding ?: "WAV" // default
    // Any speech in progress is stopped before the new clip is queued.
    if (TtsPlayer.get().isSpeaking) {
        TtsPlayer.get().stopSpeaking()
    }
    val locale = localeLanguageCode?.let { Locale.forLanguageTag(it) }

    TtsPlayer.get().speakAsync(
            TtsInfo.createForLanguage(messageText, locale, audioBytes, encoding, audioUrl)
    )
}

/**
 * Passes null bytes, encoding and URL, so TtsInfo carries only the text and locale; a null locale
 * is passed through as it is.
 */
fun useLocalTTS(messageText: String?, locale: Locale?) {
    if (TtsPlayer.get().isSpeaking) {
        TtsPlayer.get().stopSpeaking()
    }

    TtsPlayer.get().speakAsync(TtsInfo.createForLanguage(messageText, locale, null, null, null))
}

/**
 * Always speaks locally first. Then, only in debug mode, it shows the given error, or a generic
 * notice if the error is null or empty.
 */
fun fallbackToLocalTts(
        messageText: String?,
        locale: Locale?,
        errorToastMessage: String? = null
) {
    useLocalTTS(messageText, locale)
    if (HoundApplication.graph.config.isDebugMode) {
        if (errorToastMessage.isNotNullOrEmpty()) {
            errorToastMessage?.let { DevToast.showToast(it, HoundApplication.graph.context) }
        } else {
            DevToast.showToast("Falling back to local TTS", HoundApplication.graph.context)
        }
    }
}
