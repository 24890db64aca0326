/*
 * Builds the Retrofit-backed SpotifyService for the Spotify Web API and decodes its error bodies.
 * Two client stacks share one Moshi instance and the same auth interceptor: a lazily built one
 * that also logs full request and response bodies, and a plain one built eagerly. getService
 * chooses between them on each call from devLog.isDebugging(). Both interceptors read the mutable
 * accessToken on every request, so assigning it takes effect for later calls without rebuilding
 * anything. parseError always uses the plain stack's converter, whichever stack served the
 * request.
 */
package com.miderio.playerx.spotify.api

import android.content.Context
import com.miderio.dogpark.vet.devtools.log.DevLog
import com.spotify.sdk.android.auth.AuthorizationClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object SpotifyApi {
    /**
     * The trailing slash is needed because Retrofit rejects a base URL without one, and every
     * relative path in SpotifyService resolves against it.
     */
    private const val BASE_URL = "https://api.spotify.com/v1/"

    /**
     * addLast puts the reflection-based Kotlin adapter after any other factories, so Kotlin data
     * classes with default values can be decoded.
     */
    private val moshi = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()

    private val devLog = DevLog(SpotifyApi::class.java.simpleName)

    /**
     * Being lazy, the body-level logger is only built the first time the debug client is needed.
     */
    private val debugInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }.also { devLog.logD("Debug interceptor instantiated") }
    }

    private val debugClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .addInterceptor(debugInterceptor)
                .addInterceptor { chain ->
                    val newRequest = accessToken?.let { chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build() } ?: chain.request()
                    chain.proceed(newRequest)
                }.build()
    }

    private val debugRetrofit: Retrofit by lazy {
        Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(debugClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
    }
    private val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val newRequest = accessToken?.let { chain.request().newBuilder().addHeader("Authorization", "Bearer $accessToken").build() } ?: chain.request()
                chain.proceed(newRequest)
            }
            .build()

    private val retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    const val PREMIUM_SUBSCRIBER = "premium"
    const val UNAUTHORIZED_CODE = 401

    /**
     * Shared by both clients and read at request time; null means requests carry no Authorization
     * header.
     */
    var accessToken: String? = null

    fun clearCookies(context: Context) = AuthorizationClient.clearCookies(context)

    /**
     * Each call creates a new service proxy, so a change in debugging state applies to services
     * obtained afterwards.
     */
    fun getService(): SpotifyService {
        return if (devLog.isDebugging())
            debugRetrofit.create(SpotifyService::class.java)
        else retrofit.create(SpotifyService::class.java)
    }

    fun parseError(response: Response<*>): SpotifyError? {
        // An empty annotation array is passed because the error type needs no qualifier
        // annotations to find its Moshi adapter.
        val converter = retrofit.responseBodyConverter<SpotifyError>(SpotifyError::class.java, arrayOfNulls(0))
        return try {
            // This returns null when the response has no error body, and on an IOException it
            // returns a SpotifyError with status 0 and a null message.
            response.errorBody()?.let { converter.convert(it) }
        } catch (e: IOException) {
            SpotifyError()
        }
    }
}
