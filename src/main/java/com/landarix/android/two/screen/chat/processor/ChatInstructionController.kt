/*
 * Turns one queued identity into a conversation response and renders it on the chat screen. String
 * identities are looked up as styled strings in ChatModeDividers and wrapped as string responses;
 * every other identity goes through the convo resolver with the search result. For live searches
 * where the conversation snapshot shows that the user entered a mode, the mode's label is rendered
 * as in progress before the response.
 */
package com.landarix.android.two.screen.chat.processor

import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.resolver.AlertResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.ModeResolver
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.StringIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.builder.ConversationSnapshot
import com.landarix.android.two.search.processor.instruction.InstructionController
import com.landarix.android.two.search.result.HoundifyResult

class ChatInstructionController(
    alertResolver: AlertResolver,
    annexerResolver: ConvoAnnexerResolver,
    convoResolver: ConvoResponseResolver,
    private val chatDividers: ChatModeDividers,
) : InstructionController(alertResolver, annexerResolver, convoResolver) {

    override fun executeConvoInstruction(
        searchResult: HoundifyResult,
        identity: Identity,
        searchItemKind: SearchItemKind,
        screenControls: ConvoScreenControls
    ) {
        val convoResponse: ConvoResponse? =
            if (identity is StringIdentity) {
                // Yields null when no styled string is registered for the uuid.
                chatDividers.getStyledStringModel(identity.uuid)?.let { stringModel ->
                    convoResolver.getStringConvoResponse(identity.timestamp, stringModel)
                }
            } else {
                convoResolver.getConvoResponse(searchResult, identity, searchItemKind)
            }

        // Mode state is only consulted for live searches; other kinds go straight to rendering.
        if (searchItemKind == SearchItemKind.Live) {
            val modeResolver: ModeResolver = ModeResolver.get()
            val convoSnapshot: ConversationSnapshot = ConvoRenderer.get().convoSnapshot
            if (convoSnapshot.isUserEnteredMode) {
                screenControls.renderModeInProgress(modeResolver.getLabel(searchResult))
            } else if (convoSnapshot.isUserExitedMode) {
            }
        }

        // Runs for every identity, with a null response passed through as is.
        screenControls.renderConvoResponse(convoResponse, searchItemKind)
    }
}
