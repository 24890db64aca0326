package com.miderio.playerx.spotify

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Holds the stored Spotify profile fields and shares one Moshi adapter that converts them to and
 * from JSON through Kotlin reflection.
 */
@JsonClass(generateAdapter = false)
data class SpotifyUser(
    val id: String,
    val displayName: String,
    val isPremiumSubscriber: Boolean = false
) {
    companion object {
        /**
         * The reflection factory applies the default false when the JSON lacks
         * isPremiumSubscriber.
         */
        val moshiAdapter: JsonAdapter<SpotifyUser> = Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
            .adapter(SpotifyUser::class.java)
    }
}
