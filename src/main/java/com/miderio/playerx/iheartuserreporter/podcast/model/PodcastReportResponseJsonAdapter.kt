/*
 * Converts PodcastReportResponse to and from JSON with two required ints, a boolean and a nullable
 * string. fromJson reads the four keys, throwing on JSON null for the ints and the boolean but
 * letting activeStreamer be null. mask0 records only whether isActiveStreamer appeared. If it did,
 * the plain constructor gets every value; otherwise a cached reflective constructor with the mask
 * lets the class supply its own default for the absent flag. toJson writes all four keys in a
 * fixed order.
 */
package com.miderio.playerx.iheartuserreporter.podcast.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastReportResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PodcastReportResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hourSkipsRemaining",
      "daySkipsRemaining", "isActiveStreamer", "activeStreamer")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "hourSkipsRemaining")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isActiveStreamer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "activeStreamer")

  /**
   * Holds the defaults constructor, filled on first use and shared across threads, as in the
   * PodReport adapter.
   */
  @Volatile
  private var constructorRef: Constructor<PodcastReportResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PodcastReportResponse").append(')') }

  override fun fromJson(reader: JsonReader): PodcastReportResponse {
    var hourSkipsRemaining: Int? = null
    var daySkipsRemaining: Int? = null
    // Preset to false so both construction paths have a non-null value. Whether that value is used
    // depends on bit 2 of mask0.
    var isActiveStreamer: Boolean? = false
    var activeStreamer: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> hourSkipsRemaining = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hourSkipsRemaining", "hourSkipsRemaining", reader)
        1 -> daySkipsRemaining = this.intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("daySkipsRemaining", "daySkipsRemaining", reader)
        2 -> {
          isActiveStreamer = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isActiveStreamer", "isActiveStreamer", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // There is no null check and no mask bit here, so an explicit JSON null and an absent
          // key both leave the local null.
          activeStreamer = this.nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when reading isActiveStreamer cleared bit 2. For example, an object with
    // just hourSkipsRemaining 3 and daySkipsRemaining 10 keeps mask0 at -1 and goes to the else
    // branch.
    if (mask0 == 0xfffffffb.toInt()) {
      return PodcastReportResponse(
          hourSkipsRemaining = hourSkipsRemaining ?: throw
              Util.missingProperty("hourSkipsRemaining", "hourSkipsRemaining", reader),
          daySkipsRemaining = daySkipsRemaining ?: throw
              Util.missingProperty("daySkipsRemaining", "daySkipsRemaining", reader),
          isActiveStreamer = isActiveStreamer!!,
          activeStreamer = activeStreamer
      )
    } else {
      val localConstructor: Constructor<PodcastReportResponse>? = this.constructorRef
      val constructorRef =
          localConstructor ?: PodcastReportResponse::class.java.getDeclaredConstructor(Int::class.java,
          Int::class.java, Boolean::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 and the trailing null fill the mask and marker slots of the default-arguments
      // constructor. When bit 2 is set, the class default replaces the false passed here.
      return constructorRef.newInstance(
          hourSkipsRemaining ?: throw Util.missingProperty("hourSkipsRemaining",
              "hourSkipsRemaining", reader),
          daySkipsRemaining ?: throw Util.missingProperty("daySkipsRemaining",
              "daySkipsRemaining", reader),
          isActiveStreamer,
          activeStreamer,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PodcastReportResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hourSkipsRemaining")
    this.intAdapter.toJson(writer, value_.hourSkipsRemaining)
    writer.name("daySkipsRemaining")
    this.intAdapter.toJson(writer, value_.daySkipsRemaining)
    writer.name("isActiveStreamer")
    this.booleanAdapter.toJson(writer, value_.isActiveStreamer)
    writer.name("activeStreamer")
    this.nullableStringAdapter.toJson(writer, value_.activeStreamer)
    writer.endObject()
  }
}
