/*
 * Converts PlaylistRemoveTracksInfo to and from a JSON object whose single required key, "tracks",
 * holds an array of PlaylistRemoveTrack objects, each decoded by that type's adapter from the
 * Moshi instance.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistRemoveTracksInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PlaylistRemoveTracksInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tracks")

    private val listOfPlaylistRemoveTrackAdapter: JsonAdapter<List<PlaylistRemoveTrack>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            PlaylistRemoveTrack::class.java), emptySet(), "tracks")

    override fun toString(): String = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("PlaylistRemoveTracksInfo").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): PlaylistRemoveTracksInfo {
        reader.beginObject()
        var tracks: List<PlaylistRemoveTrack>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for tracks throws unexpectedNull immediately; an empty array is
                // accepted and yields an empty list.
                0 -> tracks = listOfPlaylistRemoveTrackAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracks",
                        "tracks", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing tracks is reported as missingProperty only here, after all keys are read and the
        // object is closed.
        return PlaylistRemoveTracksInfo(
                tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
        )
    }

    /**
     * Writes the list as-is, so an empty list becomes "tracks": []; a null value itself must go
     * through nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PlaylistRemoveTracksInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracks")
        listOfPlaylistRemoveTrackAdapter.toJson(writer, value.tracks)
        writer.endObject()
    }
}
