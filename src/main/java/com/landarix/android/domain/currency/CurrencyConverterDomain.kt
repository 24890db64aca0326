/*
 * Bundles the currency converter's conversation response source and its list-item view binder into
 * one NativeDomain, so the framework reaches both through a single object. Both collaborators come
 * in through the constructor and are handed back unchanged on every call, so all callers share the
 * same two instances.
 */
package com.landarix.android.domain.currency

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.currency.binder.CurrencyBinder
import com.landarix.android.domain.currency.convoresponse.CurrencyConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver.Spec
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class CurrencyConverterDomain(
        private val convoResponse: CurrencyConvoResponse,
        private val binder: CurrencyBinder
) : NativeDomain<CommandIdentity, Spec, CommandKind> {

    /**
     * Returns the injected CurrencyConvoResponse, which decides how many list items a currency
     * result produces.
     */
    override fun provideConvoResponse(): ConvoResponseSource<Spec, CommandKind> {
        return convoResponse
    }

    /**
     * Returns the injected CurrencyBinder, which fills those list items in.
     */
    override fun provideListItemBinder(): ViewBinder<ListItemIdentity, HoundCommandResult> {
        return binder
    }
}
