/*
 * Creates and binds the single see-more flight status row. createViewHolder makes a
 * FlightStatusSeeMoreCondVh only for FLIGHT_STATUS_SEE_MORE_COND_VH and returns null for any other
 * type. bindViewHolder looks up the cached FlightStatusResponse for the item's nugget identity in
 * the payload and passes it to that holder.
 */
package com.landarix.android.domain.flightstatus.binder

import android.view.ViewGroup
import com.landarix.android.domain.flightstatus.getFlightStatusResponse
import com.landarix.android.domain.flightstatus.viewholder.FlightStatusSeeMoreCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Binds the flight status data to a [ResponseVh] for the given [ConvoView].
 *
 * @see [com.landarix.android.domain.NativeDomain]
 * @see [ViewBinder]
 */
class FlightStatusBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

  companion object {

    /**
     * This one list backs both getSupportedViewTypes and isTypeSupported, so a type added here
     * also needs matching branches in createViewHolder and bindViewHolder.
     */
    private val SUPPORTED_TYPES = listOf(
        ConvoView.Type.FLIGHT_STATUS_SEE_MORE_COND_VH
    )
  }

  override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
    return when (viewDef.viewType) {
      ConvoView.Type.FLIGHT_STATUS_SEE_MORE_COND_VH -> {
        FlightStatusSeeMoreCondVh(parent, viewDef.layoutRes)
      }
      else -> null
    }
  }

  override fun bindViewHolder(
    responseItem: ConvoResponse.Item<NuggetIdentity>,
    holder: ResponseVh<*, *>,
    payload: HoundCommandResult
  ) {
    val viewType = responseItem.viewType
    // Other view types are skipped without binding and without error.
    if (viewType == ConvoView.Type.FLIGHT_STATUS_SEE_MORE_COND_VH) {
      // The item must carry an identity, or this line throws. The looked-up response may still be
      // null when nothing is cached, and it is passed to bind as is.
      val nuggetIdentity = responseItem.identity!!
      val flightStatusResponse = getFlightStatusResponse(nuggetIdentity, payload)
      (holder as FlightStatusSeeMoreCondVh).bind(flightStatusResponse, nuggetIdentity);
    }
  }

  override fun getSupportedViewTypes(): List<ConvoView.Type> {
    return SUPPORTED_TYPES
  }

  override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
    return SUPPORTED_TYPES.contains(vhType)
  }
}
