/*
 * Creates and fills the view holders for local search results shown as map markers, in condensed
 * and expanded form. createViewHolder picks the holder class from the view definition's type.
 * bindViewHolder later casts the holder back to that class from the response item's type, so both
 * must agree for a given item. The shared supportedTypes list is what isTypeSupported and
 * getSupportedViewTypes report.
 */
package com.landarix.android.domain.local.binder

import android.view.ViewGroup
import com.landarix.android.domain.local.getLocalModel
import com.landarix.android.domain.local.viewholder.LocalCondVh
import com.landarix.android.domain.local.viewholder.LocalMapExpVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Returns a view holder that can display a [HoundCommandResult].
 */
class LocalBinder
//Note: only place lists that display as location markers on maps should live here; lists should
//live in LocalListItemBinder
    : ViewBinder<CommandIdentity, HoundCommandResult> {

    companion object {
        /**
         * Both types here must match the branches of createViewHolder and bindViewHolder, or a
         * type would be reported as supported yet get no holder.
         */
        private val supportedTypes = listOf(Type.LOCAL_COND_VH, Type.LOCAL_MAP_EXP_VH)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return when (viewDef.viewType) {
            Type.LOCAL_COND_VH -> LocalCondVh(parent, viewDef.layoutRes)
            Type.LOCAL_MAP_EXP_VH -> LocalMapExpVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>,
        holder: ResponseVh<*, *>,
        result: HoundCommandResult
    ) {

        // The search model is looked up from the command identity and the result on each bind;
        // types without a branch below are left unbound.
        val identity = responseItem.identity!!
        val searchModel = getLocalModel(identity, result)

        when (responseItem.viewType) {
            Type.LOCAL_COND_VH -> (holder as LocalCondVh).bind(searchModel, identity)
            Type.LOCAL_MAP_EXP_VH -> (holder as LocalMapExpVh).bind(searchModel, identity)
            else -> {
                //no op
            }
        }
    }

    override fun isTypeSupported(vhType: Type): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun getSupportedViewTypes(): List<Type> {
        return supportedTypes
    }
}
