/*
 * OkHttp interceptor that rewrites each outgoing request to carry a user agent, Hound
 * authentication headers and the input language name. For every request it generates fresh
 * authentication headers from the configured client id, client key and user id plus a new random
 * request id, then rebuilds the request with those headers.
 */
package com.landarix.android.two.feedback

import com.landarix.android.appcommon.app.Config
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.util.HoundAuthHelper
import com.landarix.android.two.network.HoundUserAgent
import com.landarix.android.two.preferences.ConfigInterProc

import java.io.IOException
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor adds the user agent, Hound authentication and input language headers
 * to each request.
 */
class FeedbackUserAgentInterceptor(private val userAgent: HoundUserAgent) : Interceptor {

    companion object {
        private const val HOUND_REQUEST_AUTH_HEADER = "Hound-Request-Authentication"
        private const val HOUND_CLIENT_AUTH_HEADER = "Hound-Client-Authentication"
        private const val HOUND_INPUT_LANG_HEADER = "Hound-Input-Language-English-Name"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        // A new random UUID is made per request, so no two requests share a request id.
        val customerAuthHeaders = HoundAuthHelper()
                .setClientId(ConfigInterProc.get().clientId)
                .setClientKey(ConfigInterProc.get().clientKey)
                .setRequestId(UUID.randomUUID().toString())
                .setUserId(Config.get().userId)
                .generateHeaders()

        // header() replaces any existing value with the same name; the !! makes the interceptor
        // throw if generateHeaders returns no value for either auth key.
        builder.header("User-Agent", userAgent.builder(HoundApplication.graph.context, HoundApplication.graph2.houndPlayerX).build())
                .header(HOUND_REQUEST_AUTH_HEADER, customerAuthHeaders[HOUND_REQUEST_AUTH_HEADER]!!)
                .header(HOUND_CLIENT_AUTH_HEADER, customerAuthHeaders[HOUND_CLIENT_AUTH_HEADER]!!)
                .header(HOUND_INPUT_LANG_HEADER, ConfigInterProc.get().inputLanguageName)

        // Reusing the original method and body means only the headers differ from the incoming
        // request.
        builder.method(original.method, original.body)
        return chain.proceed(builder.build())
    }
}
