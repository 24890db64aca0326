/*
 * Converts AlbumSimple objects to and from JSON objects with thirteen snake_case keys, using
 * Moshi's streaming reader and writer. Reading matches each key against a fixed option table,
 * stores the value in a local variable and raises a matching set flag. It then copies only the
 * flagged values onto a fresh AlbumSimple, so keys that never appear keep the constructor's
 * values. Writing emits all thirteen names in table order. The four field adapters are fetched
 * once from the Moshi instance at construction and reused on every call.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AlbumSimpleJsonAdapter(moshi: Moshi) : JsonAdapter<AlbumSimple>() {
  /**
   * The position of each name here is the number matched in fromJson's when branches, so
   * reordering or inserting a name means renumbering those branches; for example "images" is index
   * 6 and reaches the images branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("album_group", "album_type",
      "available_markets", "external_urls", "href", "id", "images", "name", "release_date",
      "release_date_precision", "restrictions", "type", "uri")

  /**
   * One nullable String adapter serves all nine string keys; the last argument is a property name
   * Moshi can report in errors, not the JSON key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "albumGroup")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "availableMarkets")

  /**
   * Shared by external_urls and restrictions, which are both read as string-to-string maps.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "externalUrls")

  private val nullableListOfImageAdapter: JsonAdapter<List<Image>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "images")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AlbumSimple").append(')') }

  override fun fromJson(reader: JsonReader): AlbumSimple {
    var albumGroup: String? = null
    var albumType: String? = null
    var availableMarkets: List<String>? = null
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var images: List<Image>? = null
    var name: String? = null
    var releaseDate: String? = null
    var releaseDatePrecision: String? = null
    var restrictions: Map<String, String>? = null
    var type: String? = null
    var uri: String? = null
    // Each flag records that its key appeared, even with a JSON null value, which lets the copy
    // step below tell an explicit null apart from a missing key.
    var albumGroupSet = 0
    var albumTypeSet = 0
    var availableMarketsSet = 0
    var externalUrlsSet = 0
    var hrefSet = 0
    var idSet = 0
    var imagesSet = 0
    var nameSet = 0
    var releaseDateSet = 0
    var releaseDatePrecisionSet = 0
    var restrictionsSet = 0
    var typeSet = 0
    var uriSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index or -1 for an unlisted name; if a key repeats, the
      // later value overwrites the earlier one because each branch simply reassigns.
      when (reader.selectName(options)) {
      0 -> {
          albumGroup = nullableStringAdapter.fromJson(reader)
          albumGroupSet = 1
        }
      1 -> {
          albumType = nullableStringAdapter.fromJson(reader)
          albumTypeSet = 1
        }
      2 -> {
          availableMarkets = nullableListOfStringAdapter.fromJson(reader)
          availableMarketsSet = 1
        }
      3 -> {
          externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
          externalUrlsSet = 1
        }
      4 -> {
          href = nullableStringAdapter.fromJson(reader)
          hrefSet = 1
        }
      5 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = 1
        }
      6 -> {
          images = nullableListOfImageAdapter.fromJson(reader)
          imagesSet = 1
        }
      7 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = 1
        }
      8 -> {
          releaseDate = nullableStringAdapter.fromJson(reader)
          releaseDateSet = 1
        }
      9 -> {
          releaseDatePrecision = nullableStringAdapter.fromJson(reader)
          releaseDatePrecisionSet = 1
        }
      10 -> {
          restrictions = nullableMapOfStringStringAdapter.fromJson(reader)
          restrictionsSet = 1
        }
      11 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = 1
        }
      12 -> {
          uri = nullableStringAdapter.fromJson(reader)
          uriSet = 1
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, nested content included, leaves the reader
          // at the next key, so unknown keys are ignored instead of failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built with its no-argument constructor and then mutated; a key sent as null
    // sets the property to null, while a missing key leaves the constructor's value in place.
    val result = AlbumSimple()
    if (albumGroupSet != 0) {
      result.albumGroup = albumGroup
    }
    if (albumTypeSet != 0) {
      result.albumType = albumType
    }
    if (availableMarketsSet != 0) {
      result.availableMarkets = availableMarkets
    }
    if (externalUrlsSet != 0) {
      result.externalUrls = externalUrls
    }
    if (hrefSet != 0) {
      result.href = href
    }
    if (idSet != 0) {
      result.id = id
    }
    if (imagesSet != 0) {
      result.images = images
    }
    if (nameSet != 0) {
      result.name = name
    }
    if (releaseDateSet != 0) {
      result.releaseDate = releaseDate
    }
    if (releaseDatePrecisionSet != 0) {
      result.releaseDatePrecision = releaseDatePrecision
    }
    if (restrictionsSet != 0) {
      result.restrictions = restrictions
    }
    if (typeSet != 0) {
      result.type = type
    }
    if (uriSet != 0) {
      result.uri = uri
    }
    return result
  }

  /**
   * Every name is written even when its value is null; whether such a null shows up in the output
   * or the pair is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AlbumSimple?) {
    // A null value_ is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe(), which handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("album_group")
    nullableStringAdapter.toJson(writer, value_.albumGroup)
    writer.name("album_type")
    nullableStringAdapter.toJson(writer, value_.albumType)
    writer.name("available_markets")
    nullableListOfStringAdapter.toJson(writer, value_.availableMarkets)
    writer.name("external_urls")
    nullableMapOfStringStringAdapter.toJson(writer, value_.externalUrls)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("images")
    nullableListOfImageAdapter.toJson(writer, value_.images)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("release_date")
    nullableStringAdapter.toJson(writer, value_.releaseDate)
    writer.name("release_date_precision")
    nullableStringAdapter.toJson(writer, value_.releaseDatePrecision)
    writer.name("restrictions")
    nullableMapOfStringStringAdapter.toJson(writer, value_.restrictions)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
