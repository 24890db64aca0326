/*
 * Builds the Retrofit client for the Bloodhound API and the service proxy made from it; the
 * service method takes the Retrofit that the network method returns, so that must be built first.
 */
package com.landarix.android.two.bloodhound

import android.content.Context
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.two.network.HoundUserAgent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

class BloodHoundModule {

	fun providesBloodHoundService(retrofit: Retrofit): BloodhoundService {
		return retrofit.create(BloodhoundService::class.java)
	}

	fun providesBloodHoundNetwork(
			okHttpClient: OkHttpClient,
			jacksonConverterFactory: JacksonConverterFactory,
			userAgent: HoundUserAgent,
			context: Context): Retrofit {

		val graph = HoundApplication.graph2
		// Must be set before this runs, since the user-agent interceptor below asserts it non-null
		// and throws otherwise.
		val houndPlayerX = graph.houndPlayerX

		// newBuilder copies the given client's setup, so the added interceptors leave the
		// passed-in client unchanged.
		val client = okHttpClient.newBuilder()
			.addInterceptor(BloodhoundHostInterceptor())
			.addInterceptor(BloodHoundUserAgentInterceptor(userAgent.builder(context, houndPlayerX!!)))
		// Full request and response bodies are logged only when this config flag is on.
		if (HoundApplication.graph.config.isBhLogEnabled) {
			client.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
		}

		return Retrofit.Builder().baseUrl(EndpointManager.getInstance().getValue(Endpoints.BLOODHOUND_API))
				.addConverterFactory(jacksonConverterFactory)
				.client(client.build())
				.build()
	}
}
