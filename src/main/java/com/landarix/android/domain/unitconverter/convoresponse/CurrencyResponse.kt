/*
 * Supplies the conversation layout for currency-converter commands. A spec is natively supported
 * when its commandKind parses to CurrencyConverterCommand. Its response is one
 * CURRENCY_CONVERTER_VH row carrying the spec's identity.
 */
package com.landarix.android.domain.unitconverter.convoresponse

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class CurrencyResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind = CommandKind.CurrencyConverterCommand

    override fun hasNativeSupport(spec: CommandResolver.Spec?): Boolean =
            CommandKind.parse(spec?.commandKind) == CommandKind.CurrencyConverterCommand

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind:SearchItemKind): ConvoResponse? {
        // A spec without a CommandIdentity gets null rather than an empty response.
        if (spec.hasIdentityOfType(CommandIdentity::class.java)) {
            val builder = ConvoResponse.Builder()
            builder.add(ConvoView.Type.CURRENCY_CONVERTER_VH, spec.identity)
            return builder.build()
        }
        return null
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind:SearchItemKind): ConvoResponse? {
        // Reuses the condensed layout, so both modes show the same single row.
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
