/*
 * Maps CreatePlaylistInfo to a two-key JSON object in which the Kotlin property isPublic is
 * spelled "public". When reading, both values are required and must be non-null; toJson writes
 * both in a fixed order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePlaylistInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePlaylistInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "public")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Non-null Boolean adapter; its last argument is the Kotlin property name, not the JSON key.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPublic")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CreatePlaylistInfo").append(')') }

  override fun fromJson(reader: JsonReader): CreatePlaylistInfo {
    var name: String? = null
    var isPublic: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A JSON null for name fails at once through Util.unexpectedNull, which names both the
      // property and the JSON key, instead of being stored.
      0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
          reader)
      1 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
          "public", reader)
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which triggers Util.missingProperty; for
    // example {"name":"x"} fails on isPublic, reported under the JSON key "public".
    return CreatePlaylistInfo(
        name ?: throw Util.missingProperty("name", "name", reader),
        isPublic ?: throw Util.missingProperty("isPublic", "public", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePlaylistInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("public")
    booleanAdapter.toJson(writer, value_.isPublic)
    writer.endObject()
  }
}
