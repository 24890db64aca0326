/*
 * Builds the Retrofit client for the push-record API and turns it into a FirebasePushService
 * proxy. The Retrofit from providesFirebasePushNetwork must be passed to
 * providesFirebasePushService. The network method uses the endpoint URL held by EndpointManager
 * and the shared Jackson converter.
 */
package com.landarix.android.two.api.firebasepush

import android.content.Context
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.network.AuthProxyInterceptor
import com.landarix.android.two.network.HoundUserAgent
import com.landarix.android.two.playerx.HoundPlayerX
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class FirebasePushModule {

    fun providesFirebasePushService(retrofit: Retrofit): FirebasePushService {
        return retrofit.create(FirebasePushService::class.java)
    }

    fun providesFirebasePushNetwork(okHttpClient: OkHttpClient, jacksonConverterFactory: JacksonConverterFactory,
                           houndUserAgent: HoundUserAgent, context: Context): Retrofit {
        val houndPlayerX: HoundPlayerX = HoundApplication.getGraph2().houndPlayerX
        val userAgentBuilder = houndUserAgent.builder(context, houndPlayerX)
        // newBuilder keeps the original client's pools and settings but adds the
        // AuthProxyInterceptor only to this copy, so other users of okHttpClient are unaffected.
        val updatedOkHttpClient = okHttpClient.newBuilder()
                .addInterceptor(AuthProxyInterceptor(userAgentBuilder))
        return Retrofit.Builder()
                .baseUrl(EndpointManager.getInstance().getValue(Endpoints.FIREBASE_PUSH_API))
                .addConverterFactory(jacksonConverterFactory)
                .client(updatedOkHttpClient.build())
                .build()
    }

    companion object {
        private val DEBUG = false
    }

}
