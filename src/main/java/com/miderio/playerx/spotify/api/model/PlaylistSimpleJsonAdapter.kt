/*
 * Converts a PlaylistSimple to and from a JSON object with twelve snake_case keys, and hands each
 * value to an adapter obtained from the Moshi instance at construction. fromJson reads keys in any
 * order through the options table and records which keys were present. Only after the object
 * closes does it copy those values into a freshly constructed PlaylistSimple, so absent keys keep
 * the constructor's defaults. toJson writes the same twelve keys in options order. The options
 * list and the when branches share positional indices, so adding or reordering a key means
 * changing both together.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PlaylistSimpleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistSimple>() {
    /**
     * Index order here is the contract with the when in fromJson: position 5 is the JSON key
     * public, which lands in isPublic, and position 10 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collaborative", "external_urls",
            "href", "id", "images", "public", "name", "owner", "snapshot_id", "tracks", "type", "uri")
    /**
     * One Boolean? adapter serves both collaborative and public. javaObjectType asks for
     * java.lang.Boolean, whose Moshi adapter tolerates JSON null, unlike the primitive boolean
     * adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "collaborative")
    /**
     * MutableMap with two String arguments yields the java.util.Map<String, String> type that
     * Moshi needs to build the adapter for external_urls.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
                    String::class.java), emptySet(), "externalUrls")
    /**
     * Shared by href, id, name, snapshot_id, type and uri.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "href")
    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Image::class.java),
            emptySet(), "images")
    private val nullableUserPublicAdapter: JsonAdapter<UserPublic?> =
            moshi.adapter(UserPublic::class.java, emptySet(), "owner")
    private val nullablePlaylistTracksInfoAdapter: JsonAdapter<PlaylistTracksInfo?> =
            moshi.adapter(PlaylistTracksInfo::class.java, emptySet(), "tracks")

    /**
     * The capacity 36 is the exact result length: 21 for GeneratedJsonAdapter( plus 14 for
     * PlaylistSimple plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
		append("GeneratedJsonAdapter(").append("PlaylistSimple").append(')')
	}

    override fun fromJson(reader: JsonReader): PlaylistSimple {
        var collaborative: Boolean? = null
        var externalUrls: Map<String, String>? = null
        var href: String? = null
        var id: String? = null
        var images: List<Image>? = null
        var isPublic: Boolean? = null
        var name: String? = null
        var owner: UserPublic? = null
        var snapshotId: String? = null
        var tracks: PlaylistTracksInfo? = null
        var `type`: String? = null
        var uri: String? = null
        // Each flag records that its key appeared, even with a JSON null. This lets fromJson tell
        // an explicit null, which clears the property, from a missing key, which leaves the
        // default alone.
        var collaborativeSet = 0
        var externalUrlsSet = 0
        var hrefSet = 0
        var idSet = 0
        var imagesSet = 0
        var isPublicSet = 0
        var nameSet = 0
        var ownerSet = 0
        var snapshotIdSet = 0
        var tracksSet = 0
        var typeSet = 0
        var uriSet = 0
        // beginObject throws if the next token is not an object, so a JSON array or null here
        // fails instead of yielding an empty PlaylistSimple.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for anything else. A repeated
            // key is read again and the later value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    collaborative = this.nullableBooleanAdapter.fromJson(reader)
                    collaborativeSet = 1
                }
                1 -> {
                    externalUrls = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    externalUrlsSet = 1
                }
                2 -> {
                    href = this.nullableStringAdapter.fromJson(reader)
                    hrefSet = 1
                }

                3 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    idSet = 1
                }

                4 -> {
                    images = this.nullableListOfImageAdapter.fromJson(reader)
                    imagesSet = 1
                }

                5 -> {
                    isPublic = this.nullableBooleanAdapter.fromJson(reader)
                    isPublicSet = 1
                }

                6 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    nameSet = 1
                }

                7 -> {
                    owner = this.nullableUserPublicAdapter.fromJson(reader)
                    ownerSet = 1
                }

                8 -> {
                    snapshotId = this.nullableStringAdapter.fromJson(reader)
                    snapshotIdSet = 1
                }

                9 -> {
                    tracks = this.nullablePlaylistTracksInfoAdapter.fromJson(reader)
                    tracksSet = 1
                }

                10 -> {
                    `type` = this.nullableStringAdapter.fromJson(reader)
                    typeSet = 1
                }

                11 -> {
                    uri = this.nullableStringAdapter.fromJson(reader)
                    uriSet = 1
                }

                -1 -> {
                    // Unrecognized keys are dropped together with their whole value, nested
                    // objects included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object comes from the no-arg constructor and is filled afterwards. For example,
        // {"name":null} sets name to null, while {} leaves name at whatever the constructor gave
        // it.
        val result = com.miderio.playerx.spotify.api.model.PlaylistSimple()
        if (collaborativeSet == 1) {
            result.collaborative = collaborative
        }
        if (externalUrlsSet == 1) {
            result.externalUrls = externalUrls
        }
        if (hrefSet == 1) {
            result.href = href
        }
        if (idSet == 1) {
            result.id = id
        }
        if (imagesSet == 1) {
            result.images = images
        }
        if (isPublicSet == 1) {
            result.isPublic = isPublic
        }
        if (nameSet == 1) {
            result.name = name
        }
        if (ownerSet == 1) {
            result.owner = owner
        }
        if (snapshotIdSet == 1) {
            result.snapshotId = snapshotId
        }
        if (tracksSet == 1) {
            result.tracks = tracks
        }
        if (typeSet == 1) {
            result.type = `type`
        }
        if (uriSet == 1) {
            result.uri = uri
        }
        return result
    }

    /**
     * Throws on a null PlaylistSimple rather than writing JSON null. Callers that need null
     * support wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PlaylistSimple?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // All twelve keys are written in options order on every call. A null property goes to
            // its nested adapter as null, and whether that key then appears depends on the
            // writer's serializeNulls setting.
            writer.beginObject()
            writer.name("collaborative")
            this.nullableBooleanAdapter.toJson(writer, value_.collaborative)
            writer.name("external_urls")
            this.nullableMapOfStringStringAdapter.toJson(writer, value_.externalUrls)
            writer.name("href")
            this.nullableStringAdapter.toJson(writer, value_.href)
            writer.name("id")
            this.nullableStringAdapter.toJson(writer, value_.id)
            writer.name("images")
            this.nullableListOfImageAdapter.toJson(writer, value_.images)
            writer.name("public")
            this.nullableBooleanAdapter.toJson(writer, value_.isPublic)
            writer.name("name")
            this.nullableStringAdapter.toJson(writer, value_.name)
            writer.name("owner")
            this.nullableUserPublicAdapter.toJson(writer, value_.owner)
            writer.name("snapshot_id")
            this.nullableStringAdapter.toJson(writer, value_.snapshotId)
            writer.name("tracks")
            this.nullablePlaylistTracksInfoAdapter.toJson(writer, value_.tracks)
            writer.name("type")
            this.nullableStringAdapter.toJson(writer, value_.type)
            writer.name("uri")
            this.nullableStringAdapter.toJson(writer, value_.uri)
            writer.endObject()
        }
    }
}
