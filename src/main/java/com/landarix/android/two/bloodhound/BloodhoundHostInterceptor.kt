/*
 * Reads the bloodhound endpoint from EndpointManager on every request, parses it into an HttpUrl,
 * and lets the inherited createNewRequest retarget the request. The client keeps its own base URL
 * throughout.
 */
package com.landarix.android.two.bloodhound

import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.network.HostSelectionInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends each bloodhound request to the bloodhound endpoint configured at send time, so an
 * endpoint picked in the developer settings applies without rebuilding the Retrofit client. An
 * endpoint that does not parse leaves the request as it was.
 */
class BloodhoundHostInterceptor : HostSelectionInterceptor() {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Both an unset endpoint and text that is not a valid URL become null here.
        val endpoint = EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API)?.toHttpUrlOrNull()
        return chain.proceed(createNewRequest(endpoint, chain.request()))
    }
}
