/*
 * Plugs currency conversion into the native-domain contract by returning the conversational
 * response source and the list-item view binder that the injected graph already holds. Nothing is
 * built or cached here, so both objects, and any change to them, come from the graph's own wiring.
 */
package com.landarix.android.domain.currency

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.graph.HoundComponent
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class CurrencyDomain(private val hound2Graph: HoundComponent) : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = hound2Graph.currencyResponse

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> = hound2Graph.currencyBinder
}
