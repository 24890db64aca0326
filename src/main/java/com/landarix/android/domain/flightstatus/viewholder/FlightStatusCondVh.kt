/*
 * Binds one status from a FlightStatusResponse into a condensed row, picking the status by the row
 * identity's item index. Before binding, it asks the shared animation interceder whether this
 * row's entry may animate, and it reports the entry as started once the view is bound. Rows with
 * no matching status are hidden, and reset shows them again so a reused holder is not left hidden.
 */
package com.landarix.android.domain.flightstatus.viewholder

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.domain.flightstatus.getFlightStatuses
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder
import com.landarix.android.domain.flightstatus.view.SingleFlightStatusView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.flight.FlightStatusResponse
import com.miderio.dogpark.treats.extensions.gone
import com.miderio.dogpark.treats.extensions.show

class FlightStatusCondVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int,
    private val animationInterceder: FlightStatusAnimationInterceder,
    wrapWithCardView: Boolean = true) :
    ResponseVh<FlightStatusResponse, ListItemIdentity>(parent, layoutRes, wrapWithCardView) {

    private val flightStatusView: SingleFlightStatusView by lazy { itemView.findViewById<SingleFlightStatusView>(R.id.flight_status) }

    override fun reset() {
        super.reset()

        flightStatusView.reset()
        itemView.show()
    }

    override fun bind(viewModel: FlightStatusResponse?, identity: ListItemIdentity) {
        super.bind(viewModel, identity)


        // A null model leaves the row in the state reset left it.
        viewModel ?: return

        val statuses = getFlightStatuses(viewModel)
        val condensedIndex = identity.itemIndex
        // Index 3 with only 3 statuses is out of range, so the row is hidden instead of bound.
        val viewVisible = statuses != null && condensedIndex < statuses.size

        if (!viewVisible) {
            itemView.gone()
            return
        }

        val entry = FlightStatusAnimationInterceder.Entry(identity)
        val mayAnimate = animationInterceder.shouldStart(entry)

        flightStatusView.bind(statuses!![condensedIndex], mayAnimate)

        animationInterceder.started(entry)
    }
}
