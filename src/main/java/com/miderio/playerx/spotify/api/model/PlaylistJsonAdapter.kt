/*
 * Converts Playlist objects to and from JSON with Moshi, mapping fourteen JSON keys onto
 * Playlist's mutable properties. Reading matches each key against a fixed name table and hands the
 * value to a child adapter fetched once from the Moshi instance at construction. It also records
 * which keys appeared, so only those overwrite the defaults of a freshly built Playlist. Writing
 * emits every property under its JSON key in one fixed order. Unknown keys are skipped, and a null
 * Playlist cannot be written unless the adapter is wrapped in nullSafe().
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlaylistJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Playlist>() {
    /**
     * Index order here is the contract with fromJson: selectName returns the position of the
     * matched name, so "collaborative" is 0 and "uri" is 13. Inserting or reordering names
     * requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collaborative",
            "description",
            "external_urls",
            "followers",
            "href",
            "id",
            "images",
            "public",
            "name",
            "owner",
            "snapshot_id",
            "tracks",
            "type",
            "uri")

    /**
     * Shared by both boolean keys, collaborative and public; the boxed Java type is requested so
     * JSON null can be read as Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "collaborative")

    /**
     * One string adapter serves description, href, id, name, snapshot_id, type and uri.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java,
            String::class.java, String::class.java), emptySet(), "externalUrls")

    private val nullableFollowersAdapter: JsonAdapter<Followers?> = moshi.adapter(Followers::class.java,
            emptySet(), "followers")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Image::class.java), emptySet(), "images")

    private val nullableUserPublicAdapter: JsonAdapter<UserPublic?> = moshi.adapter(UserPublic::class.java,
            emptySet(), "owner")

    private val nullablePagerOfPlaylistTrackAdapter: JsonAdapter<Pager<PlaylistTrack>?> = moshi.adapter(Types.newParameterizedType(Pager::class.java,
            PlaylistTrack::class.java), emptySet(), "tracks")

    override fun toString(): String = StringBuilder(30)
            .append("GeneratedJsonAdapter(").append("Playlist").append(')')
            .toString()

    /**
     * Each property has a value plus a _set flag, so an absent key and an explicit JSON null stay
     * distinguishable: for {"name": null} the flag is set and name becomes null, while for {}
     * Playlist keeps whatever default its constructor gives.
     */
    override fun fromJson(reader: JsonReader): Playlist {
        reader.beginObject()
        var collaborative: Boolean? = null
        var collaborative_set = false
        var description: String? = null
        var description_set = false
        var externalUrls: Map<String, String>? = null
        var externalUrls_set = false
        var followers: Followers? = null
        var followers_set = false
        var href: String? = null
        var href_set = false
        var id: String? = null
        var id_set = false
        var images: List<Image>? = null
        var images_set = false
        var isPublic: Boolean? = null
        var public_set = false
        var name: String? = null
        var name_set = false
        var owner: UserPublic? = null
        var owner_set = false
        var snapshotId: String? = null
        var snapshotId_set = false
        var tracks: Pager<PlaylistTrack>? = null
        var tracks_set = false
        var type: String? = null
        var type_set = false
        var uri: String? = null
        var uri_set = false
        // A key that appears twice is read twice and the later value wins, since each branch
        // simply overwrites its local variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collaborative = nullableBooleanAdapter.fromJson(reader)
                    collaborative_set = true
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    description_set = true
                }

                2 -> {
                    externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
                    externalUrls_set = true
                }

                3 -> {
                    followers = nullableFollowersAdapter.fromJson(reader)
                    followers_set = true
                }

                4 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    href_set = true
                }

                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    id_set = true
                }

                6 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    images_set = true
                }

                7 -> {
                    // The JSON key "public" lands in the Kotlin property isPublic, and its flag is
                    // public_set rather than following the property name.
                    isPublic = nullableBooleanAdapter.fromJson(reader)
                    public_set = true
                }

                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = true
                }

                9 -> {
                    owner = nullableUserPublicAdapter.fromJson(reader)
                    owner_set = true
                }

                10 -> {
                    snapshotId = nullableStringAdapter.fromJson(reader)
                    snapshotId_set = true
                }

                11 -> {
                    tracks = nullablePagerOfPlaylistTrackAdapter.fromJson(reader)
                    tracks_set = true
                }

                12 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_set = true
                }

                13 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    uri_set = true
                }

                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name and
                    // then its whole value, nested objects included, must both be skipped to keep
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this playlist when it sits
        // inside an array or a parent object.
        reader.endObject()
        // Playlist is built with its no-argument constructor and then patched only where a flag is
        // set, so no default is replaced by a null that merely came from a local variable's
        // initial value.
        val result = Playlist().apply {
            if (collaborative_set) {
                this.collaborative = collaborative
            }
            if (description_set) {
                this.description = description
            }
            if (externalUrls_set) {
                this.externalUrls = externalUrls
            }
            if (followers_set) {
                this.followers = followers
            }
            if (href_set) {
                this.href = href
            }
            if (id_set) {
                this.id = id
            }
            if (images_set) {
                this.images = images
            }
            if (public_set) {
                this.isPublic = isPublic
            }
            if (name_set) {
                this.name = name
            }
            if (owner_set) {
                this.owner = owner
            }
            if (snapshotId_set) {
                this.snapshotId = snapshotId
            }
            if (tracks_set) {
                this.tracks = tracks
            }
            if (type_set) {
                this.type = type
            }
            if (uri_set) {
                this.uri = uri
            }

        }
        return result
    }

    /**
     * Every one of the fourteen keys is written in the same order as the options table, including
     * properties that are null; whether those null entries actually appear in the output follows
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Playlist?) {
        // A null Playlist is rejected here rather than written as JSON null; callers that need
        // that must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collaborative")
        nullableBooleanAdapter.toJson(writer, value.collaborative)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("external_urls")
        nullableMapOfStringStringAdapter.toJson(writer, value.externalUrls)
        writer.name("followers")
        nullableFollowersAdapter.toJson(writer, value.followers)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value.images)
        // Written as "public" to match what fromJson reads into isPublic, so a written playlist
        // reads back with the same flag.
        writer.name("public")
        nullableBooleanAdapter.toJson(writer, value.isPublic)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("owner")
        nullableUserPublicAdapter.toJson(writer, value.owner)
        writer.name("snapshot_id")
        nullableStringAdapter.toJson(writer, value.snapshotId)
        writer.name("tracks")
        nullablePagerOfPlaylistTrackAdapter.toJson(writer, value.tracks)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value.uri)
        writer.endObject()
    }
}
