/*
 * Converts Pager<T> objects, a page of items plus its paging fields, to and from JSON. The item
 * type T is supplied at construction as a reflective Type. A List<T> adapter built from that Type
 * reads and writes items, a primitive Int adapter handles limit, offset and total, and a nullable
 * String adapter handles the link fields href, next and previous. Unlike the link fields, items,
 * limit, offset and total reject a JSON null while reading, but they may be left out entirely.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class PagerJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Pager<T>>() {
  /**
   * Exactly one Type is needed because types[0] becomes the element type of the items list; an
   * array with zero or two entries fails here with IllegalArgumentException.
   */
  init {
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("href", "items", "limit", "next", "offset", "previous",
      "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "limit")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Pager").append(')')
  }

  override fun fromJson(reader: JsonReader): Pager<T> {
    var href: String? = null
    var items: List<T>? = null
    // These four have no Set flag: a null local can only mean the key was absent, because a JSON
    // null for any of them throws below.
    var limit: Int? = null
    var next: String? = null
    var offset: Int? = null
    var previous: String? = null
    var total: Int? = null
    var hrefSet: Boolean = false
    var nextSet: Boolean = false
    var previousSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            href = nullableStringAdapter.fromJson(reader)
            hrefSet = true
        }
        1 -> {
            items = listOfTNullableAnyAdapter.fromJson(reader)
            if (items == null) {
              // Util.unexpectedNull builds a JsonDataException that names the field and the
              // reader's current path.
              throw Util.unexpectedNull("items", "items", reader)
            }
        }
        2 -> {
            limit = intAdapter.fromJson(reader)
            if (limit == null) {
              throw Util.unexpectedNull("limit", "limit", reader)
            }
        }
        3 -> {
            next = nullableStringAdapter.fromJson(reader)
            nextSet = true
        }
        4 -> {
            offset = intAdapter.fromJson(reader)
            if (offset == null) {
              throw Util.unexpectedNull("offset", "offset", reader)
            }
        }
        5 -> {
            previous = nullableStringAdapter.fromJson(reader)
            previousSet = true
        }
        6 -> {
            total = intAdapter.fromJson(reader)
            if (total == null) {
              throw Util.unexpectedNull("total", "total", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pager<T>().apply {
      if (hrefSet) {
          this.href = href
      }
      // The elvis operator keeps Pager()'s own default when the key never appeared, so a page
      // without "total" reports whatever value Pager() starts with.
      this.items = items ?: this.items
      this.limit = limit ?: this.limit
      if (nextSet) {
          this.next = next
      }
      this.offset = offset ?: this.offset
      if (previousSet) {
          this.previous = previous
      }
      this.total = total ?: this.total
    }
  }

  override fun toJson(writer: JsonWriter, value: Pager<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value.href)
    writer.name("items")
    listOfTNullableAnyAdapter.toJson(writer, value.items)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.name("offset")
    intAdapter.toJson(writer, value.offset)
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
