/*
 * Reads and writes ArtistSimple as a JSON object with six keys through Moshi's streaming API.
 * fromJson records each recognized key's value along with a presence flag, then assigns only the
 * flagged properties on a new ArtistSimple. toJson writes all six names in a fixed order. Two
 * adapters, one for string maps and one for strings, are looked up once per adapter instance and
 * shared by every call.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArtistSimpleJsonAdapter(moshi: Moshi) : JsonAdapter<ArtistSimple>() {
  /**
   * Positions 0 to 5 here must match the branch numbers in fromJson; "uri" sits at index 5 and so
   * lands in the uri branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_urls", "href",
      "id", "name", "type", "uri")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "externalUrls")

  /**
   * Reused for href, id, name, type and uri, each of which may be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ArtistSimple").append(')') }

  override fun fromJson(reader: JsonReader): ArtistSimple {
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var uri: String? = null
    // A flag set to 1 means the key was present, even with a null value, so an explicit null
    // overwrites the constructor default while an absent key leaves it untouched.
    var externalUrlsSet = 0
    var hrefSet = 0
    var idSet = 0
    var nameSet = 0
    var typeSet = 0
    var uriSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
          externalUrlsSet = 1
        }
      1 -> {
          href = nullableStringAdapter.fromJson(reader)
          hrefSet = 1
        }
      2 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = 1
        }
      3 -> {
          name = nullableStringAdapter.fromJson(reader)
          nameSet = 1
        }
      4 -> {
          type = nullableStringAdapter.fromJson(reader)
          typeSet = 1
        }
      5 -> {
          uri = nullableStringAdapter.fromJson(reader)
          uriSet = 1
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested values included, so they neither fail the
          // parse nor shift the keys that follow.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = ArtistSimple()
    if (externalUrlsSet != 0) {
      result.externalUrls = externalUrls
    }
    if (hrefSet != 0) {
      result.href = href
    }
    if (idSet != 0) {
      result.id = id
    }
    if (nameSet != 0) {
      result.name = name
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
   * Throws for a null argument, so wrap with nullSafe() to write null. Null properties go to the
   * nullable adapters, and their output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ArtistSimple?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_urls")
    nullableMapOfStringStringAdapter.toJson(writer, value_.externalUrls)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }
}
