/*
 * Creates and binds the per-flight list rows. Both supported view types produce a
 * FlightStatusCondVh that shares the injected animation interceder; the only difference is an
 * extra false argument for the expanded type. Binding goes from the list item's identity up to its
 * parent NuggetIdentity and fetches the cached FlightStatusResponse for that nugget from the
 * payload. It then gives the holder the whole response together with the list item identity.
 */
package com.landarix.android.domain.flightstatus.binder

import android.view.ViewGroup
import com.landarix.android.domain.flightstatus.getFlightStatusResponse
import com.landarix.android.domain.flightstatus.interceder.FlightStatusAnimationInterceder
import com.landarix.android.domain.flightstatus.viewholder.FlightStatusCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.FLIGHT_STATUS_COND_VH
import com.landarix.android.two.convo.view.ConvoView.Type.FLIGHT_STATUS_EXP_VH
import com.landarix.android.two.resolver.identity.ListItemIdentity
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
class FlightStatusListBinder(
  private val animationInterceder: FlightStatusAnimationInterceder
) : ViewBinder<ListItemIdentity, HoundCommandResult> {

  companion object {
    /**
     * Backs both getSupportedViewTypes and isTypeSupported; keep it in step with the when branches
     * in createViewHolder and the check in bindViewHolder.
     */
    private val SUPPORTED_TYPES = listOf(
        ConvoView.Type.FLIGHT_STATUS_COND_VH,
        ConvoView.Type.FLIGHT_STATUS_EXP_VH
    )
  }

  override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
    return when (viewDef.viewType) {
      FLIGHT_STATUS_COND_VH -> {
        FlightStatusCondVh(parent, viewDef.layoutRes, animationInterceder)
      }
      FLIGHT_STATUS_EXP_VH -> {
        FlightStatusCondVh(parent, viewDef.layoutRes, animationInterceder, false)
      }
      else -> null
    }
  }

  override fun bindViewHolder(
    responseItem: ConvoResponse.Item<ListItemIdentity>,
    holder: ResponseVh<*, *>,
    payload: HoundCommandResult
  ) {
    val viewType = responseItem.viewType
    // Any other view type is left unbound without error.
    if (viewType == FLIGHT_STATUS_COND_VH ||
        viewType == FLIGHT_STATUS_EXP_VH
    ) {
      // Assumes the list item's parent is a NuggetIdentity; any other parent type throws
      // ClassCastException. Every row under the same nugget resolves to the same response, so each
      // holder must pick out its own flight using the list item identity.
      val flightStatusIdentity = responseItem.identity.parentIdentity as NuggetIdentity
      val flightStatusResponse = getFlightStatusResponse(flightStatusIdentity, payload)
      (holder as FlightStatusCondVh).bind(flightStatusResponse, responseItem.identity as ListItemIdentity);
    }
  }

  override fun getSupportedViewTypes(): List<ConvoView.Type> = SUPPORTED_TYPES

  override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
    return SUPPORTED_TYPES.contains(vhType)
  }
}
