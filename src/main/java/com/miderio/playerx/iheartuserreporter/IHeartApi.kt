/*
 * Holds one shared OkHttp client that logs full request and response bodies. It builds Retrofit
 * services on that client with a Moshi converter that uses reflection-based Kotlin adapters.
 * Callers either run raw requests synchronously through execute or use the live radio and podcast
 * service proxies, and both paths share the same client and logging.
 */
package com.miderio.playerx.iheartuserreporter

import com.miderio.playerx.iheartuserreporter.liveradio.IHeartLiveRadioService
import com.miderio.playerx.iheartuserreporter.podcast.IHeartPodcastService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object IHeartApi {

	private val httpClient = OkHttpClient.Builder().apply {
		val logging = HttpLoggingInterceptor()
		logging.level = HttpLoggingInterceptor.Level.BODY
		addInterceptor(logging)
	}.build()

	/**
	 * Blocks the calling thread, and the returned body is left open, so the caller must close it;
	 * null when the response carries no body.
	 */
	fun execute(request: Request): ResponseBody? {
		return httpClient.newCall(request)
			.execute().body
	}

	/**
	 * The body is closed after block returns or throws, and block is skipped when there is no
	 * body.
	 */
	fun execute(request: Request, block: (ResponseBody) -> Unit) {
		httpClient.newCall(request)
			.execute()
			.body
			?.use(block)
	}

	private val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
	private val retrofit = Retrofit.Builder()
		.baseUrl("https://us.api.iheart.com/")
		.client(httpClient)
		.addConverterFactory(MoshiConverterFactory.create(moshi))
		.build()
	/**
	 * Object properties initialize in declaration order, so httpClient, moshi and retrofit already
	 * exist when these proxies are created.
	 */
	val liveRadioService = retrofit.create(IHeartLiveRadioService::class.java)
	val podcastService = retrofit.create(IHeartPodcastService::class.java)
}
