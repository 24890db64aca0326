/*
 * Converts ReportError to and from a JSON object with keys code, description and httpCode. The two
 * integer keys must not be JSON null, while description may be. Absent keys leave the defaults of
 * the constructed object in place.
 */
package com.miderio.playerx.iheartuserreporter.liveradio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [ReportError]
 */
@Suppress("unused")
class ReportErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description", "httpCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Capacity 33 matches the label's length: 21 for the prefix, 11 for ReportError and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ReportError").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportError {
        var code: Int? = null
        var description: String? = null
        var httpCode: Int? = null
        var descriptionSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here aborts parsing through Util.unexpectedNull, which names
                    // both the Kotlin property and the JSON key. Because null cannot get past this
                    // check, a non-null value alone marks the key as present, so no separate flag
                    // is needed.
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                2 -> {
                    httpCode = intAdapter.fromJson(reader)
                    if (httpCode == null) {
                        throw Util.unexpectedNull("httpCode", "httpCode", reader)
                    }
                }
            }
        }
        reader.endObject()
        val _result = ReportError()
        // Applied only when the key was present, so a missing code keeps ReportError's default.
        // description uses its flag instead, so that an explicit null is still copied.
        code?.let {
            _result.code = it
        }
        if (descriptionSet) {
            _result.description = description
        }
        httpCode?.let {
            _result.httpCode = it
        }
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: ReportError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("httpCode")
        intAdapter.toJson(writer, value_.httpCode)
        writer.endObject()
    }
}
