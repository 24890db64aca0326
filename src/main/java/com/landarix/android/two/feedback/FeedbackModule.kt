/*
 * Builds the Retrofit client for the feedback endpoint and creates FeedbackService from it.
 * providesFeedbackNetwork derives an OkHttp client from the shared one, adds two interceptors and
 * binds it to the feedback base URL; providesFeedbackService should be given that Retrofit so
 * feedback calls go through those interceptors.
 */
package com.landarix.android.two.feedback

import android.content.Context

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.network.AuthProxyInterceptor
import com.landarix.android.two.network.HoundUserAgent

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class FeedbackModule {

    fun providesFeedbackService(
            retrofit: Retrofit
    ): FeedbackService {
        return retrofit.create(FeedbackService::class.java)
    }

    fun providesFeedbackNetwork(
            okHttpClient: OkHttpClient,
            jacksonConverterFactory: JacksonConverterFactory,
            userAgent: HoundUserAgent,
            context: Context
    ): Retrofit {
        // newBuilder keeps the shared client's settings, while interceptors added here do not
        // change the original client.
        val builder = okHttpClient.newBuilder()
        builder.addInterceptor(FeedbackHostInterceptor())
        // houndPlayerX must already be set on the graph when this runs, because the !! below
        // throws NullPointerException on null.
        val houndPlayerX = HoundApplication.getGraph2().houndPlayerX
        // Application interceptors run in the order added, so FeedbackHostInterceptor sees each
        // request before AuthProxyInterceptor.
        builder.addInterceptor(
                AuthProxyInterceptor(userAgent.builder(context, houndPlayerX!!))
        )
        return Retrofit.Builder().baseUrl(
                EndpointManager.getInstance().getValue(Endpoints.FEEDBACK_API))
                .addConverterFactory(jacksonConverterFactory)
                .client(builder.build())
                .build()
    }
}
