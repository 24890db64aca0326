package com.miderio.playercore.mediaprovider.iheartradio

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * JSON mapper for the iHeart API's responses and the saved user profile; unknown fields are
 * ignored so new API fields do not break parsing.
 */
internal val objectMapper: ObjectMapper = ObjectMapper()
    .registerModule(KotlinModule.Builder().build())
    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

/** HTTP client for the iHeart reporting calls. */
internal val httpClient: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(10, TimeUnit.SECONDS)
    .build()
