/*
 * Shows a fixed see-all label on a condensed row and opens the detail response for the parent
 * identity when the row is tapped.
 */
package com.landarix.android.domain.flightstatus.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.landarix.android.R
import com.landarix.android.two.detail.launchDetailResponse
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.flight.FlightStatusResponse

class FlightStatusSeeMoreCondVh(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int) :
    ResponseVh<FlightStatusResponse, NuggetIdentity>(parent, layoutRes) {

    val textView: TextView by lazy { itemView.findViewById<TextView>(R.id.see_more_text) }

    override fun reset() {
        super.reset()
        // Clears the label and the click listener so a reused holder keeps no handler from its
        // previous identity.
        textView.text = ""
        itemView.setOnClickListener(null)
    }

    override fun bind(flightStatusResponse: FlightStatusResponse?,
                      identity: NuggetIdentity) {
        super.bind(flightStatusResponse, identity)

        textView.setText(R.string.flight_see_all)

        // The listener captures this bind's identity; the response itself is not read here.
        itemView.setOnClickListener {
            launchDetailResponse(identity)
        }
    }
}
