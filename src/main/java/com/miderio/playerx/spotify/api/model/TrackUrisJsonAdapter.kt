/*
 * Converts TrackUris to and from a JSON object with one required "uris" array of strings. fromJson
 * rejects a null array or a missing key, ignores other keys and builds TrackUris through its
 * constructor; toJson writes the single key back.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackUrisJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackUris>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uris")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "uris")

    /**
     * The capacity 31 matches "GeneratedJsonAdapter(" (21) plus "TrackUris" (9) plus ")" (1).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TrackUris").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackUris {
        var uris: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uris = listOfStringAdapter.fromJson(reader)
                    if (uris == null) {
                        throw Util.unexpectedNull("uris", "uris", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null here can only mean the key never appeared, since an explicit null already threw
        // in the loop; {} fails with missingProperty, while {"uris": []} gives an empty list.
        if (uris == null) {
            throw Util.missingProperty("uris", "uris", reader)
        }
        return TrackUris(uris)
    }

    /**
     * A null TrackUris throws; wrap the adapter with nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: TrackUris?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uris")
        listOfStringAdapter.toJson(writer, value_.uris)
        writer.endObject()
    }
}
