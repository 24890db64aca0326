/*
 * Turns a currency converter command result into a conversation response with one list item per
 * conversion. It reads the cached model through getCurrencyConverterModel and gives each item a
 * ListItemIdentity. That identity holds the item's index and the spec's result identity, which
 * CurrencyBinder later uses to find the same conversion. The condensed and expanded views are the
 * same.
 */
package com.landarix.android.domain.currency.convoresponse

import com.landarix.android.domain.currency.getCurrencyConverterModel
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver.Spec
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.core.model.currency.CurrencyConverter

class CurrencyConvoResponse : ConvoResponseSource<Spec, CommandKind> {

    /**
     * Native support depends only on the parsed command kind of the spec.
     */
    override fun hasNativeSupport(spec: Spec?): Boolean {
        return CommandKind.parse(spec?.commandKind) === CommandKind.CurrencyConverterCommand
    }

    override fun getKind(): CommandKind {
        return CommandKind.CurrencyConverterCommand
    }

    override fun getCondensedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse? {

        // Specs without a CommandIdentity get no response at all, which is different from an empty
        // one.
        if (!spec.hasIdentityOfType(CommandIdentity::class.java)) {
            return null
        }

        val commandResult = spec.terrierResult

        // The spec identity is cast to ResultIdentity, which throws if it is a CommandIdentity of
        // another kind.
        val houndCommandResult: CurrencyConverter? = commandResult?.let { getCurrencyConverterModel(it, spec.identity as ResultIdentity) }

        // One list item per conversion
        val builder = ConvoResponse.Builder()
        // Three conversions produce items with indexes 0, 1 and 2, all parented to the spec
        // identity.
        houndCommandResult?.conversions?.forEachIndexed { i, _ ->
            builder.add(ConvoView.Type.CURRENCY_CONVERTER_VH, ListItemIdentity(i, spec.identity as ResultIdentity))
        }

        // A missing result or model still reaches build, with no items added.
        return builder.build()
    }

    /**
     * Expanded output reuses the condensed list unchanged.
     */
    override fun getExpandedConvoResponse(spec: Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
