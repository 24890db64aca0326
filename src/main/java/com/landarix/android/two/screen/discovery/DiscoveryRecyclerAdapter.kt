/*
 * Shows discovery hints in a RecyclerView, where each row pairs a hint with the conversation
 * response item drawn for it. Each row's view type is the ordinal of its item's view type, which
 * is turned back into the enum when holders are created. Binding goes through the shared resolver
 * with a hint view binder. Hint displays are logged on each bind while the list is marked visible,
 * and for every visible position when the list is shown again.
 */
package com.landarix.android.two.screen.discovery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.viewbinder.HintViewBinder
import com.landarix.android.two.suggestions.HintsLogger
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.viewholder.ResponseVh

class DiscoveryRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewBinderResolver: ViewBinderResolver = HoundApplication.graph2.viewBinderResolver
    private val viewBinder: HintViewBinder = HoundApplication.graph2.newSessionHintViewBinder
    /**
     * Replaced as a whole by showHints; each position indexes this list for both the hint and its
     * item.
     */
    private var hintResponses: List<Pair<HintModel, ConvoResponse.Item<*>>> = emptyList()

    private var isRvVisible = false

    fun isEmpty(): Boolean = hintResponses.isEmpty()

    fun showHints(hints: List<Pair<HintModel, ConvoResponse.Item<*>>>) {
        this.hintResponses = hints
        // Refreshes the whole list, since old and new hints are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = hintResponses.size

    /**
     * The ordinal is turned back through ConvoView.Type.values() in onCreateViewHolder, so both
     * calls depend on the same enum order.
     */
    override fun getItemViewType(position: Int): Int = getConvoResponseItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return viewBinderResolver.createViewHolder(parent, ConvoView.Type.values()[viewType])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ResponseVh<*, *>)?.let {
            it.uuid = getConvoResponseItem(position).getIdentity().uuid
            it.reset()
        }
        // Unlike the safe cast above, this cast throws ClassCastException for a holder that is not
        // a ResponseVh.
        viewBinderResolver.bindNewSessionHint(getConvoResponseItem(position), holder as ResponseVh<*, *>, viewBinder, getDiscoveryHint(position))

        val discoveryHint = getDiscoveryHint(position)
        // Binds made while the list is hidden are not logged; rvShownToUser logs those rows later
        // if they are visible when the list is shown again.
        if (isRvVisible) {
            HintsLogger.logNewSessionHintsDisplay(discoveryHint.hintList, discoveryHint.greetingText, discoveryHint.isDiscoveryHint)
        }
    }

    fun rvHiddenFromUser() {
        isRvVisible = false
    }

    /**
     * Positions come from the visibility observer and must fall within hintResponses, or the
     * lookup throws.
     */
    fun rvShownToUser(visiblePositions: Set<Int>) {
        isRvVisible = true
        for (position in visiblePositions) {
            val discoveryHint = getDiscoveryHint(position)
            HintsLogger.logNewSessionHintsDisplay(discoveryHint.hintList, discoveryHint.greetingText, discoveryHint.isDiscoveryHint)
        }
    }

    /**
     * first is the hint model and second is the item it renders.
     */
    private fun getDiscoveryHint(position: Int) = hintResponses[position].first

    private fun getConvoResponseItem(position: Int) = hintResponses[position].second
}
