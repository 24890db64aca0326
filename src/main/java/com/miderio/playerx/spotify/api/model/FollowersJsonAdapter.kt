/*
 * Converts Followers to and from a JSON object with href and total, both optional. fromJson stores
 * the keys it finds together with flags, then sets only those properties on a new Followers;
 * toJson writes both names.
 */
package com.miderio.playerx.spotify.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FollowersJsonAdapter(moshi: Moshi) : JsonAdapter<Followers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("href", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "href")

  /**
   * javaObjectType requests the boxed Integer adapter, which returns JSON null as Kotlin null
   * instead of failing the way the primitive int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Followers").append(')') }

  override fun fromJson(reader: JsonReader): Followers {
    var href: String? = null
    var total: Int? = null
    var hrefSet = 0
    var totalSet = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          href = nullableStringAdapter.fromJson(reader)
          hrefSet = 1
        }
      1 -> {
          total = nullableIntAdapter.fromJson(reader)
          totalSet = 1
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"total":null}, totalSet is 1, so total becomes null; with {} the constructor's value
    // is kept.
    val result = Followers()
    if (hrefSet != 0) {
      result.href = href
    }
    if (totalSet != 0) {
      result.total = total
    }
    return result
  }

  /**
   * A null value_ throws; each null property passes through its nullable adapter, so its output
   * follows the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: Followers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("href")
    nullableStringAdapter.toJson(writer, value_.href)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
