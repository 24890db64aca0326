/*
 * Maps PodReport to and from a JSON object of six keys, where the property podcastId travels under
 * the JSON name stationId. fromJson collects each key into a local and rejects JSON null for any
 * of them. For each of stationType and playedDate that it sees, it clears a bit in mask0. Once the
 * object ends, the mask chooses the plain constructor when both keys were present. Otherwise it
 * uses a reflective constructor that lets PodReport fill in its own defaults for the absent ones.
 * Both paths require the other four keys.
 */
package com.miderio.playerx.iheartuserreporter.podcast.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodReportJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodReport>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stationId", "reportPayload",
      "status", "secondsPlayed", "stationType", "playedDate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "podcastId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "secondsPlayed")

  /**
   * Holds the reflective constructor for the defaults path, looked up on first need. It is
   * volatile so that a lookup made on one thread is seen by others; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<PodReport>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PodReport").append(')') }

  override fun fromJson(reader: JsonReader): PodReport {
    var podcastId: String? = null
    var reportPayload: String? = null
    var status: String? = null
    var secondsPlayed: Long? = null
    var stationType: String? = null
    // Seeded with 0L so a non-null value is always at hand. When playedDate is absent, its mask
    // bit stays set and the constructor ignores this value in favour of the default.
    var playedDate: Long? = 0L
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> podcastId = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("podcastId", "stationId", reader)
        1 -> reportPayload = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reportPayload", "reportPayload", reader)
        2 -> status = this.stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)
        3 -> secondsPlayed = this.longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondsPlayed", "secondsPlayed", reader)
        4 -> {
          stationType = this.stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("stationType", "stationType", reader)
          // Clears bit 4 (0x10), marking that stationType was supplied and its value must be used.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          playedDate = this.longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("playedDate", "playedDate", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared, so this holds only when both stationType and
    // playedDate were read. For example, seeing only stationType leaves mask0 at 0xffffffef and
    // takes the else branch.
    if (mask0 == 0xffffffcf.toInt()) {
      return PodReport(
          podcastId = podcastId ?: throw Util.missingProperty("podcastId", "stationId", reader),
          reportPayload = reportPayload ?: throw Util.missingProperty("reportPayload",
              "reportPayload", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          secondsPlayed = secondsPlayed ?: throw Util.missingProperty("secondsPlayed",
              "secondsPlayed", reader),
          stationType = stationType as String,
          playedDate = playedDate!!
      )
    } else {
      val localConstructor: Constructor<PodReport>? = this.constructorRef
      val constructorRef =
          localConstructor ?: PodReport::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.java, String::class.java,
          Long::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // mask0 and the trailing null fill the mask and marker slots of Kotlin's default-arguments
      // constructor. A set bit for stationType or playedDate makes the constructor ignore the
      // value passed here, such as a null stationType.
      return constructorRef.newInstance(
          podcastId ?: throw Util.missingProperty("podcastId", "stationId", reader),
          reportPayload ?: throw Util.missingProperty("reportPayload", "reportPayload", reader),
          status ?: throw Util.missingProperty("status", "status", reader),
          secondsPlayed ?: throw Util.missingProperty("secondsPlayed", "secondsPlayed", reader),
          stationType,
          playedDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PodReport?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stationId")
    this.stringAdapter.toJson(writer, value_.podcastId)
    writer.name("reportPayload")
    this.stringAdapter.toJson(writer, value_.reportPayload)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("secondsPlayed")
    this.longAdapter.toJson(writer, value_.secondsPlayed)
    writer.name("stationType")
    this.stringAdapter.toJson(writer, value_.stationType)
    writer.name("playedDate")
    this.longAdapter.toJson(writer, value_.playedDate)
    writer.endObject()
  }
}
