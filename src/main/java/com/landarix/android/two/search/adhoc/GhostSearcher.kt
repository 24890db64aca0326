/*
 * Runs one-off text searches through the SDK's AsyncTextSearch builder in two configurations and
 * exposes each as a suspend function. Each GhostSearcher subclass sets up its builder in its
 * constructor. The request info gets a fresh UUID request ID and an expected-transcription flag
 * naming the source, and the endpoint and client credentials come from ConfigInterProc. Callers
 * chain setQuery, setListener and optionally setRequestInfo before build(). The suspend functions
 * turn the listener callbacks into one coroutine resume: a parsed HoundifyResult, or null on
 * error, abort or parse failure.
 */
package com.landarix.android.two.search.adhoc

import android.util.Log
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.BaseSearch
import com.landarix.android.sdk.VoiceSearchInfo
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.android.two.search.builder.RequestInfoExtras
import com.landarix.android.two.search.builder.RequestInfoExtrasBuilder
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.ParseException
import com.landarix.core.model.sdk.HoundRequestInfo
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The private constructor means only the nested Surrogate and Framework classes can extend this
 * sealed type.
 */
sealed abstract class GhostSearcher private constructor() {
    internal val jsonNodeFactory = JsonNodeFactory.instance

    /**
     * A new RequestInfoExtrasBuilder is made on every call, so the extras follow the current
     * ConfigInterProc values rather than a cached copy.
     */
    internal fun getExtras(searchSource: String) =
        RequestInfoExtrasBuilder(ConfigInterProc.get())
            .addFlag(RequestInfoExtras.Flag.EXPECTED_TRANSCRIPTION, searchSource)
            .build()

    abstract fun build() : BaseSearch

    class Surrogate(val requestInfo: HoundRequestInfo = AppRequestInfoFactory.create(HoundApplication.graph.context),
                    val source: String? = null): GhostSearcher() {
        /**
         * The builder must be declared above the init block, because init calls setRequestInfo,
         * which writes into it; declared below, it would still be null there.
         */
        val builder = AsyncTextSearch.Builder()

        /**
         * This is a getter, so it can be read during init. A null source becomes part of the text,
         * giving "ghost:surrogate:null".
         */
        private val searchSource: String get() = "ghost:surrogate:$source"

        init {
            // Playback extras are applied only to the default or constructor-supplied request
            // info; an info passed later to setRequestInfo gets only the source flag.
            RequestInfoExtrasBuilder(ConfigInterProc.get()).apply { applyPlayback(this) }.build().enrichRequestInfo(requestInfo, JsonNodeFactory.instance)
            setRequestInfo(requestInfo)

            builder
                .setEndpoint(EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH))
                .setClientId(ConfigInterProc.get().clientId)
                .setClientKey(ConfigInterProc.get().clientKey)
        }

        fun setRequestInfo(requestInfo: HoundRequestInfo) : Surrogate {
            // each search gets a fresh request ID
            requestInfo.requestId = UUID.randomUUID().toString()

            getExtras(searchSource).enrichRequestInfo(requestInfo, JsonNodeFactory.instance)

            builder.setRequestInfo(requestInfo)
            return this
        }

        fun setQuery(query: String) : Surrogate {
            builder.setQuery(query)
            return this
        }

        fun setListener(listener: AsyncTextSearch.Listener) : Surrogate {
            builder.setListener(listener)
            return this
        }

