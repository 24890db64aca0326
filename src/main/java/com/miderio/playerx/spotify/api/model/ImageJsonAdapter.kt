/*
 * Converts Image objects to and from JSON objects with the keys height, url and width. The two
 * integer keys share one nullable Int adapter, and url uses a nullable String adapter. Reading
 * fills an Image made by its no-argument constructor, and writing emits all three keys in a fixed
 * order.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  /**
   * selectName returns the index of the matched name in this list (0 height, 1 url, 2 width), so
   * the when branches in fromJson must stay in step if a name is added or reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "url", "width")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  override fun fromJson(reader: JsonReader): Image {
    var height: Int? = null
    var url: String? = null
    var width: Int? = null
    // The Set flags tell an absent key apart from an explicit JSON null: a null value still sets
    // the flag and overwrites the property with null, while an absent key leaves Image()'s own
    // default.
    var heightSet: Boolean = false
    var urlSet: Boolean = false
    var widthSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            height = nullableIntAdapter.fromJson(reader)
            heightSet = true
        }
        1 -> {
            url = nullableStringAdapter.fromJson(reader)
            urlSet = true
        }
        2 -> {
            width = nullableIntAdapter.fromJson(reader)
            widthSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image().apply {
      if (heightSet) {
          this.height = height
      }
      if (urlSet) {
          this.url = url
      }
      if (widthSet) {
          this.width = width
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value.height)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value.width)
    writer.endObject()
  }
}
