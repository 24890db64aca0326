/*
 * Renders currency-converter replies in the conversation. It builds a CurrencyVh only for
 * CURRENCY_CONVERTER_VH and fills it from the CurrencyConverter cached as "NativeData" on the
 * command result. Both the support check and the supported list read the single-entry
 * supportedTypes.
 */
package com.landarix.android.domain.unitconverter.binder

import android.view.ViewGroup

import com.landarix.android.domain.currency.vh.CurrencyVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.currency.CurrencyConverter

class CurrencyBinder : ViewBinder<CommandIdentity, HoundCommandResult> {
    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return supportedViewTypes.contains(vhType)
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type>
        = supportedTypes

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        // Any other view type falls through to null, so no holder is created for it.
        ConvoView.Type.CURRENCY_CONVERTER_VH.takeIf { it == viewDef.viewType }?.let {
            return CurrencyVh(parent, viewDef.layoutRes)
        }

        return null
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity>,
                                holder: ResponseVh<*, *>,
                                houndCommandResult: HoundCommandResult
    ) {
        // Nothing is bound when the lookup yields null. Otherwise only the first conversion is
        // bound, or null when the list is null or empty. The identity cast to ResultIdentity and
        // the holder cast to CurrencyVh throw for other types.
        houndCommandResult.getCachedExtra("NativeData", responseItem.identity as ResultIdentity, CurrencyConverter::class.java)?.let {

          (holder as CurrencyVh).bind(it.conversions?.firstOrNull(), responseItem.identity)
        }
    }

    companion object {
        private val supportedTypes = listOf(ConvoView.Type.CURRENCY_CONVERTER_VH)
    }
}
