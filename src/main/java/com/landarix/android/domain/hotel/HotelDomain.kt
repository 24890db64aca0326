/*
 * Bundles the hotel domain's three collaborators, which are injected through the constructor. Each
 * provider method hands one of them back unchanged: the convo response source for nugget specs,
 * the result binder for nugget identities and the list item binder for list item identities. Every
 * call returns the instance given at construction, so all callers share one object per role.
 */
package com.landarix.android.domain.hotel

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.hotel.binder.HotelBinder
import com.landarix.android.domain.hotel.binder.HotelListItemBinder
import com.landarix.android.domain.hotel.convoresponse.HotelConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class HotelDomain(
    private val convoResponse: HotelConvoResponse,
    private val binder: HotelBinder,
    private val listItemBinder: HotelListItemBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {
        return convoResponse
    }

    override fun provideResultBinder(): ViewBinder<NuggetIdentity, HoundCommandResult> {
        return binder
    }

    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
        return listItemBinder
    }
}
