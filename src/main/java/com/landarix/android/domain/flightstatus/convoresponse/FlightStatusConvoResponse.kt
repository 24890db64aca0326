/*
 * Turns a flight status search result into conversation list rows, in a condensed form capped at a
 * configured count and an expanded form with every status. Both read the statuses from the spec's
 * NuggetIdentity and search result and add one row per status, keyed by a ListItemIdentity of row
 * index and parent. They also register animation entries in the shared interceder, which the
 * condensed view holder checks before animating a row.
 */
package com.landarix.android.domain.flightstatus.convoresponse

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.flightstatus.getFlightStatusResponse
import com.landarix.android.domain.flightstatus.getFlightStatuses
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.two.flight.FlightStatusResponse
import com.landarix.core.two.flight.SingleFlightStatus

class FlightStatusConvoResponse(
    private val animationInterceder: FlightStatusAnimationInterceder) : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    /**
     * Claims the spec only when its nugget kind string is exactly "FlightStatus"; the comparison
     * is case-sensitive.
     */
    override fun hasNativeSupport(spec: NuggetResolver.Spec): Boolean {
        return ("FlightStatus" == spec.nuggetKind)
    }

    override fun getKind(): NuggetKind {
        return NuggetKind.FlightStatus
    }

    override fun getCondensedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Returns null, giving no rows, unless the spec's identity is a NuggetIdentity; the cast
        // below relies on this check.
        if (!spec.hasIdentityOfType(NuggetIdentity::class.java)) return null

        val parentIdentity = spec.identity!! as NuggetIdentity
        val searchResult = spec.searchResult

        var flightStatusResponse: FlightStatusResponse = getFlightStatusResponse(parentIdentity,
                searchResult) ?: return null

        var statuses: List<SingleFlightStatus> = getFlightStatuses(flightStatusResponse) ?: return null

        val statusListSize: Int = statuses.size
        var itemsDisplayed: Int = statuses.size
        // Rows are capped at the configured count: 7 statuses with a limit of 3 give rows 0 to 2
        // and hasMore true, while exactly 3 statuses give 3 rows and no see-more row.
        val hasMore: Boolean = statusListSize > HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay
        if (hasMore) {
            itemsDisplayed = HoundApplication.getGraph().config.numberOfSearchListItemsToDisplay
        }

        // In the condensed form, animation entries are registered only for Live search items.
        val lifetimeEvents: Boolean = searchItemKind == SearchItemKind.Live

        val builder = ConvoResponse.Builder()

        (0 until itemsDisplayed).forEach { i ->
            val identity = ListItemIdentity(i, parentIdentity)
            builder.add(ConvoView.Type.FLIGHT_STATUS_COND_VH, identity)

            if (lifetimeEvents) {
                animationInterceder.add(FlightStatusAnimationInterceder.Entry(identity))
            }
        }

        // The see-more row is keyed by the parent identity rather than a row index.
        if (hasMore) {
            builder.add(ConvoView.Type.FLIGHT_STATUS_SEE_MORE_COND_VH, parentIdentity)
        }

        return builder.build()
    }

    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        if (!spec.hasIdentityOfType(NuggetIdentity::class.java)) return null

        val parentIdentity = spec.identity!! as NuggetIdentity

        val searchResult = spec.searchResult
        var flightStatusResponse: FlightStatusResponse = getFlightStatusResponse(parentIdentity,
                searchResult) ?: return null

        var statuses: List<SingleFlightStatus> = getFlightStatuses(flightStatusResponse) ?: return null

        val builder = ConvoResponse.Builder()

        (0 until statuses.size).forEach { i ->
            val identity = ListItemIdentity(i, parentIdentity)
            // The expanded form has no cap and registers an animation entry for every row,
            // whatever the search item kind.
            builder.add(ConvoView.Type.FLIGHT_STATUS_EXP_VH, identity)
            animationInterceder.add(FlightStatusAnimationInterceder.Entry(identity))
        }

        return builder.build()
    }
}
