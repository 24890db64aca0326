/*
 * Holds a saved profile id, session id and save time. One shared Moshi adapter serializes it,
 * sending the Date through DateJsonAdapter.
 */
package com.miderio.playerx.iheartuserreporter.user

import com.miderio.playerx.platform.PlatformConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.util.Date

@JsonClass(generateAdapter = false)
data class IHeartUserProfile(
        @Json(name = "savedTimestamp") val savedTimestamp: Date,
        @Json(name = "profileId") val profileId: String,
        @Json(name = "sessionId") val sessionId: String

) {
    companion object {
        /**
         * Built once and reused by the PlatformConfig extensions. DateJsonAdapter is added before
         * the reflective Kotlin factory, which addLast puts at the end, so Date fields use the
         * epoch-millis adapter.
         */
        val moshiAdapter: JsonAdapter<IHeartUserProfile> =
                Moshi.Builder()
                        .add(DateJsonAdapter())
                        .addLast(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(IHeartUserProfile::class.java)

        fun getProfileId(config: PlatformConfig): String {
            // Returns the literal text "null", not a Kotlin null, when no profile is stored or it
            // fails to parse.
            return config.getIHeartUserProfile()?.profileId ?: "null"
        }
    }
}
