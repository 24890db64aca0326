/*
 * Models a whole query response. Jackson binds the listed properties, keeps command entries in
 * results, and gathers every other key into extraFields. getErrorMessage and domainUsageExtra read
 * from extraFields. A response is linked to its HoundifyQuery only through queryUuid, which
 * isResponseOf compares with the query's uuid.
 */
package com.landarix.android.two.search.result

import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.extensions.ChoiceDataExtensions
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.mode.ModeMarker
import com.landarix.core.model.sdk.Disambiguation
import com.landarix.java.sanity.MustExist
import java.util.UUID
import kotlin.jvm.JvmField

open class HoundifyResult {
    @JsonProperty("QueryID")
    @MustExist
    lateinit var queryID: String

    @JsonProperty("Status")
    lateinit var status: String

    @JsonProperty("LocalOrRemote")
    var localOrRemote: String? = null

    @JvmField
    @JsonProperty("AllResults")
    var results: MutableList<HoundCommandResult> = ArrayList()

    /**
     * Created with the result and skipped by Jackson; the reference is fixed, but its flags can be
     * changed.
     */
    val options = SearchOptions()
        @JsonIgnore get

    @JsonProperty("Disambiguation")
    var disambiguation: Disambiguation? = null

    val disambiguatedTranscription: String?
        @JsonIgnore
        get() = disambiguation?.choiceData?.firstOrNull()
                ?.let(ChoiceDataExtensions::getPreferredTranscription)

    val domainUsageExtra: DomainUsage
        /**
         * Converts the whole extras map into DomainUsage, not one key, and does so again on every
         * read.
         */
        @JsonIgnore
        get() = HoundifyMapper.get().read(extraFields, DomainUsage::class.java)

    fun getErrorMessage(): String? {
        val error = extraFields["ErrorMessage"]
        // A value under ErrorMessage that is not a String counts as absent.
        return if (error is String) error else null
    }

    fun getResult(index: Int): HoundCommandResult? {
        // An index out of range yields null instead of throwing.
        return results.getOrNull(index)
    }

    @Deprecated("Pass in a ResultIdentity instead", ReplaceWith("getResult(ResultIdentity)"))
    fun getResult(identity: Identity?): HoundCommandResult? {
        // The identity is ignored; this returns the first entry, or null when results is empty.
        return results.firstOrNull()
    }

    fun getResult(resultIdentity: ResultIdentity?): HoundCommandResult? {
        // The identity is not used; the result at 0 is returned
        return results.firstOrNull()
    }

    internal var extraFields: MutableMap<String, Any> = HashMap()
        @JsonIgnore get

    @JvmField
    var uuid: UUID = UUID.randomUUID()

    @JvmField
    var queryUuid: UUID? = null

    fun isResponseOf(query: HoundifyQuery): Boolean {
        // When queryUuid was never set, no query matches.
        return if (queryUuid == null) {
            false
        } else query.uuid == queryUuid
    }

    @JvmField
    var modeMarker: ModeMarker? = null

    @JsonAnySetter
    fun setExtraField(key: String, value: Any) {
        extraFields[key] = value
    }

    @JsonAnyGetter
    fun getExtraFields(): Map<String, Any> {
        return extraFields
    }
}