        override fun build() = builder.build() as AsyncTextSearch
    }

    class Framework(val requestInfo: HoundRequestInfo = AppRequestInfoFactory.create(HoundApplication.graph.context),
                    val source: String? = null,
                    val customEndpoint: String? = null): GhostSearcher() {
        val builder = AsyncTextSearch.Builder()

        private val searchSource: String get() = "ghost:framework:$source"
        /**
         * This is read each time it is accessed. A non-null customEndpoint wins; otherwise the
         * TEXT_SEARCH value comes from EndpointManager.
         */
        private val endpoint: String get() = customEndpoint ?: EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH)

        init {
            setRequestInfo(requestInfo)

            // Unlike Surrogate, Framework also passes the header, input-language name and IETF tag
            // settings from config.
            builder
                .setEndpoint(endpoint)
                .setClientId(ConfigInterProc.get().clientId)
                .setClientKey(ConfigInterProc.get().clientKey)
                .setSendRequestInfoInHttpHeader(ConfigInterProc.get().sendReqInfoInHttpHeader)
                .setInputLanguageEnglishName(ConfigInterProc.get().inputLanguageName)
                .setInputLanguageIetfTag(ConfigInterProc.get().inputLanguageIetfTag)
        }

        fun setRequestInfo(requestInfo: HoundRequestInfo) : Framework {
            // each search gets a fresh request ID
            requestInfo.requestId = UUID.randomUUID().toString()

            getExtras(searchSource).enrichRequestInfo(requestInfo, jsonNodeFactory)

            builder.setRequestInfo(requestInfo)
            return this
        }

        fun setQuery(query: String) : Framework {
            builder.setQuery(query)
            return this
        }

        fun setListener(listener: AsyncTextSearch.Listener) : Framework {
            builder.setListener(listener)
            return this
        }

        override fun build() = builder.build() as AsyncTextSearch
    }

    companion object {
        val LOG_TAG = GhostSearcher::class.java.simpleName
    }
}

/**
 * Only ParseException is caught and turned into null; any other exception thrown by the mapper
 * reaches the caller.
 */
fun parseHoundifyResult(response: String) : HoundifyResult? {
    try {
        return HoundifyMapper.get().read(response, HoundifyResult::class.java)
    } catch (e: ParseException) {
        Log.e(GhostSearcher.LOG_TAG, "Error trying to parse ghost response", e)
    }

    return null
}

/**
 * The suspend call completes only when one of the listener callbacks resumes the continuation, so
 * every outcome must call cont.resume exactly once.
 */
suspend fun executeSurrogateSearch(query: String, sourceName: String? = null, requestInfoToUse: HoundRequestInfo? = null) =
    suspendCoroutine<HoundifyResult?> { cont ->
        val search = GhostSearcher.Surrogate(source = sourceName)
            .setQuery(query)
            .setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onError(e: Exception, info: VoiceSearchInfo) {
                    Log.e(GhostSearcher.LOG_TAG, "Ghost surrogate search error", e)
                    cont.resume(null)
                }

                override fun onAbort(info: VoiceSearchInfo) {
                    Log.e(GhostSearcher.LOG_TAG, "Ghost surrogate search aborted")
                    cont.resume(null)
                }

                // A response that fails to parse also resumes with null, so a null result cannot
                // tell a failed parse from an error or an abort.
                override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo) {
                    cont.resume(parseHoundifyResult(rawResponse))
                }
            })

        // Replacing the request info after the constructor skips the playback extras that init
        // applied to the default info.
        if (requestInfoToUse != null) {
            search.setRequestInfo(requestInfoToUse)
        }

        // start() is called inside the suspendCoroutine block, so the coroutine stays suspended
        // until the search reports back.
        search.build().start()
    }

/**
 * This mirrors executeSurrogateSearch using Framework. customEndpoint is not passed, so the
 * endpoint always comes from EndpointManager.
 */
suspend fun executeFrameworkSearch(query: String, sourceName: String? = null, requestInfoToUse: HoundRequestInfo? = null) =
    suspendCoroutine<HoundifyResult?> { cont ->
        val search = GhostSearcher.Framework(source = sourceName)
            .setQuery(query)
            .setListener(object : AsyncTextSearch.RawResponseListener {
                override fun onError(e: Exception, info: VoiceSearchInfo) {
                    Log.e(GhostSearcher.LOG_TAG, "Ghost framework search error", e)
                    cont.resume(null)
                }

                override fun onAbort(info: VoiceSearchInfo) {
                    Log.e(GhostSearcher.LOG_TAG, "Ghost framework search aborted")
                    cont.resume(null)
                }

                override fun onResponse(rawResponse: String, voiceSearchInfo: VoiceSearchInfo) {
                    cont.resume(parseHoundifyResult(rawResponse))
                }
            })

        if (requestInfoToUse != null) {
            search.setRequestInfo(requestInfoToUse)
        }

        search.build().start()
    }
