/*
 * Builds the dynamic spoken and written reply for a navigation start command. A
 * location-permission reply takes priority; otherwise a navigation start model is derived from the
 * identity and result. For an English input language, the app composes its own sentence from the
 * destination, an optional origin, and route qualifiers that it splits into supported and
 * unsupported sets via a map intent builder. For other languages, the result's own response
 * strings are passed through.
 */
package com.landarix.android.domain.navigation.command.dynamicresponse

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
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.two.command.HoundDynResponse
import com.landarix.core.two.navigation.NavigationStartModel

class NavigationResponseAssessor(
        private val context: Context
) : DynamicResponseAssessor<CommandIdentity> {

    companion object {
        /**
         * Joins literals into a list with a final "and". For example, A, B, C gives "A, B, and C",
         * and A, B gives "A, and B". Only the element equal to the last one gets "and", which
         * works because callers pass sets without duplicates.
         */
        private fun getFormattedQualifiers(qualifiers: Collection<MapNavigationQualifier>): String? {
            return when {
                qualifiers.isEmpty() -> null
                qualifiers.size == 1 -> qualifiers.first().literal
                else -> {
                    val stringBuilder = StringBuilder()
                    val finalQualifier = qualifiers.last()
                    qualifiers.forEach {
                        val literal = if (finalQualifier == it) {
                            "and ${it.literal}"
                        } else {
                            "${it.literal}, "
                        }
                        stringBuilder.append(literal)
                    }
                    stringBuilder.toString()
                }
            }
        }

        private fun filterSupportedQualifiers(model: NavigationStartModel, allQualifiers: Set<MapNavigationQualifier>): Set<MapNavigationQualifier> {
            // Keeps only the qualifiers that the builder for this model can honour.
            return allQualifiers.intersect(getSupportedQualifiers(model))
        }

        private fun filterNotSupportedQualifiers(model: NavigationStartModel, allQualifiers: Set<MapNavigationQualifier>): Set<MapNavigationQualifier> {
            // The complement of the line above: the qualifiers that the builder cannot honour.
            return allQualifiers.minus(getSupportedQualifiers(model))
        }

        private fun getSupportedQualifiers(model: NavigationStartModel): Set<MapNavigationQualifier> {
            // Support depends on the model, so each filter call creates a new builder.
            return MapIntentBuilderFactory.create(
                    model,
                    NAVIGATION_METHOD,
                    true
            ).supportedNavigationQualifiers()
        }
    }

    override fun isSuppressTopLevel(
            searchKind: SearchItemKind,
            identity: CommandIdentity,
            result: HoundCommandResult
    ): Boolean {
        // Top-level responses are never suppressed for this command.
        return false
    }

    override fun getAssessedResponse(
            identity: CommandIdentity,
            result: HoundCommandResult?
    ): HoundDynResponse? {
        // Checked before the model is derived, so a missing location setting wins even when no
        // model exists.
        if (!ConfigInterProc.get().isLocationEnabled) {
            return Permission.FINE_LOCATION.getHoundDynResponse()
        }
        // If no model can be derived, there is no reply at all.
        val model = getNavigationStartModel(identity, result) ?: return null

        // The comparison ignores case. The composed text fills all four spoken and written slots.
        return if (ConfigInterProc.get().inputLanguageName.equals("English", true)) {
            val formatted = getFormattedResponse(model)
            HoundDynResponse(
                    formatted,
                    formatted,
                    formatted,
                    formatted,
                    emptyMap()
            )
        } else {
            // When result is null, every text field is null.
            HoundDynResponse(
                    result?.spokenResponse,
                    result?.spokenResponseLong,
                    result?.writtenResponse,
                    result?.writtenResponseLong,
                    emptyMap()
            )
        }
    }

    private fun getFormattedResponse(model: NavigationStartModel): String {
        val string = StringBuilder()
        // Output shape: "<destination prefix> D[ <origin prefix> O][ <using prefix> Q][ <avoiding
        // prefix> Q]." followed by an optional unsupported-qualifier sentence.
        string.append("${getString(R.string.navigation_response_destination_prefix)} ${model.destination.spokenLabel}")

        // The origin is mentioned only when a start exists and is not the current location.
        model.getStart()
                ?.takeIf { !it.isCurrentLocation }
                ?.run {
                    string.append(
                            " ${getString(R.string.navigation_response_origin_prefix)} ${this.spokenLabel}"
                    )
                }

        // All of the qualifier text, including the closing period, is added only when route
        // criteria exist.
        model.routeCriteria?.toMapNavigationCriteria()?.run {
            val supported = filterSupportedQualifiers(model, allowedQualifiers)
            getFormattedQualifiers(supported)?.run {
                string.append(" ${getString(R.string.navigation_response_using_prefix)} $this")
            }

            // Only avoided qualifiers the builder supports are spoken as avoided; the rest are
            // reported below.
            val avoided = filterSupportedQualifiers(model, avoidedQualifiers)
            getFormattedQualifiers(avoided)?.run {
                string.append(" ${getString(R.string.navigation_response_avoiding_prefix)} $this")
            }
            string.append(".")

            // Allowed qualifiers that are unsupported are dropped silently; only unsupported
            // avoided ones are mentioned.
            val notSupported = filterNotSupportedQualifiers(model, avoidedQualifiers)
            getFormattedQualifiers(notSupported)?.run {
                // The joined list is title-cased and given its own sentence after the period, for
                // example "Tolls <not supported suffix>.".
                string.append(" ${Util.toTitleCaseSingleWord(this)} ${getString(R.string.navigation_response_not_supported_suffix)}.")
            }
        }

        return string.toString()
    }

    /**
     * Resolves the resource through the context given to the constructor.
     */
    private fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }
}
