/*
 * Bundles the three flight-status collaborators passed to the constructor and exposes each through
 * the NativeDomain getters. A caller gets the conversation response source, the full-result binder
 * and the list-item binder from this one object. Nothing is built here, so each getter returns the
 * same instance on every call.
 */
package com.landarix.android.domain.alarm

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

class FlightStatusDomain(
        private val flightStatusConvoResponse: FlightStatusConvoResponse,
        private val flightStatusBinder: FlightStatusBinder,
        private val flightStatusListBinder: FlightStatusListBinder) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> = flightStatusConvoResponse
    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> = flightStatusBinder
    /**
     * Binds list rows, keyed by ListItemIdentity, while the result binder above is keyed by
     * NuggetIdentity.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> = flightStatusListBinder
}
