/*
 * Maps the single navigation-start conversation view type to its view holder and fills that holder
 * from a command result. The supported-types list drives both type queries and the creation
 * switch. Binding builds a navigation start model from the item's identity and result and leaves
 * the holder untouched when no model comes back.
 */
package com.landarix.android.domain.navigation.command.binder

import android.view.ViewGroup
import com.landarix.android.domain.navigation.getNavigationStartModel
import com.landarix.android.domain.navigation.viewholder.NavigationStartVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class NavigationBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    companion object {
        /**
         * Any type added here must also get a branch in createViewHolder and bindViewHolder, or
         * creation returns null and binding does nothing.
         */
        private val SUPPORTED_CONVO_TYPES = listOf(
                ConvoView.Type.NAVIGATION_START_VH
        )
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_CONVO_TYPES
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return SUPPORTED_CONVO_TYPES.contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val type = viewDef.getViewType()
        // Types not listed in SUPPORTED_CONVO_TYPES yield null instead of throwing, so the caller
        // decides what to do with an unsupported definition.
        return when(type) {
            ConvoView.Type.NAVIGATION_START_VH -> {
                NavigationStartVh(parent, viewDef.getLayoutRes())
            }
            else -> {
                null
            }
        }
    }

    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<CommandIdentity>,
            holder: ResponseVh<*, *>,
            result: HoundCommandResult
    ) {
        val commandIdentity = responseItem.identity
        val viewType = responseItem.viewType

        when(viewType) {
            ConvoView.Type.NAVIGATION_START_VH -> {
                // The item's identity must be non-null for this type, since !! throws otherwise.
                val navigationStartModel = getNavigationStartModel(commandIdentity!!, result)
                // The holder is cast without checking, so it must have been created by
                // createViewHolder for this same view type.
                if (navigationStartModel != null) {
                    (holder as NavigationStartVh).bind(navigationStartModel, commandIdentity)
                }
            }
            else -> {
                // Explicit Else
            }
        }
    }
}
