/*
 * Rewrites each outgoing request with a fresh User-Agent and keeps its method, body, URL and other
 * headers. It then passes the request down the chain and logs its URL.
 */
package com.landarix.android.two.bloodhound

import android.util.Log
import com.landarix.android.two.network.UserAgentBuilder
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sets the User-Agent of each bloodhound request from the builder; the builder is built again
 * per request, so values it reads at build time are current.
 */
class BloodHoundUserAgentInterceptor(private val userAgentBuilder: UserAgentBuilder) : Interceptor {

    companion object {
        private val LOG_TAG = BloodHoundUserAgentInterceptor::class.java.simpleName
        private const val USER_AGENT_HEADER = "User-Agent"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header() replaces any User-Agent already set instead of adding a second one.
        val uaRequest = request.newBuilder()
            .header(USER_AGENT_HEADER, userAgentBuilder.build())
            .method(request.method, request.body)
            .build()
        Log.d(LOG_TAG, "Req = " + uaRequest.url)
        return chain.proceed(uaRequest)
    }
}
