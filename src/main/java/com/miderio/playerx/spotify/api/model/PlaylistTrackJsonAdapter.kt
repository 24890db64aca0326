/*
 * Maps a PlaylistTrack to and from a JSON object with the keys added_by, added_at, is_local and
 * track, each value handled by an adapter that Moshi supplies when this adapter is built. fromJson
 * collects values with presence flags and applies only the keys that appeared to a
 * default-constructed PlaylistTrack. toJson writes all four keys back in that same order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistTrack>() {
    /**
     * Indices 0 to 3 must line up with the branches in fromJson. added_at sits at index 1 and is
     * stored in the added_at property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("added_by", "added_at",
            "is_local", "track")
    private val nullableUserPublicAdapter: JsonAdapter<UserPublic?> =
            moshi.adapter(UserPublic::class.java, emptySet(), "addedBy")
    /**
     * added_at is kept as raw text, and no date parsing happens here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "added_at")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isLocal")
    private val nullableTrackAdapter: JsonAdapter<Track?> = moshi.adapter(Track::class.java,
            emptySet(), "track")

    /**
     * 35 is the exact length: 21 for GeneratedJsonAdapter( plus 13 for PlaylistTrack plus 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(").append("PlaylistTrack").append(')')
	}

    override fun fromJson(reader: JsonReader): PlaylistTrack {
        var addedBy: UserPublic? = null
        var isLocal: Boolean? = null
        var track: Track? = null
        var addedBySet = 0
        var isLocalSet = 0
        var trackSet = 0
        // These flags separate a key present with null from a missing key. Only present keys
        // overwrite the defaults of the result below, so {"track":null} clears track while {}
        // keeps it.
        var addedAtSet = 0
        var addedAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->  {
                    addedBy = this.nullableUserPublicAdapter.fromJson(reader)
                    addedBySet = 1
                }
                1 -> {
                    addedAt = this.nullableStringAdapter.fromJson(reader)
                    addedAtSet = 1
                }
                2 -> {
                    isLocal = this.nullableBooleanAdapter.fromJson(reader)
                    isLocalSet = 1
                }
                3 -> {
                    track = this.nullableTrackAdapter.fromJson(reader)
                    trackSet = 1
                }
                -1 -> {
                    // Any other key is skipped along with its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = com.miderio.playerx.spotify.api.model.PlaylistTrack()
        if (addedBySet == 1) {
            result.addedBy = addedBy
        }
        if (addedAtSet == 1) {
            result.added_at = addedAt
        }
        if (isLocalSet == 1) {
            result.isLocal = isLocal
        }
        if (trackSet == 1) {
            result.track = track
        }
        return result
    }

    /**
     * A null PlaylistTrack throws instead of emitting JSON null. nullSafe() gives the form that
     * writes null.
     */
    override fun toJson(writer: JsonWriter, value_: PlaylistTrack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("added_by")
            this.nullableUserPublicAdapter.toJson(writer, value_.addedBy)
            writer.name("added_at")
            this.nullableStringAdapter.toJson(writer, value_.added_at)
            writer.name("is_local")
            this.nullableBooleanAdapter.toJson(writer, value_.isLocal)
            writer.name("track")
            this.nullableTrackAdapter.toJson(writer, value_.track)
            writer.endObject()
        }
    }
}
