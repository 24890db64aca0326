/*
 * Reads and writes AuthCodeTokenResponse as a JSON object keyed by six snake_case names. fromJson
 * matches each name against a prebuilt options table and collects the values into locals. It
 * records in a bitmask which defaulted fields appeared, then builds the object through the data
 * class's defaults constructor, found by reflection and cached in a volatile field. toJson writes
 * every field back under the same names in a fixed order.
 */
package com.miderio.userauth.definitions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON (de)serializers for [AuthCodeTokenResponse].
 */
class AuthCodeTokenResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AuthCodeTokenResponse>() {
    /**
     * fromJson's when branches match on the index order here, so any reordering of these names
     * must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "access_token", "token_type", "expires_in", "refresh_token", "scope",
            "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    /**
     * This is a primitive long adapter, so a JSON null for expires_in makes fromJson throw
     * unexpectedNull rather than keep the default.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "expiresInSec")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "refreshToken")

    /**
     * Filled on the first fromJson call and reused after that; concurrent first calls may each
     * look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AuthCodeTokenResponse>? = null

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("AuthCodeTokenResponse")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AuthCodeTokenResponse {
        var accessToken: String? = null
        var tokenType: String? = null
        // This 0 is only a placeholder: when expires_in is absent, bit 2 of mask0 stays set and
        // the constructor substitutes -1.
        var expiresInSec: Long = 0
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        var refreshToken: String? = null
        var scope: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                    }
                }
                1 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null) {
                        throw Util.unexpectedNull("tokenType", "token_type", reader)
                    }
                }
                2 -> {
                    expiresInSec = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("expiresInSec", "expires_in", reader)
                    // Clears bit 2, which is the position of expiresInSec among the constructor
                    // parameters; refresh_token, scope and state clear bits 3, 4 and 5 in the same
                    // way.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    scope = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The parameters are the six fields, then the mask, then the marker type that selects the
        // defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = AuthCodeTokenResponse::class.java.let { constructorRef ?:
        it.getDeclaredConstructor(String::class.java, String::class.java,
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { component ->
                    constructorRef = component
                }
        }
        // Example: {"access_token":"a","token_type":"b","scope":"s"} clears only bit 4, so
        // expiresInSec becomes -1 and refreshToken and state become null. A missing access_token
        // or token_type throws instead.
        return localConstructor.newInstance(
                accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
                tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
                expiresInSec,
                refreshToken,
                scope,
                state,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthCodeTokenResponse?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() is what allows one.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresInSec)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("scope")
        nullableStringAdapter.toJson(writer, value.scope)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
