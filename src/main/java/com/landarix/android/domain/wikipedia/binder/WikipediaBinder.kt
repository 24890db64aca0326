/*
 * Creates and binds the WikipediaCondVh view holder for a nugget result. createViewHolder builds a
 * holder only for WIKIPEDIA_COND_VH and returns null for any other type. bindViewHolder looks up
 * the Wikipedia model from the payload and passes it, possibly null, to the holder along with the
 * identity. SUPPORTED_TYPES backs both support checks.
 */
package com.landarix.android.domain.wikipedia.binder

import android.view.ViewGroup
import com.landarix.android.domain.wikipedia.getWikipediaModelProvider
import com.landarix.android.domain.wikipedia.viewholder.WikipediaCondVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class WikipediaBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        val vhType = viewDef.viewType
        return when (vhType) {
            ConvoView.Type.WIKIPEDIA_COND_VH -> {
                WikipediaCondVh(parent, viewDef.layoutRes)
            }
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>,
                                holder: ResponseVh<*, *>, payload: HoundCommandResult) {
        // The lookup runs before the view type is checked, so it also runs for types that are then
        // ignored.
        val model = getWikipediaModelProvider(payload, responseItem.identity)
        // The cast assumes the holder came from createViewHolder for this same type. A holder of
        // another class throws ClassCastException.
        when (responseItem.viewType) {
            ConvoView.Type.WIKIPEDIA_COND_VH -> {
                (holder as WikipediaCondVh).bind(model, responseItem.identity)
            }
            else -> {}
        }
    }

    override fun getSupportedViewTypes() = SUPPORTED_TYPES

    override fun isTypeSupported(vhType: ConvoView.Type?) = SUPPORTED_TYPES.contains(vhType)

    companion object {

        // This is the only type reported as supported, and it matches the single case handled by
        // the create and bind methods.
        private val SUPPORTED_TYPES = listOf(ConvoView.Type.WIKIPEDIA_COND_VH)
    }
}
