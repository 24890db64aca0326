/*
 * Supplies a default OkHttp client and a Retrofit Jackson converter whose mapper, taken from
 * JsonUtils, gets Kotlin support registered in place.
 */
package com.landarix.android.two.graph

import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.landarix.android.vertical.common.util.JsonUtils
import okhttp3.OkHttpClient
import retrofit2.converter.jackson.JacksonConverterFactory

class NetworkModule {

    fun providesOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()


    fun providesJacksonConverter(): JacksonConverterFactory =
        JacksonConverterFactory.create(
            JsonUtils.getObjectMapper().registerModule(KotlinModule.Builder().build())
        )
}
