/*
 * Reads and writes the two-key JSON object for PlaylistTracksInfo: href as an optional string and
 * total as an integer that may not be null. fromJson tracks href with a presence flag, but for
 * total it relies on the local staying null, since a parsed total can never be null. A missing
 * total therefore keeps the constructor's default.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistTracksInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistTracksInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("href", "total")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "href")
    /**
     * Int::class.java is the primitive int, so this adapter does not accept JSON null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("PlaylistTracksInfo").append(')')
	}

    override fun fromJson(reader: JsonReader): PlaylistTracksInfo {
        var href: String? = null
        var total: Int? = null
        var hrefSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    href = this.nullableStringAdapter.fromJson(reader)
                    hrefSet = 1
                }
                1 -> {
                    total = this.intAdapter.fromJson(reader)
                    // An explicit null total is rejected with an exception rather than stored:
                    // {"total":null} fails while {} succeeds.
                    if (total == null) {
                        throw Util.unexpectedNull("total", "total", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = com.miderio.playerx.spotify.api.model.PlaylistTracksInfo()
        if (hrefSet == 1) {
            result.href = href
        }
        // If total never appeared, the local is still null and the elvis operator keeps the
        // existing value, so {"href":"a"} leaves total unchanged.
        result.total = total ?: result.total
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistTracksInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("href")
            this.nullableStringAdapter.toJson(writer, value_.href)
            writer.name("total")
            // total is always written as a number and is never omitted.
            this.intAdapter.toJson(writer, value_.total)
            writer.endObject()
        }
    }
}
