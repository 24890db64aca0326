/*
 * Adds authentication, user-agent and input-language headers to each outgoing OkHttp request. On
 * every call it asks the auth helper for headers built from the configured client id and key, a
 * random request id and the user id. The request is rewritten only when both auth values come
 * back. Otherwise it proceeds unchanged, without the user agent either. In debug mode the
 * rewritten headers are logged with both auth values removed.
 */
package com.landarix.android.two.network

import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.sdk.util.HoundAuthHelper
import com.landarix.android.two.preferences.ConfigInterProc
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class AuthProxyInterceptor(private val userAgentBuilder: UserAgentBuilder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = HoundAuthHelper()
                .setClientId(ConfigInterProc.get().clientId)
                .setClientKey(ConfigInterProc.get().clientKey)
                .setRequestId(UUID.randomUUID().toString())
                .setUserId(HoundApplication.graph.config.userId)
        val headers = builder.generateHeaders()
        val reqAuthHeaderVal = headers[HOUND_REQUEST_AUTH_HEADER]
        val clientAuthHeaderVal = headers[HOUND_CLIENT_AUTH_HEADER]
        // If the helper returns neither or just one auth value, the request goes on untouched
        // rather than half-authenticated.
        if (reqAuthHeaderVal != null && clientAuthHeaderVal != null) {
            val requestBuilder = request.newBuilder()
                    .header(USER_AGENT_HEADER, userAgentBuilder.build())
                    .header(HOUND_REQUEST_AUTH_HEADER, reqAuthHeaderVal)
                    .header(HOUND_CLIENT_AUTH_HEADER, clientAuthHeaderVal)
                    .header("Hound-Input-Language-English-Name",
                            ConfigInterProc.get().inputLanguageName)
                    .method(request.method, request.body)
            val newReq = requestBuilder.build()
            if (HoundApplication.graph.config.isDebugMode) {
                // Auth values are left out of the log
                val loggedHeaders = newReq.headers.newBuilder()
                        .removeAll(HOUND_REQUEST_AUTH_HEADER)
                        .removeAll(HOUND_CLIENT_AUTH_HEADER)
                        .build()
                Log.i(LOG_TAG, loggedHeaders.toString())
            }
            return chain.proceed(newReq)
        }
        return chain.proceed(request)
    }

    companion object {
        private val LOG_TAG = AuthProxyInterceptor::class.java.simpleName
        private const val USER_AGENT_HEADER = "User-Agent"
        private const val HOUND_REQUEST_AUTH_HEADER = "Hound-Request-Authentication"
        private const val HOUND_CLIENT_AUTH_HEADER = "Hound-Client-Authentication"
    }
}
