/*
 * Produces the spoken and written reply for a navigation clause, choosing between a
 * location-permission prompt, a locally built English sentence and the phrases already carried by
 * the command result. The English sentence is assembled by getFormattedResponse from the
 * NavigationStartModel: destination, optional origin, then the route criteria's allowed and
 * avoided qualifiers, split into those the map intent builder supports and those it does not.
 * Support is looked up from the builder MapIntentBuilderFactory creates for that model. Every
 * prefix and suffix comes from Android string resources resolved through the injected Context.
 */
package com.landarix.android.domain.navigation.clause.dynamicresponse

import android.content.Context
import androidx.annotation.StringRes
import com.landarix.android.R
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.appcommon.map.intent.toMapNavigationCriteria
import com.landarix.android.appcommon.util.Util
import com.landarix.android.domain.navigation.NAVIGATION_METHOD
import com.landarix.android.domain.navigation.getNavigationStartModel
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.navigation.NavigationStartModel

class NavigationClauseResponseAssessor(
    private val context: Context
) : DynamicResponseAssessor<ClauseIdentity> {

    /**
     * Returns null when location is enabled but getNavigationStartModel yields no model for this
     * identity and result; when location is off, the permission response is returned without
     * looking at the model.
     */
    override fun getAssessedResponse(
        identity: ClauseIdentity, result: HoundCommandResult?
    ): HoundDynResponse? {
        // General strategy:
        //   - if location isn't enabled, return the location permission's response
        //   - if the input language is English, return a HoundDynResponse carefully
        //     constructed with all fields populated with same string
        //   - otherwise, just send the phrase-based stuff

        return if (!ConfigInterProc.get().isLocationEnabled) {
            Permission.FINE_LOCATION.getHoundDynResponse()
        } else getNavigationStartModel(identity, result)?.let { model ->
            if (ConfigInterProc.get().inputLanguageName.equals("English", ignoreCase = true)) {
                // One sentence fills the short and long, spoken and written fields, so the English
                // reply reads the same on voice and on screen.
                val formattedResponse = getFormattedResponse(model)
                HoundDynResponse(
                    formattedResponse,
                    formattedResponse,
                    formattedResponse,
                    formattedResponse,
                    mapOf()
                )
            } else {
                // When result is null all four text fields are null, yet a response object is
                // still returned because a model was found.
                HoundDynResponse(
                    result?.spokenResponse,
                    result?.spokenResponseLong,
                    result?.writtenResponse,
                    result?.writtenResponseLong,
                    mapOf()
                )
            }
        }
    }

    private fun getFormattedResponse(model: NavigationStartModel): String {
        val builder = StringBuilder()
        // The destination part is unconditional; the origin follows only when a start exists and
        // is not the current location, so a route from the user's own position names just the
        // destination.
        builder.append("${getString(R.string.navigation_response_destination_prefix)} ${model.destination.spokenLabel}")

        // Conditionally add the origin
        model.start?.let { spec ->
            if (!spec.isCurrentLocation) {
                builder.append(" ")
                builder.append("${getString(R.string.navigation_response_origin_prefix)} ${spec.spokenLabel}")
            }
        }

        // Conditionally add the allowable qualifiers and then the not supported qualifiers
        model.routeCriteria?.let {
            // If the criteria cannot be converted, the whole qualifier section, including the
            // closing period, is skipped and the sentence ends without punctuation.
            val criteria = it.toMapNavigationCriteria() ?: return@let

            // The filter always returns a set, so this block always runs; an empty set becomes
            // null in getFormattedQualifiers, which leaves out the prefix entirely.
            filterSupportedQualifiers(model, criteria.allowedQualifiers)?.let { examine ->
                getFormattedQualifiers(examine)?.let {
                    builder.append(" ")
                    builder.append("${getString(R.string.navigation_response_using_prefix)} $it")
                }
            }
            filterSupportedQualifiers(model, criteria.avoidedQualifiers)?.let { examine ->
                getFormattedQualifiers(examine)?.let {
                    builder.append(" ")
                    builder.append("${getString(R.string.navigation_response_avoiding_prefix)} $it")
                }
            }

            // The period closes the main sentence so that the unsupported-qualifier note after it
            // stands as a sentence of its own.
            builder.append(".")

            // Only avoided qualifiers are checked for lack of support; allowed qualifiers the
            // builder cannot honour are left out of the reply without mention.
            filterNotSupportedQualifiers(model, criteria.avoidedQualifiers)?.let { examine ->
                getFormattedQualifiers(examine)?.let {
                    builder.append(" ")
                    builder.append("${Util.toTitleCaseSingleWord(it)} ${getString(R.string.navigation_response_not_supported_suffix)}.")
                }
            }
        }

        return builder.toString()
    }

    /**
     * Never suppresses the top-level result, whatever the search kind, identity or result.
     */
    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: ClauseIdentity,
        result: HoundCommandResult
    ): Boolean {
        return false
    }

    /**
     * Resolves through the injected Context, so the text follows that context's resource
     * configuration.
     */
    private fun getString(@StringRes id: Int): String = context.getString(id)

    companion object {
        /**
         * Given a collection of [MapNavigationQualifier]s, return a string literal list
         * suitable for human consumption:
         *
         *   Given a single qualifier list, return that literal.
         *   Given empty qualifier list, return null.
         *   Given two or more qualifier lists, return comma-delimited literal list
         *     and prepend "and " to last item so it reads naturally.
         */
        private fun getFormattedQualifiers(qualifiers: Collection<MapNavigationQualifier>): String? {
            // Worked example: literals a, b, c give "a, b, and c", and two literals a, b give "a,
            // and b", because every item except the last gets a trailing comma and a space.
            return when {
                qualifiers.isEmpty() -> null
                qualifiers.size == 1 -> qualifiers.first().literal
                else -> {
                    val builder = StringBuilder()
                    val last = qualifiers.last()
                    qualifiers.forEach {
                        builder.append(if (last == it) "and ${it.literal}" else "${it.literal}, ")
                    }
                    builder.toString()
                }
            }
        }

        private fun filterSupportedQualifiers(
            model: NavigationStartModel,
            allQualifiers: Set<MapNavigationQualifier>
        ): Set<MapNavigationQualifier> {
            // Keeps only qualifiers the builder supports for this model, in the iteration order of
            // allQualifiers.
            return allQualifiers.intersect(getSupportedQualifiers(model))
        }

        private fun filterNotSupportedQualifiers(
            model: NavigationStartModel,
            allQualifiers: Set<MapNavigationQualifier>
        ): Set<MapNavigationQualifier> {
            // The complement of filterSupportedQualifiers for the same model, again keeping the
            // order of allQualifiers.
            return allQualifiers.minus(getSupportedQualifiers(model))
        }

        // A new builder is created on every call, so one formatted response creates it up to three
        // times, once per filter call.
        private fun getSupportedQualifiers(model: NavigationStartModel): Set<MapNavigationQualifier> =
            MapIntentBuilderFactory
                .create(model, NAVIGATION_METHOD, true)
                .supportedNavigationQualifiers()
    }
}
