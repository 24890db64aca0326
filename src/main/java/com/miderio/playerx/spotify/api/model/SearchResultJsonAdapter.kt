/*
 * Parses and writes a SearchResult object whose only recognized key is playlists, a pager of
 * PlaylistSimple items. That value goes to the adapter Moshi resolves for the parameterized type.
 * Every other top-level key is skipped. If playlists is absent, the value from SearchResult's
 * constructor is kept, while an explicit null clears it.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playlists")
    /**
     * The parameterized Pager<PlaylistSimple> type carries the element type, so Moshi can pick the
     * adapter for the pager's items.
     */
    private val nullablePagerOfPlaylistSimpleAdapter: JsonAdapter<Pager<PlaylistSimple>?> =
            moshi.adapter(Types.newParameterizedType(Pager::class.java, PlaylistSimple::class.java),
            emptySet(), "playlists")

    /**
     * 34 is the exact length: 21 for GeneratedJsonAdapter( plus 12 for SearchResult plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
		append("GeneratedJsonAdapter(").append("SearchResult").append(')')
	}

    override fun fromJson(reader: JsonReader): SearchResult {
        var playlists: Pager<PlaylistSimple>? = null
        var playlistsSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    playlists = this.nullablePagerOfPlaylistSimpleAdapter.fromJson(reader)
                    playlistsSet = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = com.miderio.playerx.spotify.api.model.SearchResult()
        if (playlistsSet == 1) {
            result.playlists = playlists
        }
        return result
    }

    /**
     * Throws on null input. Wrap with nullSafe() to allow writing null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("playlists")
            this.nullablePagerOfPlaylistSimpleAdapter.toJson(writer, value_.playlists)
            writer.endObject()
        }
    }
}
