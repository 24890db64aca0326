/*
 * Creates and fills the view holder for the navigation start card, the only view type this binder
 * supports. createViewHolder builds a NavigationStartVh for that type. bindViewHolder later
 * derives a NavigationStartModel from the item's identity and the command result and hands it to
 * that holder. Any other type yields no holder and no binding.
 */
package com.landarix.android.domain.navigation.binder

import android.view.ViewGroup

import com.landarix.android.domain.navigation.util.getNavigationStartModel
import com.landarix.android.domain.navigation.viewholder.NavigationStartVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 * Binds to NavigationCommand domain specific host responses.
 */
class NavigationBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {

        // A view definition without a type gets no holder.
        val viewType = viewDef.viewType ?: return null

        return when (viewType) {

            Type.NAVIGATION_START_VH -> NavigationStartVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>, holder: ResponseVh<*, *>,
                                result: HoundCommandResult) {

        val identity = responseItem.identity
        val viewType = responseItem.viewType ?: return

        when (viewType) {

            Type.NAVIGATION_START_VH -> {

                // Both casts here assume a ResultIdentity and a NavigationStartVh, as
                // createViewHolder produces for this type; any other types throw
                // ClassCastException.
                val resultIdentity = identity as ResultIdentity
                var destination = getNavigationStartModel(resultIdentity, result)

                // Without a model the holder is left unbound.
                if (destination != null) {

                    val navigationVh = holder as NavigationStartVh
                    navigationVh.bind(destination, resultIdentity)
                }
            }

            else -> { }
        }
    }

    override fun getSupportedViewTypes(): List<Type> = SUPPORTED_CONVO_TYPES

    /**
     * Membership is checked against the same one-item list that getSupportedViewTypes returns.
     */
    override fun isTypeSupported(vhType: Type): Boolean = SUPPORTED_CONVO_TYPES.contains(vhType)

    companion object {

        private val SUPPORTED_CONVO_TYPES = listOf(

                Type.NAVIGATION_START_VH)
    }
}
