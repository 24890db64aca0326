/*
 * Converts PlaylistDetails to and from JSON objects with the keys name, description, public and
 * collaborative, the last two mapping to isPublic and isCollaborative. While reading, a bit mask
 * records which keys appeared. When all four did, the primary constructor is called directly.
 * Otherwise a reflectively found constructor that also takes the mask is used, so absent
 * parameters get their declared defaults; that constructor is looked up once and cached in
 * constructorRef.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistDetails>() {
  @Volatile
  private var constructorRef: Constructor<PlaylistDetails>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "public", "collaborative")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPublic")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PlaylistDetails").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaylistDetails {
    var name: String? = null
    var description: String? = null
    var isPublic: Boolean? = null
    var isCollaborative: Boolean? = null
    // All 32 bits start set, and each key read clears its own bit (name bit 0, description bit 1,
    // public bit 2, collaborative bit 3), even when its value is a JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            isPublic = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            isCollaborative = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys seen leaves 0xfffffff0. With only name and public present the mask is
    // 0xfffffffa, and bits 1 and 3 are still set, so description and isCollaborative take their
    // defaults in the else branch.
    return if (mask0 == 0xfffffff0.toInt()) {
      PlaylistDetails(
          name = name,
          description = description,
          isPublic = isPublic,
          isCollaborative = isCollaborative
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor, cached after first lookup.
      val localConstructor: Constructor<PlaylistDetails> = this.constructorRef
          ?: PlaylistDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. An explicit JSON null still reaches the
      // constructor as null, because reading that key cleared its bit.
      localConstructor.newInstance(name, description, isPublic, isCollaborative,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PlaylistDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("public")
    nullableBooleanAdapter.toJson(writer, value.isPublic)
    writer.name("collaborative")
    nullableBooleanAdapter.toJson(writer, value.isCollaborative)
    writer.endObject()
  }
}
