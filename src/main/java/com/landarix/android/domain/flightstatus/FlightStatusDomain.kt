/*
 * Groups the flight status pieces behind the NativeDomain contract. Each provide method returns
 * the same constructor-injected instance on every call, so the convo response source, the
 * nugget-level binder and the list-item binder are shared, not rebuilt. The nugget binder handles
 * the see-more row keyed by NuggetIdentity. The list binder handles per-flight rows keyed by
 * ListItemIdentity.
 */
package com.landarix.android.domain.flightstatus

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.flightstatus.binder.FlightStatusBinder
import com.landarix.android.domain.flightstatus.binder.FlightStatusListBinder
import com.landarix.android.domain.flightstatus.convoresponse.FlightStatusConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Flight status specific response [NativeDomain].
 */
class FlightStatusDomain(
  private val flightStatusConvoResponse: FlightStatusConvoResponse,
  private val flightStatusBinder: FlightStatusBinder,
  private val flightStatusListBinder: FlightStatusListBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

  override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
    return flightStatusConvoResponse
  }

  override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
    return flightStatusBinder
  }

  override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
    return flightStatusListBinder
  }
}
