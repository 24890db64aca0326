/*
 * Rewrites each outgoing OkHttp request so it goes to the feedback endpoint, with the rewrite
 * itself done by HostSelectionInterceptor.createNewRequest.
 */
package com.landarix.android.two.feedback

import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.network.HostSelectionInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends each feedback request to the feedback endpoint configured at send time; an endpoint that
 * does not parse leaves the request as it was.
 */
class FeedbackHostInterceptor : HostSelectionInterceptor() {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The endpoint is read on every request, so a changed setting applies from the next call
        // on. A missing value short-circuits through ?. and also reaches createNewRequest as null.
        val endpoint = EndpointManager.getInstance().getValue(Endpoints.FEEDBACK_API)?.toHttpUrlOrNull()
        return chain.proceed(createNewRequest(endpoint, chain.request()))
    }
}
