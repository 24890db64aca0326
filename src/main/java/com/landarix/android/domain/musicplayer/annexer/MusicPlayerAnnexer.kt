/*
 * Runs the music player action for a matched conversation response: it pulls the cached player
 * response out of the search result, turns it into a player instruction, executes it once per
 * command uuid, shows a short toast with the written response text, and then removes the
 * conversation response. Live and ordinary annexation take the same path, and nothing runs unless
 * the context, identity and search result are all present.
 */
package com.landarix.android.domain.musicplayer.annexer

import android.content.Context

import com.landarix.android.domain.musicplayer.MusicPlayerModelProvider
import com.landarix.android.domain.musicplayer.instruction.MusicPlayerFactory
import com.landarix.android.two.alert.ToastAlert
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.db.ConvoDirector
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoResponseResolver
import com.landarix.android.two.resolver.QueryUtil
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.search.result.SearchOptions
import com.landarix.core.model.musicplayer.MusicPlayerResponse

/**
 * Music Player domain action starter class
 */

class MusicPlayerAnnexer(private val oneTimeSingleton: OneTimeSingleton,
                         private val convoDirector: ConvoDirector,
                         private val convoResponseResolver: ConvoResponseResolver,
                         private val convoRenderer: ConvoRenderer
) : ConvoActionAnnexer<CommandResolver.Spec> {

    /**
     * Only specs whose commandKind equals "MusicPlayerCommand" exactly are handled, and a null
     * kind simply gives false.
     */
    override fun shouldAnnex(spec: CommandResolver.Spec): Boolean {
        return "MusicPlayerCommand" == spec.commandKind
    }

    override fun startLiveAnnexation(context: Context?, spec: CommandResolver.Spec) {
        performAction(context, spec)
    }

    override fun performAction(context: Context?, spec: CommandResolver.Spec) {
        if (context != null && spec.identity != null && spec.searchResult != null) {
            val houndifyResult = spec.searchResult
            val commandIdentity = spec.identity as CommandIdentity
            val playerResponse = MusicPlayerModelProvider.getMusicPlayerResponse(
                    commandIdentity, houndifyResult)
            val uuid = commandIdentity.uuid
            val playerInstruction = MusicPlayerFactory.getInstruction(playerResponse)

            // shouldStart is asked before the instruction and response are checked, and started is
            // recorded before execution, so the uuid is already marked if executing the
            // instruction throws.
            val shouldStart = oneTimeSingleton.shouldStart(uuid)
            if (shouldStart && playerInstruction != null && playerResponse != null) {
                oneTimeSingleton.started(uuid)

                executePlayerInstruction(context, spec, playerInstruction, playerResponse)
                // Runs only after the instruction has executed and the toast is shown, and the
                // non-null assertion holds because the outer check already required a search
                // result.
                QueryUtil.removeConvoResponse(convoDirector, convoResponseResolver, convoRenderer,
                        houndifyResult!!, commandIdentity)
            }
        }
    }

    private fun executePlayerInstruction(context: Context,
                                         spec: CommandResolver.Spec, playerInstruction: MusicPlayerFactory.PlayerInstruction,
                                         playerResponse: MusicPlayerResponse) {
        val searchOptions = SearchOptions()
        playerInstruction.execute(searchOptions, playerResponse, context)

        val alert = ToastAlert.Builder()
                .addIcon(playerInstruction.icon)
                .addMessage(getAlertMessage(spec))
                .build()
        alert.showShort(context)
    }

    private fun getAlertMessage(spec: CommandResolver.Spec): String {
        // Falls back to an empty message when the terrier result, its archived response or its
        // written text is missing, so the toast can show with only an icon.
        val terrierResult = spec.terrierResult
        return if (terrierResult != null) {
            val archivedResponse = terrierResult.archivedResponse ?: return ""
            archivedResponse.writtenResponse ?: ""
        } else {
            ""
        }
    }
}
