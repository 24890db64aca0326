/*
 * Creates and fills the view holder for the navigation start card, which is the only view type
 * this binder supports. createViewHolder builds a NavigationStartVh for that type. bindViewHolder
 * later derives a start model from the item's identity and the command result, then binds it to
 * that holder. Any other view type gets no holder and no binding.
 */
package com.landarix.android.domain.navigation.clause.binder

import android.view.ViewGroup
import com.landarix.android.domain.navigation.getNavigationStartModel
import com.landarix.android.domain.navigation.viewholder.NavigationStartVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class NavigationClauseBinder : ViewBinder<ClauseIdentity, HoundCommandResult> {

    companion object {
        private val SUPPORTED_CONVO_TYPES = listOf(ConvoView.Type.NAVIGATION_CLAUSE_START_VH)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? =
            if (viewDef.viewType == ConvoView.Type.NAVIGATION_CLAUSE_START_VH)
                NavigationStartVh(parent, viewDef.layoutRes)
            else
                null

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ClauseIdentity>,
                                holder: ResponseVh<*, *>,
                                result: HoundCommandResult) {
        val identity = responseItem.identity
        val vhType = responseItem.viewType
        if (vhType == ConvoView.Type.NAVIGATION_CLAUSE_START_VH) {
            // For this view type the identity must be non-null, or the !! throws. When
            // getNavigationStartModel returns null, the holder is left unbound.
            val model = getNavigationStartModel(identity!!, result)
            // The cast relies on createViewHolder having built a NavigationStartVh for this same
            // view type.
            model?.let { (holder as NavigationStartVh).bind(model, identity) }
        }
    }

    override fun getSupportedViewTypes() = SUPPORTED_CONVO_TYPES

    override fun isTypeSupported(vhType: ConvoView.Type) = SUPPORTED_CONVO_TYPES.contains(vhType)
}
