/*
 * Turns a cached UnitConverter model into one view entry per distinct input amount. Binding
 * regroups the model's conversions by their first input amount and pairs each group with its
 * output amounts and conversion type. It then hands the entry at the list item's index to the
 * UnitConverterVh this binder created.
 */
package com.landarix.android.domain.unitconverter.binder

import android.view.ViewGroup
import com.landarix.android.domain.unitconverter.getUnitConverterModel
import com.landarix.android.domain.unitconverter.vh.UnitConverterVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.ucon.ConversionModel
import com.landarix.core.model.ucon.MeasuredAmount

class UnitConverterBinder : ViewBinder<ListItemIdentity, HoundCommandResult> {

    companion object {
        /**
         * Only one view type is handled, and both type queries below read this list.
         */
        private val supportedTypes = listOf(ConvoView.Type.UNIT_CONVERTER_VH)
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> = supportedTypes

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean = supportedTypes.contains(vhType)

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return when (viewDef.viewType) {
            ConvoView.Type.UNIT_CONVERTER_VH -> UnitConverterVh(parent, viewDef.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        // The model is keyed by the item's parent nugget identity. Without a payload or a parent,
        // the converter stays null and both maps remain empty.
        val converter = if (payload != null && responseItem != null && responseItem.identity != null && responseItem.identity.parentIdentity != null) getUnitConverterModel(responseItem.identity.parentIdentity as NuggetIdentity, payload) else null
        val conversions: MutableMap<MeasuredAmount, String> = mutableMapOf()
        val outputs: MutableMap<MeasuredAmount, MutableList<MeasuredAmount>> = mutableMapOf()
        if(converter != null) {
            converter.conversions?.let {
                for (conversion in it) {
                    // Only the first conversion seen for a given first input keeps its conversion
                    // type, and later duplicates are skipped.
                    if (conversions.containsKey(conversion.inputValue.get(0))) continue
                    conversions.put(conversion.inputValue.get(0), conversion.conversionType)
                }
            }
        }
        if(converter != null) {
            converter.conversions?.let {
                for (conversion in it) {
                    // Collects the first output of every conversion under its first input, so two
                    // conversions from the same input give one key with two outputs.
                    if (outputs.containsKey(conversion.inputValue.get(0))) outputs.get(conversion.inputValue.get(0))?.add(conversion.outputValue.get(0))
                    else outputs.put(conversion.inputValue.get(0), mutableListOf(conversion.outputValue.get(0)))
                }
            }
        }

        var vhData: ArrayList<ConversionModel> = arrayListOf()
        // mutableMapOf keeps insertion order, so entry i here is the i-th distinct first input in
        // conversion order, which is what itemIndex selects below.
        conversions.entries.forEach { entry -> vhData.add(ConversionModel(entry.key, outputs.get(entry.key), entry.value)) }
        responseItem?.identity?.let {
            (holder as UnitConverterVh).bind(vhData.get(it.itemIndex), responseItem.identity?.parentIdentity as NuggetIdentity)
        }
    }
}
