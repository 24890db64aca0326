/*
 * Converts StreamStartedResponse to and from a JSON object with keys errors, firstError and
 * success. The list and single-error values are decoded through the ReportError adapters this
 * Moshi instance supplies, and either may be null; success must be a non-null string. Absent keys
 * leave the defaults of a freshly constructed response.
 */
package com.miderio.playerx.iheartuserreporter.liveradio.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [StreamStartedResponse]
 */
@Suppress("unused")
class StreamStartedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StreamStartedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "firstError", "success")

    /**
     * Built from a parameterized List<ReportError> type, so each array element is read by the
     * Moshi adapter for ReportError. A JSON null array gives null rather than an error.
     */
    private val nullableListOfReportErrorAdapter: JsonAdapter<List<ReportError>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReportError::class.java),
        emptySet(), "errors")

    private val nullableReportErrorAdapter: JsonAdapter<ReportError?> = moshi.adapter(ReportError::class.java,
        emptySet(), "firstError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "success")

    /**
     * Capacity 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StreamStartedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StreamStartedResponse {
        var errors: List<ReportError>? = null
        var firstError: ReportError? = null
        var success: String? = null
        var errorsSet = false
        var firstErrorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    errors = nullableListOfReportErrorAdapter.fromJson(reader)
                    errorsSet = true
                }
                1 -> {
                    firstError = nullableReportErrorAdapter.fromJson(reader)
                    firstErrorSet = true
                }
                2 -> {
                    // A JSON null for success fails the whole parse here, and the error names the
                    // property and the key. A missing key is allowed and keeps the default set by
                    // the constructor.
                    success = stringAdapter.fromJson(reader)
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
            }
        }
        reader.endObject()
        val _result = StreamStartedResponse()
        // Copied whenever the key appeared, so an explicit null replaces any default list.
        if (errorsSet) {
            _result.errors = errors
        }
        if (firstErrorSet) {
            _result.firstError = firstError
        }
        success?.let {
            _result.success = it
        }
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: StreamStartedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfReportErrorAdapter.toJson(writer, value_.errors)
        writer.name("firstError")
        nullableReportErrorAdapter.toJson(writer, value_.firstError)
        writer.name("success")
        stringAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
