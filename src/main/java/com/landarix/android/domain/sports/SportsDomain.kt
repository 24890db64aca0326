/*
 * Plugs the sports domain into the native domain framework by returning the three collaborators it
 * is built with. These are the conversation response source, the binder for whole results keyed by
 * nugget identity, and the binder for list items. Each provider returns the same injected instance
 * on every call, and the class keeps no other state.
 */
package com.landarix.android.domain.sports

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.sports.binder.SportsBinder
import com.landarix.android.domain.sports.binder.SportsListBinder
import com.landarix.android.domain.sports.convoresponse.SportsConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class SportsDomain(
    private val sportsConvoResponse: SportsConvoResponse,
    private val sportsBinder: SportsBinder,
    private val sportsListBinder: SportsListBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return sportsConvoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return sportsBinder
    }

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
        return sportsListBinder
    }
}
