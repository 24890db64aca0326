/*
 * Builds and fills the view holder for radio command results in the conversation list.
 * createViewHolder makes a RadioActionVh only for the RADIO_ACTION_VH type. bindViewHolder
 * classifies the payload with RadioCommandKind.find, turns it into a RadioActionModel and hands
 * that to the holder; an Unknown kind is logged and nothing is bound.
 */
package com.landarix.android.domain.radio.command

import android.util.Log
import android.view.ViewGroup
import com.landarix.android.domain.radio.RadioCommandKind
import com.landarix.android.domain.radio.getRadioActionModel
import com.landarix.android.domain.radio.viewholder.RadioActionVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class RadioCommandBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    override fun getSupportedViewTypes() = SUPPORTED_TYPES

    override fun isTypeSupported(vhType: ConvoView.Type?) = vhType in SUPPORTED_TYPES

    /**
     * Returns null when parent or viewDef is null, or when the view type is not RADIO_ACTION_VH,
     * so only the type listed in SUPPORTED_TYPES yields a holder.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? = parent?.let {
        viewDef?.let {
            when (viewDef.viewType) {
                ConvoView.Type.RADIO_ACTION_VH -> RadioActionVh(parent, viewDef.layoutRes)
                else -> null
            }
        }
    }

    /**
     * Does nothing if the payload or the item is null, and a holder that is not a RadioActionVh is
     * skipped without error by the safe cast.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        payload?.let {
            responseItem?.let { item ->

                val kind = RadioCommandKind.find(item.identity as ResultIdentity, it)

                when (kind) {
                    RadioCommandKind.Unknown ->
                        Log.e(LOG_TAG, "Unexpected viewType: ${item.viewType}")
                    else -> {
                        val radioActionModel = it.getRadioActionModel(item.identity as ResultIdentity)
                        (holder as? RadioActionVh)?.bind(radioActionModel, item.identity)
                    }
                }

            }
        }
    }

    companion object {
        private val LOG_TAG: String = RadioCommandBinder::class.java.simpleName

        /**
         * Both getSupportedViewTypes and isTypeSupported read this list.
         */
        private val SUPPORTED_TYPES = listOf(
                ConvoView.Type.RADIO_ACTION_VH
        )
    }

}
