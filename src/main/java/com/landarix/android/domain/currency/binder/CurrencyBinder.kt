/*
 * Creates and fills the view holder for one currency conversion row. It reads the converter model
 * from the row's parent result identity and takes the conversion at the row's item index. That
 * index matches the position CurrencyConvoResponse gave the row when it walked the same
 * conversions list.
 */
package com.landarix.android.domain.currency.binder

import android.view.ViewGroup
import com.landarix.android.domain.currency.getCurrencyConverterModel
import com.landarix.android.domain.currency.vh.CurrencyVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.currency.Conversion

class CurrencyBinder : ViewBinder<ListItemIdentity, HoundCommandResult> {

    companion object {
        /**
         * Only one view type is handled, and both support checks read this list.
         */
        private val supportedTypes = listOf(ConvoView.Type.CURRENCY_CONVERTER_VH)
    }


    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return supportedTypes
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*,*>? {
        // Any other view type, or a null one, falls through to the null return.
        viewDef.viewType?.takeIf { it == ConvoView.Type.CURRENCY_CONVERTER_VH}?.let {
            return CurrencyVh(parent, viewDef.layoutRes)
        }
        return null
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*,*>?, houndCommandResult: HoundCommandResult?) {

        var conversion: Conversion? = null
        // Stays null if the result, the identity or its parent identity is missing.
        val searchModel = houndCommandResult?.let { result ->
            responseItem?.identity?.parentIdentity?.let { getCurrencyConverterModel(result, it) }
        }

        responseItem?.identity?.let {
            // Item index 2 picks the third conversion, matching the third row added by
            // CurrencyConvoResponse.
            conversion = searchModel?.conversions?.get(it.itemIndex)

            // The holder must be a CurrencyVh or this cast throws. bind still runs with a null
            // conversion when the model could not be found.
            val vh = holder as CurrencyVh
            vh.bind(conversion, it.parentIdentity as CommandIdentity)
        }
    }
}
