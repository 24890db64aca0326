/*
 * Reads and writes ApiMetadata as a JSON object whose thirteen keys map one-to-one onto its
 * nullable properties. fromJson matches each key against a prebuilt name table and decodes the
 * value with one of four shared type adapters. It remembers which keys appeared, then copies only
 * those onto a freshly constructed ApiMetadata. toJson writes every property back out under the
 * same keys in a fixed order.
 */
package com.miderio.playerx.iheartuserreporter.liveradio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [ApiMetadata]
 */
@Suppress("unused")
class ApiMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiMetadata>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order. Inserting or reordering a name means renumbering those branches;
     * moving "title", for example, changes which field index 10 fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("albumId",
    "artist",
    "artistId",
    "dataSource",
    "endTime",
    "explicitLyrics",
    "imagePath",
    "lyricsId",
    "offset",
    "startTime",
    "title",
    "trackDuration",
    "trackId")

    /**
     * One adapter instance serves all six Long properties, and the field name given is just the
     * first of them. Being nullable, it turns JSON null into null rather than failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "albumId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "artist")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "explicitLyrics")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "lyricsId")

    /**
     * Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiMetadata {
        var albumId: Long? = null
        var artist: String? = null
        var artistId: Long? = null
        var dataSource: String? = null
        var endTime: Long? = null
        var explicitLyrics: Boolean? = null
        var imagePath: String? = null
        var lyricsId: Int? = null
        var offset: Long? = null
        var startTime: Long? = null
        var title: String? = null
        var trackDuration: Int? = null
        var trackId: Long? = null
        // Each flag records that its key was present, even when its value was JSON null, so an
        // explicit null can be told apart from a missing key.
        var albumIdSet = false
        var artistSet = false
        var artistIdSet = false
        var dataSourceSet = false
        var endTimeSet = false
        var explicitLyricsSet = false
        var imagePathSet = false
        var lyricsIdSet = false
        var offsetSet = false
        var startTimeSet = false
        var titleSet = false
        var trackDurationSet = false
        var trackIdSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value and its
            // flag stays true.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value both, so extra fields in the input
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    albumId = nullableLongAdapter.fromJson(reader)
                    albumIdSet = true
                }
                1 -> {
                    artist = nullableStringAdapter.fromJson(reader)
                    artistSet = true
                }
                2 -> {
                    artistId = nullableLongAdapter.fromJson(reader)
                    artistIdSet = true
                }
                3 -> {
                    dataSource = nullableStringAdapter.fromJson(reader)
                    dataSourceSet = true
                }
                4 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    endTimeSet = true
                }
                5 -> {
                    explicitLyrics = nullableBooleanAdapter.fromJson(reader)
                    explicitLyricsSet = true
                }
                6 -> {
                    imagePath = nullableStringAdapter.fromJson(reader)
                    imagePathSet = true
                }
                7 -> {
                    lyricsId = nullableIntAdapter.fromJson(reader)
                    lyricsIdSet = true
                }
                8 -> {
                    offset = nullableLongAdapter.fromJson(reader)
                    offsetSet = true
                }
                9 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    startTimeSet = true
                }
                10 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                11 -> {
                    trackDuration = nullableIntAdapter.fromJson(reader)
                    trackDurationSet = true
                }
                12 -> {
                    trackId = nullableLongAdapter.fromJson(reader)
                    trackIdSet = true
                }
            }
        }
        reader.endObject()
        // Needs a no-argument constructor and settable properties. A property whose key was absent
        // keeps whatever default ApiMetadata gives it, while {"title": null} overwrites title with
        // null.
        val _result = ApiMetadata()
        if (albumIdSet) {
            _result.albumId = albumId
        }
        if (artistSet) {
            _result.artist = artist
        }
        if (artistIdSet) {
            _result.artistId = artistId
        }
        if (dataSourceSet) {
            _result.dataSource = dataSource
        }
        if (endTimeSet) {
            _result.endTime = endTime
        }
        if (explicitLyricsSet) {
            _result.explicitLyrics = explicitLyrics
        }
        if (imagePathSet) {
            _result.imagePath = imagePath
        }
        if (lyricsIdSet) {
            _result.lyricsId = lyricsId
        }
        if (offsetSet) {
            _result.offset = offset
        }
        if (startTimeSet) {
            _result.startTime = startTime
        }
        if (titleSet) {
            _result.title = title
        }
        if (trackDurationSet) {
            _result.trackDuration = trackDuration
        }
        if (trackIdSet) {
            _result.trackId = trackId
        }
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: ApiMetadata?) {
        // A null object is rejected here rather than written as JSON null; callers that want JSON
        // null must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All thirteen names are written even for null properties. The nullable adapters emit JSON
        // null, and whether such a pair survives depends on the writer's serializeNulls setting.
        writer.name("albumId")
        nullableLongAdapter.toJson(writer, value_.albumId)
        writer.name("artist")
        nullableStringAdapter.toJson(writer, value_.artist)
        writer.name("artistId")
        nullableLongAdapter.toJson(writer, value_.artistId)
        writer.name("dataSource")
        nullableStringAdapter.toJson(writer, value_.dataSource)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("explicitLyrics")
        nullableBooleanAdapter.toJson(writer, value_.explicitLyrics)
        writer.name("imagePath")
        nullableStringAdapter.toJson(writer, value_.imagePath)
        writer.name("lyricsId")
        nullableIntAdapter.toJson(writer, value_.lyricsId)
        writer.name("offset")
        nullableLongAdapter.toJson(writer, value_.offset)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("trackDuration")
        nullableIntAdapter.toJson(writer, value_.trackDuration)
        writer.name("trackId")
        nullableLongAdapter.toJson(writer, value_.trackId)
        writer.endObject()
    }
}
