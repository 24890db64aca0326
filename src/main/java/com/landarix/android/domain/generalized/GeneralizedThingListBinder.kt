/*
 * Sends list item view creation and binding to the sub-domain binder registered for the item's
 * view type. Both createViewHolder and bindViewHolder look up viewType in the same map. A null or
 * unregistered type makes creation return null and binding do nothing.
 */
package com.landarix.android.domain.generalized

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class GeneralizedThingListBinder : ViewBinder<ListItemIdentity, HoundCommandResult> {

    /**
     * Built once at construction from each sub-domain's list item binder, reading
     * HoundApplication.graph2 at that moment, so types registered later are not seen.
     */
    private val subDomainMap: Map<ConvoView.Type, ViewBinder<ListItemIdentity, HoundCommandResult>>
            = createSubdomainMap { it.provideListItemBinder() }


    override fun createViewHolder(viewDef: ConvoView?,
                                           parent: ViewGroup?)
            : ResponseVh<*, *>? {

        return subDomainMap[viewDef?.viewType]?.createViewHolder(viewDef, parent)
    }


    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?,
                                         holder: ResponseVh<*, *>?,
                                         payload: HoundCommandResult?) {
        subDomainMap[responseItem?.viewType]?.bindViewHolder(responseItem, holder, payload)
    }

    /**
     * Returns a fresh mutable list in map order, so callers can change it without touching the
     * map.
     */
    override fun getSupportedViewTypes()
            = subDomainMap.keys.toMutableList()


    override fun isTypeSupported(vhType: ConvoView.Type?) = subDomainMap.containsKey(vhType)

}
