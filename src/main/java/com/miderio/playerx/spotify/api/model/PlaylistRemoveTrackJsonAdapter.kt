/*
 * Converts PlaylistRemoveTrack values to and from a JSON object with an optional "positions" array
 * of integers and a required "uri" string. fromJson collects both into locals, skipping unknown
 * keys, then calls the constructor, failing if uri was null or never seen; toJson writes both keys
 * in fixed order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistRemoveTrackJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PlaylistRemoveTrack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("positions",
            "uri")

    /**
     * Requests a Set with boxed Integer elements; because the result is a Set, repeated positions
     * in the JSON array collapse to one entry.
     */
    private val nullableSetOfIntAdapter: JsonAdapter<Set<Int>?> = moshi.adapter(Types.newParameterizedType(Set::class.java,
            Int::class.javaObjectType), emptySet(), "positions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")

    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("PlaylistRemoveTrack").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): PlaylistRemoveTrack {
        reader.beginObject()
        var positions: Set<Int>? = null
        var uri: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> positions = nullableSetOfIntAdapter.fromJson(reader)
                // An explicit "uri": null fails here at once, while a missing uri is only detected
                // after the loop, at construction.
                1 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaylistRemoveTrack(
                positions = positions,
                uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
        )
    }

    /**
     * positions is written even when null; a null PlaylistRemoveTrack throws instead of writing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PlaylistRemoveTrack?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positions")
        nullableSetOfIntAdapter.toJson(writer, value.positions)
        writer.name("uri")
        stringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
