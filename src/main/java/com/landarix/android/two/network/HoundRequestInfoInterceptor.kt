/*
 * Adds a Hound-Request-Info header to each request passing through this OkHttp interceptor,
 * holding the mapper's string form of a request-info object built from the application instance.
 */
package com.landarix.android.two.network

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.search.builder.AppRequestInfoFactory

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HoundRequestInfoInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Rebuilt on every call, so each request carries the state current when it is sent.
        val houndRequestInfo = HoundifyMapper.get().writeValueAsString(
            AppRequestInfoFactory.create(HoundApplication.getInstance())
        )

        val originalRequest : Request = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .addHeader("Hound-Request-Info", houndRequestInfo)
            .method(originalRequest.method, originalRequest.body)
        return chain.proceed(requestBuilder.build())
    }

}
