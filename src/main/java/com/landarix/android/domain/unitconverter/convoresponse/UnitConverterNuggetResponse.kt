/*
 * Decides how many unit-converter list items a conversation shows for a nugget spec. The condensed
 * response reads the cached UnitConverter model and counts distinct input amounts across all
 * conversions. It adds one UNIT_CONVERTER_VH item per amount, each carrying its index and the
 * nugget identity for the binder to resolve later.
 */
package com.landarix.android.domain.unitconverter.convoresponse

import com.landarix.android.domain.unitconverter.getUnitConverterModel
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.NuggetKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class UnitConverterNuggetResponse : ConvoResponseSource<NuggetResolver.Spec, NuggetKind> {

    override fun hasNativeSupport(nuggetSpec: NuggetResolver.Spec) = "UnitConverter" == nuggetSpec.nuggetKind

    override fun getKind() = NuggetKind.UnitConverter

    override fun getCondensedConvoResponse(nuggetSpec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // A spec whose identity is not a NuggetIdentity gets no response at all, whereas a missing
        // result gives a response built with no items.
        if (!nuggetSpec.hasIdentityOfType(NuggetIdentity::class.java)) return null

        val converter = nuggetSpec.terrierResult?.let { getUnitConverterModel(nuggetSpec.identity as NuggetIdentity, it) }
        val inputs: MutableSet<String> = mutableSetOf()
        converter?.let {
            converter.conversions?.let { conversions ->
                for (conversion in conversions) {
                    for (input in conversion.inputValue) {
                        // Unit and value are joined into one string, so the set removes inputs
                        // that match by text; a unit "km" with value 5 becomes "km5".
                        inputs.add(StringBuilder().append(input.unit).append(input.value).toString())
                    }
                }
            }
        }

        return ConvoResponse.Builder()
                .apply {
                    for ((index, item) in inputs.withIndex()) {
                        add(ConvoView.Type.UNIT_CONVERTER_VH, ListItemIdentity(index, nuggetSpec.identity as NuggetIdentity))
                    }
                }
                .build()
    }

    /**
     * The expanded and condensed views are the same.
     */
    override fun getExpandedConvoResponse(spec: NuggetResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }


}
