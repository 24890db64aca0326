/*
 * Produces the spoken and displayed text for a navigation start command. When location is disabled
 * it returns the fine location permission's response. Otherwise it builds one sentence naming the
 * destination, any origin that is not the current location, and the avoid options the chosen map
 * app supports. A second sentence then lists the requested options that the app does not support.
 * The supported and unsupported sets come from intersecting and subtracting the requested
 * qualifiers with those of the map intent builder for the model.
 */
package com.landarix.android.domain.navigation.dynamicresponse

import android.content.Context

import com.landarix.android.app.R
import com.landarix.android.appcommon.map.intent.getNavigationQualifiers
import com.landarix.android.appcommon.map.intent.MapNavigationQualifier
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilderFactory
import com.landarix.android.appcommon.util.Util
import com.landarix.android.domain.navigation.NavigationDomain
import com.landarix.android.domain.navigation.util.getNavigationStartModel
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.common.MapLocationSpec
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.navigation.NavigationStartModel

class NavigationResponseAssessor(
        private val context: Context) : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(identity: CommandIdentity,
                                     result: HoundCommandResult?): HoundDynResponse? {

        val proc = ConfigInterProc.get()
        return if (!proc.isLocationEnabled) {

            Permission.FINE_LOCATION.getHoundDynResponse()

        } else {

            // Returns null, so no dynamic response, when no start model can be derived; the cast
            // requires a ResultIdentity.
            var destination = getNavigationStartModel(identity as ResultIdentity, result)
            if (destination != null) {

                val response = getFormattedResponse(destination)
                // The same text fills all four text slots, with an empty map.
                HoundDynResponse(response, response, response, response, emptyMap())

            } else null
        }
    }

    /**
     * Top-level suppression is never requested, whatever the input.
     */
    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: CommandIdentity, houndCommandResult: HoundCommandResult) = false

    /**
     * For destination Home, origin Work, requested tolls and ferries, and only tolls supported,
     * the text is the destination prefix, Home, the origin prefix, Work, the avoiding prefix,
     * tolls and a period. It is followed by ferries passed through Util.toTitleCaseSingleWord, the
     * not-supported suffix and a period.
     */
    private fun getFormattedResponse(model: NavigationStartModel): String {

        val strBuilder = StringBuilder()

        val prefix = getString(R.string.navigation_response_destination_prefix)
        val destination: MapLocationSpec = model.destination
        strBuilder.append("$prefix ${destination.spokenLabel}")

        val start = model.start
        // A missing start, or one at the current location, adds no origin phrase.
        if (start != null && !start.isCurrentLocation) {

            strBuilder.append(" ")
            strBuilder.append(getString(R.string.navigation_response_origin_prefix) + " " + start.spokenLabel)
        }

        var qualifiers: String? = getFormattedQualifiers(getSupportedQualifiers(model))
        if (qualifiers != null) {

            strBuilder.append(" ")
            strBuilder.append(getString(R.string.navigation_response_avoiding_prefix) + " " + qualifiers)
        }

        strBuilder.append(".")

        // Reuses the variable for the unsupported list, which follows the period as its own
        // sentence.
        qualifiers = getFormattedQualifiers(getNotSupportedQualifiers(model))
        if (qualifiers != null) {

            strBuilder.append(" ")
            strBuilder.append(Util.toTitleCaseSingleWord(qualifiers) + " " + getString(
                    R.string.navigation_response_not_supported_suffix) + ".")
        }

        return strBuilder.toString()
    }

    /**
     * Null and empty both give null, so callers skip the phrase. Three items tolls, highways and
     * ferries join as "tolls, highways, and ferries", and two join as "tolls, and highways".
     */
    private fun getFormattedQualifiers(qualifiers: Collection<MapNavigationQualifier>?): String? {

        if (qualifiers != null) {
            if (qualifiers.isEmpty()) return null
            if (qualifiers.size == 1) return qualifiers.iterator().next().literal

            val builder = StringBuilder()
            val last = qualifiers.last()
            for (qualifier in qualifiers) {

                builder.append(
                        if (last == qualifier) "and ${qualifier.literal}" else "${qualifier.literal}, "
                )
            }

            return builder.toString()
        }

        return null
    }

    private fun getSupportedQualifiers(model: NavigationStartModel): Set<MapNavigationQualifier>? {

        val routeCriteria = model.routeCriteria
        val requestedQualifiers: Set<MapNavigationQualifier>? = routeCriteria?.let {
            getNavigationQualifiers(it)
        }

        val appQualifiers = getAvailableQualifiers(model)
        // Null when the model has no route criteria; requested {tolls, ferries} with app support
        // {tolls} gives {tolls}.
        return requestedQualifiers?.intersect(appQualifiers)
    }

    private fun getNotSupportedQualifiers(model: NavigationStartModel): Set<MapNavigationQualifier>? {

        val routeCriteria = model.routeCriteria
        val requestedQualifiers: Set<MapNavigationQualifier>? = routeCriteria?.let {
            getNavigationQualifiers(it)
        }

        val appQualifiers = getAvailableQualifiers(model)

        // The same inputs give {ferries}: the requested qualifiers the map app lacks.
        return requestedQualifiers?.minus(appQualifiers)
    }

    /**
     * A new builder is created on each call, so one formatted response creates two.
     */
    private fun getAvailableQualifiers(model: NavigationStartModel) =
            MapIntentBuilderFactory.create(model, NavigationDomain.NAVIGATION_METHOD, true)
                    .supportedNavigationQualifiers()

    private fun getString(id: Int): String = context.getString(id)
}
