/*
 * Decides whether a current command result is handled in chat and whether it follows on from the
 * previous result. shouldProcessInChat reads the current result's "PlaylistCommandKind" extra.
 * Only an Unsupported playlist kind defers to isFollowUp, which compares the music sub-command
 * kinds of the two results.
 */
package com.landarix.android.domain.music.convonavigation

import com.landarix.android.domain.music.MusicCommandKind
import com.landarix.android.domain.music.playlist.PlaylistCommandKind
import com.landarix.android.two.convo.response.ConvoNavigation
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.CommandUtil

class MusicConvoNavigation : ConvoNavigation {
    override fun shouldProcessInChat(prevCommandResult: HoundCommandResult?, currCommandResult: HoundCommandResult?): Boolean {
        return when (PlaylistCommandKind.find(currCommandResult?.getExtra("PlaylistCommandKind", String::class.java))) {
            // Every other kind answers true. For Unsupported, a follow-up stays out of chat and
            // anything else goes to chat.
            PlaylistCommandKind.Unsupported -> !isFollowUp(prevCommandResult, currCommandResult)
            else -> true
        }
    }

    override fun isFollowUp(prevCommandResult: HoundCommandResult?, currCommandResult: HoundCommandResult?): Boolean {
        val prevCommandKind = prevCommandResult?.let { MusicCommandKind.find(CommandUtil.getDomainCommand(prevCommandResult).subCommandKind) }
        val currCommandKind = currCommandResult?.let { MusicCommandKind.find(CommandUtil.getDomainCommand(currCommandResult).subCommandKind) }
        // A null result gives a null kind. So two null results count as a follow-up, while a null
        // against a found kind does not.
        return prevCommandKind == currCommandKind
    }
}
