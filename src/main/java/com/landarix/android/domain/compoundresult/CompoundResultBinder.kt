/*
 * Turns a compound command result into one line of text on its view holder. createViewHolder
 * builds a CompoundResultVh only for the COMPOUND_RESULT_VH type. bindViewHolder then reads the
 * "Results" clause array from the payload, joins the clause texts with spaces and binds that
 * string with the item's identity.
 */
package com.landarix.android.domain.compoundresult

import android.view.ViewGroup
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.compoundresult.ResultClause

class CompoundResultBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    private val supportedViewTypes: MutableList<Type> = mutableListOf(Type.COMPOUND_RESULT_VH)

    /**
     * Returns null when either argument is null or the view type differs, leaving other types to
     * other binders.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? =
            if (parent != null && viewDef != null && viewDef.viewType == Type.COMPOUND_RESULT_VH) {
                CompoundResultVh(parent, viewDef.layoutRes)
            } else {
                null
            }

    /**
     * For example, clauses whose texts are "Lights on." and "Doors locked." bind "Lights on. Doors
     * locked.". An empty array binds an empty string. A null payload or array, or a holder of
     * another class, binds nothing.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?,
                                holder: ResponseVh<*, *>?,
                                payload: HoundCommandResult?) {
        // Each clause prefers its action-succeeded text, falling back to its own written response
        payload?.getExtraArray("Results", ResultClause::class.java)
                ?.joinToString(" ") { it.actionSucceedResponse?.writtenResponse ?: it.writtenResponse }
                ?.let { compoundResult ->
                    (holder as? CompoundResultVh)?.bind(CompoundResultModel(compoundResult), responseItem?.identity)
                }
    }

    override fun getSupportedViewTypes(): MutableList<Type> = supportedViewTypes

    /**
     * Checks the same list that getSupportedViewTypes returns.
     */
    override fun isTypeSupported(vhType: Type): Boolean = supportedViewTypes.contains(vhType)
}
