/*
 * Turns a disambiguation command result into a choice list and shows it in a DisambiguateVh. The
 * view types it handles come from DisambiguateCommandKind. createViewHolder builds the holder from
 * the view definition's layout. bindViewHolder then fetches the list and binds it together with
 * the item's identity. The list's source depends on the domain command's sub-command kind:
 * communication and contact kinds read it through the HoundifyMapper cache, SMS kinds read the
 * result's "NativeData" extra, and any other kind gives no list.
 */
package com.landarix.android.two.resolver.appnative.disambiguate

import android.view.ViewGroup
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.disambiguate.DisambiguateVh
import com.landarix.core.two.disambiguate.ChoiceListModel

class DisambiguateBinder
    : ViewBinder<CommandIdentity, HoundCommandResult> {


    // The list of types comes fresh from DisambiguateCommandKind on each call and is not stored
    // here.
    override fun getSupportedViewTypes() = DisambiguateCommandKind.getSupportedTypes()

    override fun isTypeSupported(vhType: ConvoView.Type) =
            DisambiguateCommandKind.getSupportedTypes().contains(vhType)

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *> {
        return DisambiguateVh(parent, viewDef.layoutRes)
    }


    // The holder must be a DisambiguateVh, as built by createViewHolder, or the cast in this
    // method throws ClassCastException.
    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<CommandIdentity>, holder: ResponseVh<*, *>,
            result: HoundCommandResult) {
        // The identity must be set, because it keys the cached read; a null identity throws
        // NullPointerException before any lookup.
        val identity = responseItem.identity!!
        // The list may be null for kinds outside the handled groups, and bind receives it that
        // way.
        val list = getChoiceList(result, identity)
        (holder as DisambiguateVh).bind(list, identity)
    }

    private fun getChoiceList(commandResult: HoundCommandResult,
                              identity: CommandIdentity): ChoiceListModel? {
        val domainCommand = CommandUtil.getDomainCommand(commandResult)

        // The sub-command kind of the domain command picks which of three sources supplies the
        // choice list.
        return when (DisambiguateCommandKind.find(domainCommand.subCommandKind)) {
            DisambiguateCommandKind.DisambiguateCommunication -> {
                HoundifyMapper.get().readCached(commandResult, identity,
                        ChoiceListModel::class.java)
            }

            // These four contact kinds make the same mapper read as the communication branch,
            // keyed by both the result and the identity.
            DisambiguateCommandKind.DialOneContactNumberAmbiguous,
            DisambiguateCommandKind.CallOneContactNumberAmbiguous,
            DisambiguateCommandKind.CallWhichContactAmbiguous,
            DisambiguateCommandKind.ShowWhichContactAmbiguous -> {
                HoundifyMapper.get().readCached(commandResult, identity,
                        ChoiceListModel::class.java)
            }

            // The SMS kinds skip the mapper and deserialize the cached "NativeData" extra of the
            // result for this identity.
            DisambiguateCommandKind.SMSDisambiguatePhoneNumbersCommand,
            DisambiguateCommandKind.SMSDisambiguatePersonsCommand -> {
                commandResult.getCachedExtra("NativeData", identity,
                        ChoiceListModel::class.java)
            }

            else -> {
                // This return leaves getChoiceList directly with no list for every other kind.
                return null
            }
        }
    }
}
