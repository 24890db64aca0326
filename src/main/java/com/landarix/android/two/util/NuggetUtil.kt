/*
 * Pulls the raw InformationNuggets array out of a command result and turns its entries into
 * InfoNugget objects or typed models. getInformationNuggetList chooses the source by command kind:
 * the result's own InformationNuggets extra, the matching clause of a compound result, or the
 * AdditionalInformation extra. The other getters index that raw list by nugget position and pass
 * the entry to HoundifyMapper or parseInfoNugget. They return null when the result is null, the
 * list is missing or the index fails the isOutOfBounds check. In the compound-clause readers a
 * ParseException is printed and turned into null.
 */
package com.landarix.android.two.util

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.ParseException
import com.landarix.core.two.ConvoResponseModel
import com.landarix.core.two.nugget.InfoNugget
import com.landarix.core.two.nugget.Nuggets
import com.miderio.dogpark.treats.extensions.isOutOfBounds

object NuggetUtil {

    private const val NUGGET_KIND_KEY = "NuggetKind"

    /**
     * Suffixes joined to the nugget kind to build the keys parseInfoNugget tries; see the worked
     * example there.
     */
    private const val SUB_NUGGET_KIND_SUFFIX = "NuggetKind"
    private const val KIND_SUFFIX = "Kind"
    private const val NUGGET_SUFFIX = "Nugget"
    private const val INFORMATION_NUGGET_SUFFIX = "InformationNugget"

    /**
     * A null result gives null. Any commandKind other than InformationCommand or
     * CompoundResultCommand falls back to the AdditionalInformation extra.
     */
    fun getInformationNuggetList(result: HoundCommandResult?): List<Any>? {
        // Single InformationCommand form
        return if (result != null) {
            val cmdKind = CommandUtil.getDomainCommand(result).commandKind
            if (cmdKind == "InformationCommand") {
                result.getExtraArray("InformationNuggets", Any::class.java)
            } else if (cmdKind == "CompoundResultCommand") {
                // Compound command form
                extractNuggetsFromInformationClause(result)
            } else {
                result.getExtraArray("AdditionalInformation", Any::class.java)
            }
        } else null
        // no information nuggets found
    }

