/*
 * Holds three base service addresses as constants; JvmName fixes the Java-facing class name.
 */
@file:JvmName("HoundServiceApiKt")

package com.miderio.serviceapi

const val SECURE_API_MIDOMI_API_URL = "https://secureapi.songsearch.example/v2/"

const val API_MIDOMI_API_URL = "https://api.songsearch.example:443/v2/"

const val DATA_MIDOMI_API_URL = "https://data.songsearch.example:443/v2/"
