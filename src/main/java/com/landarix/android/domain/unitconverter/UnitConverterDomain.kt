/*
 * Bundles the unit-converter pieces behind the NativeDomain interface. The nugget response source
 * decides which list items a conversation shows, and the binder creates and fills the view holders
 * for those items. Both are supplied from outside and handed back unchanged on each request.
 */
package com.landarix.android.domain.unitconverter

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.unitconverter.binder.UnitConverterBinder
import com.landarix.android.domain.unitconverter.convoresponse.UnitConverterNuggetResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class UnitConverterDomain(
    private val convoResponse: UnitConverterNuggetResponse,
    private val binder: UnitConverterBinder
) : NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind> {

    override fun provideConvoResponse(): ConvoResponseSource<NuggetResolver.Spec, NuggetKind> = convoResponse
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> = binder

}
