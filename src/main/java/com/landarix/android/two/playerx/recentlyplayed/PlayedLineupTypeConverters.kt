/*
 * Room type converters that store lineup data as column strings and rebuild it when rows are read.
 * LineupAttributes, Playable and CoreTrack lists go to and from JSON through one shared Jackson
 * mapper, while LineupType and ProviderId are stored by their enum names. On the read side, a null
 * column or a parse failure falls back to a default attributes value, a null playable, an empty
 * list, Unknown or Extended. The companion reads platformConfig from the application graph when it
 * first initializes, so that graph must be built before any converter runs.
 */
package com.landarix.android.two.playerx.recentlyplayed

import android.util.Log
import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.type.CollectionType
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fasterxml.jackson.module.kotlin.readValue
import com.landarix.android.appcommon.app.HoundApplication
import com.miderio.playerx.definitions.CoreTrack
import com.miderio.playerx.definitions.Playable
import com.miderio.playerx.definitions.lineup.LineupAttributes
import com.miderio.playerx.definitions.provider.ProviderId

internal class PlayedLineupTypeConverters {

    companion object {
        /**
         * Used only to build the fallback attributes when a stored value is missing or cannot be
         * parsed.
         */
        private val platformConfig = HoundApplication.graph2
                .houndPlayerX
                .platformConfig

        /**
         * Reused between calls to the converter methods of this class.
         * */
        val objectMapper = ObjectMapper().apply {
            // JSON properties with no matching field are skipped, so stored rows that carry extra
            // fields still parse.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // The Kotlin module lets Jackson create Kotlin classes through their constructors when
            // it reads them.
            registerModule(
                KotlinModule.Builder()
                    .build()
            )
            // The mix-in puts CoreTrackMixIn's Jackson annotations onto CoreTrack, wherever a
            // CoreTrack is written or read.
            addMixIn(CoreTrack::class.java, CoreTrackMixIn::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun lineupAttributesToString(attributes: LineupAttributes): String = try {
            // Any exception during writing is logged, and the literal text "null" is stored in
            // place of the attributes.
            objectMapper.writeValueAsString(attributes)
        } catch (e: Exception) {
            Log.e("PlayedLineup", "Error writing Lineup.Attributes to DB: ", e)
            "null"
        }

        @TypeConverter
        @JvmStatic
        fun lineupAttributesFromString(value: String?): LineupAttributes = try {
            // A null column produces the default attributes, not an error.
            value?.let {
                val providerAttrs: LineupAttributes = objectMapper.readValue<LineupAttributes>(it)
                providerAttrs
            } ?: LineupAttributes.default(platformConfig)
        } catch (e: JsonProcessingException) {
            Log.e("PlayedLineup", "Error parsing Lineup.Attributes  from DB: ", e)
            LineupAttributes.default(platformConfig)
        }


        @TypeConverter
        @JvmStatic
        fun playableFromString(value: String?): Playable? = try {
            // A null column gives a null Playable.
            value?.let {
                objectMapper.readValue<Playable>(it)
            }
        } catch (e: JsonProcessingException) {
            Log.e("PlayedLineup", "Error parsing Playable from DB: ", e)
            null
        }

        @TypeConverter
        @JvmStatic
        fun lineupTypeToString(type: LineupType): String = type.name

        @TypeConverter
        @JvmStatic
        fun lineupTypeFromString(value: String?): LineupType = value?.let {
            try {
                // valueOf throws for a name that is not in the enum, so such a stored name reads
                // back as Unknown.
                LineupType.valueOf(it)
            } catch (e: Exception) {
                LineupType.Unknown
            }
        } ?: LineupType.Unknown


        @TypeConverter
        @JvmStatic
        fun playableToString(playable: Playable): String = try {
            objectMapper.writeValueAsString(playable)
        } catch (e: JsonProcessingException) {
            Log.e("PlayedLineup", "Error writing Playable to DB: ", e)
            "null"
        }

        @TypeConverter
        @JvmStatic
        fun playbackOrderToString(tracks: List<CoreTrack>): String {
            // The element type is named explicitly so the writer handles each item as a CoreTrack,
            // including the mix-in.
            val javaType: CollectionType = objectMapper.typeFactory.constructCollectionType(
                List::class.java,
                CoreTrack::class.java
            )
            // There is no try here, so a serialization failure reaches the caller.
            return objectMapper.writerFor(javaType).writeValueAsString(tracks)
        }

        @TypeConverter
        @JvmStatic
        fun playbackOrderFromString(value: String?): List<CoreTrack> {
            return value?.run {
                try {
                    val javaType: CollectionType = objectMapper.typeFactory.constructCollectionType(
                        List::class.java,
                        CoreTrack::class.java
                    )
                    // The reader uses the same CoreTrack list type that playbackOrderToString
                    // writes.
                    objectMapper.readerFor(javaType).readValue<List<CoreTrack>>(this)
                } catch (e: JsonProcessingException) {
                    Log.e("PlayedLineup", "Error parsing List<CoreTrack> from DB: ", e)
                    // run is inline, so this return exits playbackOrderFromString itself with an
                    // empty list.
                    return emptyList()
                }
            } ?: emptyList()
        }

        @TypeConverter
        @JvmStatic
        fun providerIdToString(providerId: ProviderId): String = providerId.name


        @TypeConverter
        @JvmStatic
        fun providerIdFromString(value: String?): ProviderId =
            value?.let {
                try {
                    ProviderId.valueOf(it)
                } catch (e: Exception) {
                    // Both an unknown name and a null column map to Extended.
                    ProviderId.Extended
                }
            } ?: ProviderId.Extended

    }

}
