/*
 * Creates and fills the view holder for radio clause responses. createViewHolder builds a
 * RadioActionVh only for the RADIO_CLAUSE_ACTION_VH type, and bindViewHolder builds the model from
 * the payload and hands it, with the clause identity, to that holder.
 */
package com.landarix.android.domain.radio.clause

import android.view.ViewGroup
import com.landarix.android.domain.radio.getRadioActionModel
import com.landarix.android.domain.radio.viewholder.RadioActionVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ClauseIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class RadioClauseBinder : ViewBinder<ClauseIdentity, HoundCommandResult> {

    /**
     * Gives null for a null parent, a null viewDef, or any view type other than the radio clause
     * one.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? =
            when {
                parent == null -> null
                viewDef == null -> null
                viewDef.viewType != ConvoView.Type.RADIO_CLAUSE_ACTION_VH -> null

                else -> RadioActionVh(parent, viewDef.layoutRes)
            }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ClauseIdentity>, holder: ResponseVh<*, *>?,
                                payload: HoundCommandResult?) {
        // Binding is skipped when the payload is null or the item's type differs. A holder that is
        // not a RadioActionVh is ignored through the safe cast, and a null model is passed on
        // unchanged.
        if (payload != null && (responseItem.viewType == ConvoView.Type.RADIO_CLAUSE_ACTION_VH)) {
            val radioActionModel = payload.getRadioActionModel(responseItem.identity)
            (holder as? RadioActionVh)?.bind(radioActionModel, responseItem.identity)
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> = supportedTypes

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean = supportedTypes.contains(vhType)

    companion object {
        // One list backs both getSupportedViewTypes and isTypeSupported, so adding a type here
        // changes both answers together.
        private val supportedTypes: List<ConvoView.Type> =
                listOf(ConvoView.Type.RADIO_CLAUSE_ACTION_VH)
    }
}