    /**
     * For CompoundResult customers, we need access to the InformationCommand's result object
     * directly from the compound result clauses
     */
    fun extractNuggetsFromInformationClause(commandResult: HoundCommandResult?): List<Any>? {
        return try {
            // Clause result data is stored in the "Clause N" extra field
            val compoundResult = getCompoundResult(commandResult)
            // With no compound result or no clauses there is nothing to search, and the method
            // returns null rather than an empty list.
            val clauses = compoundResult?.clauses ?: return null
            // Only the first InformationCommand clause is used. indexOfFirst yields -1 when no
            // clause matches, and that -1 reaches the isOutOfBounds check below before any
            // indexing.
            val infoCommandIndex = clauses.indexOfFirst { clause ->
                clause.clauseKind == "InformationCommand"
            }
            val resultsArray = getResultsArray(commandResult)
            // The clause entry is cast straight to Map, so a non-map entry at that index throws
            // ClassCastException out of this method, since only ParseException is caught.
            val clauseResultCmd = if (resultsArray == null || resultsArray.isOutOfBounds(infoCommandIndex)) null else resultsArray[infoCommandIndex] as Map<*, *>
            if (clauseResultCmd != null && clauseResultCmd.containsKey("InformationNuggets")) {
                HoundifyMapper.get().readArray(clauseResultCmd["InformationNuggets"], Any::class.java)
            } else null
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Unlike the single-clause reader, this collects every InformationCommand clause, keyed by
     * clause index. Clauses whose result node lacks InformationNuggets, or whose array reads as
     * null, are left out. It returns an empty map when there is no compound result, and null only
     * on ParseException.
     */
    fun extractRawNuggetsFromResultClauses(commandResult: HoundCommandResult?): Map<Int, List<Any>>? {
        return try {
            // LinkedHashMap keeps clause order, so InformationCommand clauses at 0 and 2 give keys
            // 0 then 2.
            val allInfoDatas: MutableMap<Int, List<Any>> = LinkedHashMap()
            val indices: MutableList<Int> = ArrayList<Int>()
            getCompoundResult(commandResult)?.clauses?.forEachIndexed { index, clause ->
                if (clause.clauseKind == "InformationCommand")
                    indices.add(index)
            }

            indices.forEach { i ->
                getSingleResultNode(commandResult, i)?.takeIf { it.containsKey("InformationNuggets") }?.let {
                    val infoNuggets = it["InformationNuggets"]
                    val list = HoundifyMapper.get().readArray(infoNuggets, Any::class.java)
                    if (list != null)
                        allInfoDatas[i] = list
                }
            }

            allInfoDatas
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The same nuggetPosition both selects the raw entry and is handed to the Spec, and the
     * identity itself goes in as the extra info.
     */
    fun getNuggetSpec(searchResult: HoundifyResult, identity: NuggetIdentity): NuggetResolver.Spec {
        val commandResult = searchResult.getResult(identity)
        return NuggetResolver.Spec.from(
                searchResult,
                /*nugget=*/ getInfoNugget(commandResult, identity.nuggetPosition),
                /*nuggetPosition=*/identity.nuggetPosition,
                /*addInfo=*/ identity)
    }

    /**
     * Reads the raw entry at nuggetIndex into clazz through HoundifyMapper. A null result, a
     * missing list or a failed bounds check gives null without a mapper call.
     */
    fun <T> getModel(result: HoundCommandResult?, nuggetIndex: Int, clazz: Class<T>): T? {
        if (result == null) return null


        val informationNuggetList = getInformationNuggetList(result)
        return if (informationNuggetList == null || informationNuggetList.isOutOfBounds(nuggetIndex)) null else HoundifyMapper.get().read(
            informationNuggetList[nuggetIndex],
            clazz
        )
    }

    /**
     * Same lookup as getModel, but the position comes from the identity, and the identity is
     * passed to readCached along with the entry.
     */
    fun <T : ConvoResponseModel> getCachedModel(result: HoundCommandResult?, identity: NuggetIdentity, clazz: Class<T>): T? {
        val informationNuggetList = getInformationNuggetList(result)

        if (informationNuggetList == null) {
            return null
        }
        val nuggetPosition = identity.nuggetPosition
        return if (informationNuggetList.isOutOfBounds(nuggetPosition)) null else HoundifyMapper.get().readCached(
            informationNuggetList[nuggetPosition], identity, clazz
        )
    }

    /**
     * @param result The command result from which to pull the Nuggets
     * @return List of nuggets from result object
     */
    fun getNuggets(result: HoundCommandResult?): Nuggets {
        val informationNuggetList = getInformationNuggetList(result)

        // A missing list and an empty list both produce an empty Nuggets rather than null.
        return if (informationNuggetList == null || informationNuggetList.isEmpty()) {
            Nuggets(ArrayList())
        } else {
            val list: MutableList<InfoNugget> = ArrayList(informationNuggetList.size)
            for (nugget in informationNuggetList) {
                val infoNugget = parseInfoNugget(nugget)
                // Entries that are not maps parse to null and are dropped. Positions in the
                // returned Nuggets can therefore differ from the raw positions that getInfoNugget
                // indexes.
                val nonNullNugget = infoNugget ?: continue

                list.add(nonNullNugget)
            }
            Nuggets(list)
        }
    }

    /**
     * Find and return a specific, typed nugget
     *
     * @param result      The command result from which to pull the Nugget
     * @param nuggetIndex Index of nugget in the result
     */
    fun getInfoNugget(result: HoundCommandResult?, nuggetIndex: Int): InfoNugget? {
        val infoNuggets = getInformationNuggetList(result)
        return getInfoNugget(infoNuggets, nuggetIndex)
    }

    /**
     * @param infoNuggets List of raw responses to parse into nugget objects
     * @param nuggetIndex Index of desired nugget in nuggetsList
     * @return the specific nugget object of the given type at nuggetIndex, or null
     * if none is found
     */
    fun getInfoNugget(infoNuggets: List<*>?, nuggetIndex: Int): InfoNugget? {
        return if (infoNuggets == null || infoNuggets.isOutOfBounds(nuggetIndex)) null else parseInfoNugget(
                infoNuggets[nuggetIndex]
        )
    }

    /**
     * Tries up to three keys for the sub-kind and keeps the first non-null value. For NuggetKind
     * "WeatherInformationNugget" it reads "WeatherInformationNuggetNuggetKind". Because the kind
     * contains "Nugget", it then reads "WeatherInformationNuggetKind". Because it contains
     * "InformationNugget", it finally strips that suffix and reads "WeatherNuggetKind". Non-map
     * input gives null, and a non-string value under a tried key throws ClassCastException.
     */
    fun parseInfoNugget(nugget: Any?): InfoNugget? {
        if (nugget !is Map<*, *>) return null

        val map: Map<*, *> = nugget
        // If NuggetKind is absent, nuggetKind is null and the first lookup uses the key
        // "nullNuggetKind". Both fallbacks need a non-null kind, so they are skipped and subKind
        // comes only from that key.
        val nuggetKind = map[NUGGET_KIND_KEY] as String?

            var nuggetSpecificKind = map[nuggetKind + SUB_NUGGET_KIND_SUFFIX] as String?
            if (nuggetSpecificKind == null && null != nuggetKind && nuggetKind.contains(NUGGET_SUFFIX)) {
                nuggetSpecificKind = map[nuggetKind + KIND_SUFFIX] as String?
            }

            val subKind = if(nuggetSpecificKind == null && null != nuggetKind && nuggetKind.contains(INFORMATION_NUGGET_SUFFIX)) {
                map[nuggetKind.removeSuffix(INFORMATION_NUGGET_SUFFIX) + SUB_NUGGET_KIND_SUFFIX] as String?
            } else{
                nuggetSpecificKind
            }

        return InfoNugget(nuggetKind, subKind)
    }
}
