package com.landarix.android.two.network

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Base interceptor whose subclasses redirect requests to a chosen host.
 */
abstract class HostSelectionInterceptor : Interceptor {
    /**
     * Subclasses decide the target host; the nullable chain and response come from this signature.
     */
    @Throws(IOException::class)
    abstract override fun intercept(chain: Interceptor.Chain): Response

    /**
     * Returns the request with its scheme, host and port taken from [url],
     * or the request unchanged if [url] is null.
     */
    protected fun createNewRequest(url: HttpUrl?, chainRequest: Request): Request {
        var chainRequest = chainRequest
        if (url != null) {
            val httpUrl: HttpUrl = chainRequest.url.newBuilder()
                    .scheme(url.scheme)
                    .host(url.host)
                    .port(url.port)
                    .build()
            chainRequest = chainRequest.newBuilder()
                    .url(httpUrl)
                    .build()
        }
        return chainRequest
    }
}
