/*
 * Converts a Track to and from a JSON object whose keys are the snake_case names in options,
 * handing each value to a Moshi adapter looked up once in the constructor. fromJson gathers values
 * into locals while the keys arrive in any order. It then applies them to a freshly constructed
 * Track, so keys missing from the JSON keep whatever defaults Track() sets. toJson writes the
 * fields back in a fixed order. Several adapters are shared by fields of the same type, so
 * swapping one changes every field that uses it.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Track>() {
    /**
     * selectName returns the position of a matched key in this list, so the indices 0 to 18 in
     * fromJson's when branches depend on this exact order; inserting or reordering a name means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("album",
            "artists", "available_markets", "disc_number", "duration_ms", "explicit", "external_ids",
            "external_urls", "href", "id", "is_playable", "linked_from", "name", "popularity", "preview_url",
            "restrictions", "track_number", "type", "uri")

    private val nullableAlbumSimpleAdapter: JsonAdapter<AlbumSimple?> =
            moshi.adapter(AlbumSimple::class.java, emptySet(), "album")

    /**
     * The last argument only labels the property in Moshi's error message if no adapter can be
     * created for the type.
     */
    private val nullableListOfArtistSimpleAdapter: JsonAdapter<List<ArtistSimple>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ArtistSimple::class.java), emptySet(), "artists")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "availableMarkets")

    /**
     * Non-null Int adapter shared by disc_number and track_number.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "discNumber")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.java, emptySet(), "durationMs")

    /**
     * Boxed Boolean, so a JSON null can come back as null; reused for explicit and is_playable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "explicit")

    /**
     * Shared by external_ids, external_urls and restrictions, although its lookup label names only
     * externalIds.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "externalIds")

    /**
     * Reused for href, id, name, preview_url, type and uri.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "href")

    private val nullableLinkedTrackAdapter: JsonAdapter<LinkedTrack?> =
            moshi.adapter(LinkedTrack::class.java, emptySet(), "linkedFrom")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "popularity")

    /**
     * The capacity 27 is exactly the result length: 21 characters of "GeneratedJsonAdapter(", 5 of
     * "Track" and 1 for ")".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Track").append(')')
    }

    /**
     * The reader must be positioned at a JSON object, or beginObject throws. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): Track {
        var album: AlbumSimple? = null
        var artists: List<ArtistSimple>? = null
        var availableMarkets: List<String>? = null
        // discNumber, durationMs and trackNumber get no Set flag: after the loop a null local can
        // only mean the key was absent, because a null value for them is rejected inside the loop.
        var discNumber: Int? = null
        var durationMs: Long? = null
        var explicit: Boolean? = null
        var externalIds: Map<String, String>? = null
        var externalUrls: Map<String, String>? = null
        var href: String? = null
        var id: String? = null
        var isPlayable: Boolean? = null
        var linkedFrom: LinkedTrack? = null
        var name: String? = null
        var popularity: Int? = null
        var previewUrl: String? = null
        var restrictions: Map<String, String>? = null
        var trackNumber: Int? = null
        var type: String? = null
        var uri: String? = null

        // Each flag records that its key was present even when its value was JSON null, so an
        // explicit null is copied onto the Track while an absent key leaves the Track() default;
        // the local alone cannot tell these two cases apart.
        var albumSet = false
        var artistsSet = false
        var availableMarketsSet = false
        var explicitSet = false
        var externalIdsSet = false
        var externalUrlsSet = false
        var hrefSet = false
        var idSet = false
        var isPlayableSet = false
        var linkedFromSet = false
        var nameSet = false
        var popularitySet = false
        var previewUrlSet = false
        var restrictionsSet = false
        var typeSet = false
        var uriSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is consumed by skipName and skipValue, including any
            // nested object or array, so the reader stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> {
                    album = nullableAlbumSimpleAdapter.fromJson(reader)
                    albumSet = true
                }
                1 -> {
                    artists = nullableListOfArtistSimpleAdapter.fromJson(reader)
                    artistsSet = true
                }
                2 -> {
                    availableMarkets = nullableListOfStringAdapter.fromJson(reader)
                    availableMarketsSet = true
                }
                // A null here throws through Util.unexpectedNull with both the property name and
                // the JSON key, so "disc_number": null fails the whole parse rather than clearing
                // the field.
                3 -> {
                    discNumber = intAdapter.fromJson(reader)
                    if (discNumber == null) {
                        throw Util.unexpectedNull("discNumber", "disc_number", reader)
                    }
                }
                4 -> {
                    durationMs = longAdapter.fromJson(reader)
                    if (durationMs == null) {
                        throw Util.unexpectedNull("durationMs", "duration_ms", reader)
                    }
                }
                5 -> {
                    explicit = nullableBooleanAdapter.fromJson(reader)
                    explicitSet = true
                }
                6 -> {
                    externalIds = nullableMapOfStringStringAdapter.fromJson(reader)
                    externalIdsSet = true
                }
                7 -> {
                    externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
                    externalUrlsSet = true
                }
                8 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    hrefSet = true
                }
                9 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }
                10 -> {
                    isPlayable = nullableBooleanAdapter.fromJson(reader)
                    isPlayableSet = true
                }
                11 -> {
                    linkedFrom = nullableLinkedTrackAdapter.fromJson(reader)
                    linkedFromSet = true
                }
                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    nameSet = true
                }
                13 -> {
                    popularity = nullableIntAdapter.fromJson(reader)
                    popularitySet = true
                }
                14 -> {
                    previewUrl = nullableStringAdapter.fromJson(reader)
                    previewUrlSet = true
                }
                15 -> {
                    restrictions = nullableMapOfStringStringAdapter.fromJson(reader)
                    restrictionsSet = true
                }
                16 -> {
                    trackNumber = intAdapter.fromJson(reader)
                    if (trackNumber == null) {
                        throw Util.unexpectedNull("trackNumber", "track_number", reader)
                    }
                }
                17 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                18 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    uriSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()

        // Track is built with its no-argument constructor and filled through mutable properties,
        // so only what the JSON provided is overwritten. Example: {"name": null, "disc_number": 2}
        // sets name to null and discNumber to 2, while album, durationMs and the rest keep their
        // Track() defaults.
        return Track().apply {
            if (albumSet) { this.album = album }
            if (artistsSet) { this.artists = artists }
            if (availableMarketsSet) { this.availableMarkets = availableMarkets }
            // When the key was absent, the elvis keeps the property's current default.
            this.discNumber = discNumber ?: this.discNumber
            this.durationMs = durationMs ?: this.durationMs
            if (explicitSet) { this.explicit = explicit }
            if (externalIdsSet) { this.externalIds = externalIds }
            if (externalUrlsSet) { this.external_urls = externalUrls }
            if (hrefSet) { this.href = href }
            if (idSet) { this.id = id }
            if (isPlayableSet) { this.isPlayable = isPlayable }
            if (linkedFromSet) { this.linkedFrom = linkedFrom }
            if (nameSet) { this.name = name }
            if (popularitySet) { this.popularity = popularity }
            if (previewUrlSet) { this.previewUrl = previewUrl }
            if (restrictionsSet) { this.restrictions = restrictions }
            this.trackNumber = trackNumber ?: this.trackNumber
            if (typeSet) { this.type = type }
            if (uriSet) { this.uri = uri }
        }
    }

    /**
     * Unlike a missing field in fromJson, a null Track is refused with a NullPointerException;
     * callers that need null must use this adapter's nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Track?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nineteen keys are written in the same order as options, null fields included;
        // whether those nulls reach the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("album")
        nullableAlbumSimpleAdapter.toJson(writer, value_.album)

        writer.name("artists")
        nullableListOfArtistSimpleAdapter.toJson(writer, value_.artists)

        writer.name("available_markets")
        nullableListOfStringAdapter.toJson(writer, value_.availableMarkets)

        writer.name("disc_number")
        intAdapter.toJson(writer, value_.discNumber)

        writer.name("duration_ms")
        longAdapter.toJson(writer, value_.durationMs)

        writer.name("explicit")
        nullableBooleanAdapter.toJson(writer, value_.explicit)

        writer.name("external_ids")
        nullableMapOfStringStringAdapter.toJson(writer, value_.externalIds)

        writer.name("external_urls")
        // Reads the property external_urls, the one field not in camelCase, which fromJson assigns
        // as well.
        nullableMapOfStringStringAdapter.toJson(writer, value_.external_urls)

        writer.name("href")
        nullableStringAdapter.toJson(writer, value_.href)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("is_playable")
        nullableBooleanAdapter.toJson(writer, value_.isPlayable)

        writer.name("linked_from")
        nullableLinkedTrackAdapter.toJson(writer, value_.linkedFrom)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("popularity")
        nullableIntAdapter.toJson(writer, value_.popularity)

        writer.name("preview_url")
        nullableStringAdapter.toJson(writer, value_.previewUrl)

        writer.name("restrictions")
        nullableMapOfStringStringAdapter.toJson(writer, value_.restrictions)

        writer.name("track_number")
        intAdapter.toJson(writer, value_.trackNumber)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)

        writer.endObject()
    }
}
