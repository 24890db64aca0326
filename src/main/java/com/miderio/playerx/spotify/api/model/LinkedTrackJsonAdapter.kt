/*
 * Converts LinkedTrack objects to and from JSON objects with the keys external_urls, href, id,
 * type and uri, mapping external_urls onto the externalUrls property. A parameterized Map<String,
 * String> adapter handles external_urls, and one shared nullable String adapter handles the other
 * four keys. fromJson collects each value into a local plus a flag, then copies only flagged
 * values onto a fresh LinkedTrack. toJson writes all five keys back in the same order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LinkedTrackJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedTrack>() {
  /**
   * selectName yields the index of the matched name, so branches 0 through 4 in fromJson must
   * follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("external_urls", "href", "id", "type", "uri")

  /**
   * Types.newParameterizedType lets Moshi resolve an adapter for the full Map<String, String> type
   * rather than a raw Map.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "externalUrls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LinkedTrack").append(')')
  }

  override fun fromJson(reader: JsonReader): LinkedTrack {
    var externalUrls: Map<String, String>? = null
    var href: String? = null
    var id: String? = null
    var type: String? = null
    var uri: String? = null
    var externalUrlsSet: Boolean = false
    var hrefSet: Boolean = false
    var idSet: Boolean = false
    var typeSet: Boolean = false
    var uriSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            externalUrls = nullableMapOfStringStringAdapter.fromJson(reader)
            externalUrlsSet = true
        }
        1 -> {
            href = nullableStringAdapter.fromJson(reader)
            hrefSet = true
        }
        2 -> {
            id = nullableStringAdapter.fromJson(reader)
            idSet = true
        }
        3 -> {
            type = nullableStringAdapter.fromJson(reader)
            typeSet = true
        }
        4 -> {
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
    // A key that was present replaces the property even when its value is a JSON null, while an
    // absent key leaves whatever LinkedTrack() set.
    return LinkedTrack().apply {
      if (externalUrlsSet) {
          this.externalUrls = externalUrls
      }
      if (hrefSet) {
          this.href = href
      }
      if (idSet) {
          this.id = id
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
   * A null value throws here instead of writing a JSON null; callers that need null output wrap
   * the adapter with nullSafe(), as the message says.
   */
  override fun toJson(writer: JsonWriter, value: LinkedTrack?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("external_urls")
    nullableMapOfStringStringAdapter.toJson(writer, value.externalUrls)
    writer.name("href")
    nullableStringAdapter.toJson(writer, value.href)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }
}
