/*
 * Converts between UserPrivate objects and JSON objects through Moshi's streaming reader and
 * writer. Sub-adapters for strings, the string map, Followers and the Image list are fetched once
 * from the Moshi instance at construction, and both directions use them. fromJson matches each key
 * by its index in a fixed options table and reads the value with the matching sub-adapter. For
 * optional keys it also records that the key appeared. Once the object closes, it builds
 * UserPrivate from the two required values and copies in only the optional values it saw, while
 * toJson writes all twelve keys in one fixed order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserPrivateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPrivate>() {
    /**
     * The position of each name here is the number selectName returns, so the numbered when
     * branches in fromJson depend on this exact order; adding or reordering a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name",
            "birthdate", "country", "email", "external_urls", "followers", "href", "images",
            "product", "type", "uri")

    /**
     * Used for id and display_name; fromJson treats a null result from it as an error for those
     * two keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "birthdate")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "externalUrls")

    private val nullableFollowersAdapter: JsonAdapter<Followers?> = moshi.adapter(Followers::class.java,
            emptySet(), "followers")

    private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(), "images")

    /**
     * The builder capacity 33 matches the result length: 21 characters for the prefix, 11 for
     * UserPrivate and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserPrivate").append(')')
    }

    /**
     * Throws if id or display_name is absent or null; unknown keys are ignored, and when a key
     * repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): UserPrivate {
        var id: String? = null
        var displayName: String? = null
        var birthdate: String? = null
        var country: String? = null
        var email: String? = null
        var externalUrls: Map<String, String>? = null
        var followers: Followers? = null
        var href: String? = null
        var images: List<Image>? = null
        var product: String? = null
        var type: String? = null
        var uri: String? = null
        // Each flag separates a key that was absent from one present with a JSON null, so an
        // explicit null overwrites the property while an absent key leaves whatever the new object
        // already holds.
        var birthdateSet: Boolean = false
        var countrySet: Boolean = false
        var emailSet: Boolean = false
        var externalUrlsSet: Boolean = false
        var followersSet: Boolean = false
        var hrefSet: Boolean = false
        var imagesSet: Boolean = false
        var productSet: Boolean = false
        var typeSet: Boolean = false
        var uriSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails right away with unexpectedNull, unlike a missing key,
                    // which is only caught after the object ends.
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayName", "display_name", reader)
                }
                2 -> {
                    // A null here is kept: for {"birthdate": null} this stores null and sets the
                    // flag, so the property is assigned null below.
                    birthdate = nullableStringAdapter.fromJson(reader)
                    birthdateSet = true
                }
                3 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    countrySet = true
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    emailSet = true
                }
                5 -> {
                    externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
                    externalUrlsSet = true
                }
                6 -> {
                    followers = nullableFollowersAdapter.fromJson(reader)
                    followersSet = true
                }
                7 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    hrefSet = true
                }
                8 -> {
                    images = nullableListOfImageAdapter.fromJson(reader)
                    imagesSet = true
                }
                9 -> {
                    product = nullableStringAdapter.fromJson(reader)
                    productSet = true
                }
                10 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                11 -> {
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
        // endObject runs before the required checks, so a missing required key is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // Only id and display_name go through the constructor; every other property is assigned
        // afterwards inside apply.
        return UserPrivate(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName",
                "display_name", reader)
        ).apply {
            // Example: for {"id":"a","display_name":"b","email":null} only emailSet is true, so
            // email becomes null and country, href and the rest are not touched.
            if (birthdateSet) {
                this.birthdate = birthdate
            }
            if (countrySet) {
                this.country = country
            }
            if (emailSet) {
                this.email = email
            }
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
            if (productSet) {
                this.product = product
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
     * A null value throws instead of being written as JSON null; otherwise every key is written in
     * the options order, and whether a key whose value is null appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserPrivate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("birthdate")
        nullableStringAdapter.toJson(writer, value_.birthdate)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("external_urls")
        nullableMapOfStringStringAdapter.toJson(writer, value_.externalUrls)
        writer.name("followers")
        nullableFollowersAdapter.toJson(writer, value_.followers)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value_.href)
        writer.name("images")
        nullableListOfImageAdapter.toJson(writer, value_.images)
        writer.name("product")
        nullableStringAdapter.toJson(writer, value_.product)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }
}
