/*
 * Supplies the conversation response for music-player commands. getCondensedConvoResponse answers
 * only when the spec carries a CommandIdentity. For live searches it builds the player model from
 * that identity and the search result, then asks MusicPlayerFactory for an instruction. When an
 * instruction exists, it adds the identity's uuid to the shared OneTimeSingleton. The expanded
 * form delegates to the condensed one, so both return the same response.
 */
package com.landarix.android.domain.musicplayer.convoresponse

import com.landarix.android.domain.musicplayer.MusicPlayerModelProvider
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.core.model.musicplayer.MusicPlayerResponse
import java.util.UUID

class MusicPlayerConvoResponse(private val oneTimeSingleton: OneTimeSingleton) :
        ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind {
        return CommandKind.MusicPlayerCommand
    }

    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean {
        // Compares the name of this source's kind, MusicPlayerCommand, with the spec's command
        // kind string.
        return kind.name == spec.commandKind
    }

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        // Built before any checks and returned unchanged; the identity branch only affects
        // oneTimeSingleton.
        val convoResponse = ConvoResponse.Builder(1).build()

        val hasIdentityOfType: Boolean = spec.hasIdentityOfType(CommandIdentity::class.java)
        if (hasIdentityOfType) {
            val identity: CommandIdentity = spec.identity as CommandIdentity
            // Other kinds skip the registration but still get a non-null response.
            if (searchItemKind == SearchItemKind.Live) {
                val searchResult: HoundifyResult? = spec.searchResult
                val modelResponse: MusicPlayerResponse? = MusicPlayerModelProvider.getMusicPlayerResponse(identity, searchResult)

                setupForAnnexation(MusicPlayerFactory.getInstruction(modelResponse), identity.uuid)
            }

            return convoResponse
        }

        // Specs whose identity is not a CommandIdentity get no response from this source.
        return null
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse? {
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    /**
     * The uuid is registered only when an instruction could be derived; a null instruction leaves
     * the singleton untouched.
     */
    private fun setupForAnnexation(playerInstruction: MusicPlayerFactory.PlayerInstruction?, uuid: UUID) {
        if (playerInstruction != null) {
            oneTimeSingleton.add(uuid)
        }
    }
}
