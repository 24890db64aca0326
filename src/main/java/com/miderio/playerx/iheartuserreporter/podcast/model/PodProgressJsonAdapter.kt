/*
 * Reads and writes PodProgress as a JSON object holding one long under the key secondsPlayed,
 * using Moshi's long adapter for the number itself. fromJson scans the object's names, keeps the
 * last secondsPlayed it sees and skips every other name, then requires that one was found; toJson
 * writes that single key back.
 */
package com.miderio.playerx.iheartuserreporter.podcast.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PodProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodProgress>() {
  private val options: JsonReader.Options = JsonReader.Options.of("secondsPlayed")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "secondsPlayed")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PodProgress").append(')') }

  override fun fromJson(reader: JsonReader): PodProgress {
    var secondsPlayed: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is secondsPlayed from options. A JSON null there throws instead of being stored,
      // and unknown names give -1.
      when (reader.selectName(this.options)) {
        0 -> secondsPlayed = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondsPlayed", "secondsPlayed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PodProgress(
        secondsPlayed = secondsPlayed ?: throw
            Util.missingProperty("secondsPlayed", "secondsPlayed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PodProgress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("secondsPlayed")
    this.longAdapter.toJson(writer, value_.secondsPlayed)
    writer.endObject()
  }
}
