/*
 * Converts between UserPublic objects and JSON objects through Moshi's streaming reader and
 * writer, following the same pattern as the UserPrivate adapter but with eight keys. Only id is
 * required. display_name is nullable and is passed straight to the constructor, while the other
 * optional keys are copied in after construction only if they appeared. toJson writes all eight
 * keys in a fixed order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPublicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPublic>() {
    /**
     * Order must match the numbered when branches in fromJson, since selectName returns the
     * position of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name",
            "external_urls", "followers", "href", "images", "type", "uri")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by display_name and the other optional string keys, so a JSON null for any of them
     * reads as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "displayName")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "externalUrls")

    private val nullableFollowersAdapter: JsonAdapter<Followers?> = moshi.adapter(Followers::class.java,
            emptySet(), "followers")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(), "images")

    /**
     * Capacity 32 is the exact length of the result: 21 prefix characters, 10 for UserPublic and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserPublic").append(')')
    }

    /**
     * Throws only when id is absent or null; unknown keys are skipped, and a repeated key keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): UserPublic {
        var id: String? = null
        var displayName: String? = null
        var externalUrls: Map<String, String>? = null
        var followers: Followers? = null
        var href: String? = null
        var images: List<Image>? = null
        var type: String? = null
        var uri: String? = null
        // display_name has no flag because its value goes into the constructor either way; the six
        // flags mark which of the remaining keys appeared, even with a null value.
        var externalUrlsSet: Boolean = false
        var followersSet: Boolean = false
        var hrefSet: Boolean = false
        var imagesSet: Boolean = false
        var typeSet: Boolean = false
        var uriSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id fails here at once; an absent id fails only after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                // No null check and no flag: a missing display_name and an explicit null both
                // leave displayName null.
                1 -> displayName = nullableStringAdapter.fromJson(reader)
                2 -> {
                    externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
                    externalUrlsSet = true
                }
                3 -> {
                    followers = nullableFollowersAdapter.fromJson(reader)
                    followersSet = true
                }
                4 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    hrefSet = true
                }
                5 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    imagesSet = true
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                7 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    uriSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"7","href":null} gives UserPublic("7", null) and then sets href to null,
        // while externalUrls, followers, images, type and uri keep the values the object was built
        // with.
        return UserPublic(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                displayName = displayName
        ).apply {
            if (externalUrlsSet) {
                this.externalUrls = externalUrls
            }
            if (followersSet) {
                this.followers = followers
            }
            if (hrefSet) {
                this.href = href
            }
            if (imagesSet) {
                this.images = images
            }
            if (typeSet) {
                this.type = type
            }
            if (uriSet) {
                this.uri = uri
            }
        }
    }

    /**
     * A null value throws instead of writing JSON null; otherwise every key is written in the
     * options order, with null values handled by the nullable adapters and the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserPublic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("external_urls")
        nullableMapOfStringStringAdapter.toJson(writer, value_.externalUrls)
        writer.name("followers")
        nullableFollowersAdapter.toJson(writer, value_.followers)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value_.href)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }
}
