/*
 * Models one command entry of a response. Jackson fills the named response fields and view types,
 * and any JSON key not bound to a property goes through the any-setter into extraFields, which the
 * any-getter writes back out. Typed reads of those leftovers go through getExtra, getExtraArray
 * and getCachedExtra. Each returns null when the key is absent and otherwise converts the raw
 * value with HoundifyMapper. subCommandKind is derived the same way. The lateinit strings throw if
 * read before Jackson or a caller sets them.
 */
package com.landarix.android.two.search.result

import android.util.Log
import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.core.ParseException
import com.landarix.core.model.sdk.ViewType
import com.landarix.core.two.ConvoResponseModel
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.java.sanity.MustExist
import com.landarix.java.sanity.SanityCheck
import kotlin.jvm.JvmField

@SanityCheck
class HoundCommandResult {

    @MustExist
    @JsonProperty("SpokenResponse")
    lateinit var spokenResponse: String

    @MustExist
    @JsonProperty("SpokenResponseLong")
    lateinit var spokenResponseLong: String

    @MustExist
    @JsonProperty("WrittenResponse")
    lateinit var writtenResponse: String

    @MustExist
    @JsonProperty("WrittenResponseLong")
    lateinit var writtenResponseLong: String

    @MustExist
    @JsonProperty("CommandKind")
    @get:Deprecated(
        message = "Do not use this to determine the kindName. " +
                "The value can reside in a different field for compound queries. " +
                "Instead, instantiate[DomainCommand] using [CommandUtil.getDomainCommand()]"
    )
    var commandKind: String = ""

    @Deprecated(
        message = "The preferred approach is to create an instance of: \n" +
                "DomainCommand -> for CommandIdentity\n" +
                "CompoundClause -> for ClauseIdentity\n" +
                "InfoNugget -> for NuggetIdentity\n" +
                "This will allow us to better handle cases where the value can be in a different " +
                "location in the JSON based on the query/type."
    )
    val subCommandKind: String
        get() {
            // Appends "Kind" to commandKind to build the key, so commandKind "MusicCommand" reads
            // extras["MusicCommandKind"]. An absent key or a null read gives "".
            val extra = getExtra(commandKind + KIND_SUFFIX, String::class.java)
            return extra ?: ""
        }

    @JvmField
    @MustExist
    @JsonProperty("ViewType")
    var viewTypes: ArrayList<ViewType> = ArrayList()

    @JvmField
    var isCommandIgnored = false

    @JvmField
    var archivedResponse: HoundDynResponse? = null

    /**
     * setExtraField mutates this map in place, and getExtraFields hands back this same map object.
     */
    internal var extraFields: MutableMap<String, Any?> = HashMap()
        @JsonIgnore get

    @JsonAnySetter
    fun setExtraField(key: String, value: Any?) {
        extraFields[key] = value
    }

    @JsonAnyGetter
    fun getExtraFields(): Map<String, Any?> {
        return extraFields
    }

    fun <T> getExtra(key: String, attributeClass: Class<T>): T? =
        if (!extraFields.containsKey(key)) {
            null
        } else HoundifyMapper.get().read(extraFields[key], attributeClass)

    fun <T> getExtraArray(key: String, attributeClass: Class<T>): List<T>? =
        if (!extraFields.containsKey(key)) {
            null
        } else {
            try {
                HoundifyMapper.get().readArray(extraFields[key], attributeClass)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

    /**
     * The identity is only passed on to readCached together with the raw extra value.
     */
    fun <T : ConvoResponseModel, R : ResultIdentity> getCachedExtra(
        key: String,
        identity: R,
        clazz: Class<T>
    ): T? =
        if (!extraFields.containsKey(key)) {
            null
        } else {
            try {
                HoundifyMapper.get().readCached(extraFields[key], identity, clazz)
            } catch (e: Exception) {
                Log.e("HoundCommandResult", "Error getting cached value ", e)
                null
            }
        }

    /**
     * Key names used when reading extras; KIND_SUFFIX is private and used only by subCommandKind.
     */
    companion object {
        const val NATIVE_DATA_KEY = "NativeData"
        const val TEMPLATE_DATA_KEY = "TemplateData"
        const val CLIENT_MATCH_RESULT_DATA_KEY = "Result"
        const val COMPOUND_RESULTS_KEY = "Results"
        const val TEMPLATE_NAME_KEY = "TemplateName"
        const val INFORMATION_NUGGETS_KEY = "InformationNuggets"
        const val QUERY_GLUE_INFORMATION_NUGGETS_KEY = "AdditionalInformation"
        private const val KIND_SUFFIX = "Kind"
    }
}
