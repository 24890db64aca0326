/*
 * Builds the view-type lookup that both GeneralizedThing binders use, with the caller's function
 * choosing which binder each sub-domain contributes.
 */
package com.landarix.android.domain.generalized

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Maps every view type supported by a sub-domain to the binder that sub-domain provides.
 */
fun <I: ResultIdentity> createSubdomainMap(
        getBinder: (NativeDomain<NuggetIdentity, NuggetResolver.Spec, NuggetKind>)
                        -> ViewBinder<I, HoundCommandResult>?)
    : Map<ConvoView.Type, ViewBinder<I, HoundCommandResult>> {
    val subDomains = linkedMapOf<ConvoView.Type, ViewBinder<I, HoundCommandResult>>()
    // Walks the kinds in declaration order, reading HoundApplication.graph2. Unknown, and any kind
    // whose domain or binder is null, adds nothing.
    GeneralizedThingNuggetKind.values().forEach {
        it.getDomain(HoundApplication.graph2)?.let { domain ->
            val binder = getBinder(domain) ?: return@let
            // A type claimed by two sub-domains ends up with the later one, for example Contact
            // over LocalPlacesQueriesSearch, but keeps the position where it was first inserted.
            binder.supportedViewTypes.forEach { type -> subDomains[type] = binder }
        }
    }
    return subDomains
}
