/*
 * Converts lineup attributes, lineup types, playables and track lists to and from strings so Room
 * can store them in text columns. Every JSON case goes through the one shared Jackson mapper. On
 * failure, two of the writers store the text "null". The readers turn null or unparsable input
 * into a default value, Unknown, null or an empty list, and log the parse errors.
 */
package com.landarix.android.two.player.db

import android.util.Log
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.miderio.playercore.model.EnrichedTrack
import com.miderio.playercore.model.Enrichment
import com.miderio.playercore.model.Playable
import com.miderio.playercore.playermgr.Lineup

class PlayedLineupTypeConverters {
    companion object {
        private const val LOG_TAG = "PlayedLineup"

        /**
         * Unknown properties are ignored, so rows that hold extra fields still parse. The mix-ins
         * attach Jackson annotations to Enrichment and Playable without changing those classes.
         */
        val objectMapper = ObjectMapper().apply {
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            this.registerModule(KotlinModule())
            addMixIn(Enrichment::class.java, EnrichmentMixIn::class.java)
            addMixIn(Playable::class.java, PlayableMixIn::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun lineupAttributesToString(attributes: Lineup.Attributes): String {
            return try {
                objectMapper.writeValueAsString(attributes)
            } catch (e: Exception) {
                // Any exception is caught here, and the stored value becomes the JSON literal
                // null, not a database NULL.
                Log.e(
                    LOG_TAG,
                    "Error writing Lineup.Attributes to DB: ",
                    e
                )
                "null"
            }
        }

        @TypeConverter
        @JvmStatic
        fun lineupAttributesFromString(playerAttributesString: String?): Lineup.Attributes {
            // A null column and a JsonProcessingException both give Attributes.default(), while
            // other exceptions still propagate to the caller.
            return playerAttributesString?.let {
                try {
                    objectMapper.readValue<Lineup.Attributes>(
                        it,
                        object : TypeReference<Lineup.Attributes>() {}
                    )
                } catch (e: JsonProcessingException) {
                    Log.e(
                        LOG_TAG,
                        "Error parsing Lineup.Attributes  from DB: ",
                        e
                    )
                    Lineup.Attributes.default()
                }
            } ?: Lineup.Attributes.default()
        }

        /**
         * Only the constant's name is stored, so renaming a constant makes older rows read back as
         * Unknown.
         */
        @TypeConverter
        @JvmStatic
        fun lineupTypeToString(type: LineupType) = type.name

        @TypeConverter
        @JvmStatic
        fun lineupTypeFromString(lineupTypeStr: String?): LineupType {
            lineupTypeStr ?: return LineupType.Unknown

            // valueOf throws for any name that is not a constant, such as "Foo", and that case
            // maps to Unknown.
            return try {
                LineupType.valueOf(lineupTypeStr)
            } catch (e: Exception) {
                LineupType.Unknown
            }
        }

        @TypeConverter
        @JvmStatic
        fun playableToString(playable: Playable): String {
            return try {
                objectMapper.writeValueAsString(playable)
            } catch (e: JsonProcessingException) {
                Log.e(
                    LOG_TAG,
                    "Error writing Playable to DB: ",
                    e
                )
                "null"
            }
        }

        @TypeConverter
        @JvmStatic
        fun playableFromString(playableString: String?): Playable? {
            try {
                playableString?.let {
                    // This return leaves the whole function with the parsed value. A null input
                    // skips the block, and a parse error is logged, so both end at return null.
                    return objectMapper.readValue(
                        it,
                        object : TypeReference<Playable>() {})
                }
            } catch (e: JsonProcessingException) {
                Log.e(
                    LOG_TAG,
                    "Error parsing Playable from DB: ",
                    e
                )
            }
            return null
        }

        @TypeConverter
        @JvmStatic
        fun playbackOrderToString(tracks: List<EnrichedTrack>): String {
            // Giving the list type explicitly makes Jackson write each element as EnrichedTrack
            // despite type erasure. Errors are not caught here.
            val listType = objectMapper.typeFactory
                .constructCollectionType(List::class.java, EnrichedTrack::class.java)

            return objectMapper.writerFor(listType).writeValueAsString(tracks)
        }

        @TypeConverter
        @JvmStatic
        fun playbackOrderFromString(playableString: String?): List<EnrichedTrack> =
            playableString?.let {
                // A null input or unparsable JSON gives an empty list rather than null.
                try {
                    objectMapper.readValue(it, object : TypeReference<List<EnrichedTrack>>() {})
                } catch (e: JsonProcessingException) {
                    Log.e(
                        LOG_TAG,
                        "Error parsing List<EnrichedTrack> from DB: ",
                        e
                    )
                    emptyList()
                }
            } ?: listOf()
    }
}
