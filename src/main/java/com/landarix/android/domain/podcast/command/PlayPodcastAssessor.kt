/*
 * Chooses the dynamic response for a podcast play command, judged by the command's action and its
 * first podcast. It never suppresses the top-level result.
 */
package com.landarix.android.domain.podcast.command

import com.landarix.android.domain.podcast.getPodcastPlayCommand
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.extensions.getDynamicResponse
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.core.model.podcast.PlayPodcastCommand
import com.landarix.core.model.podcast.PodcastCommandAction
import com.landarix.core.two.command.HoundDynResponse

class PlayPodcastAssessor : DynamicResponseAssessor<CommandIdentity> {

    override fun getAssessedResponse(
        identity: CommandIdentity,
        result: HoundCommandResult?
    ): HoundDynResponse? {
        result?.let {
            val playCommand: PlayPodcastCommand? = it.getPodcastPlayCommand(identity)
            // A null result, a missing command or an empty podcast list all give null.
            val podcast = playCommand?.podcasts?.firstOrNull() ?: return null
            // isNullOrEmpty treats a null episode list the same as an empty one, and only the
            // first podcast's episodes are checked.
            val hasPodcasts = !(podcast.episodes.isNullOrEmpty())

            return when {
                // An unknown action or a podcast without episodes is answered with the failed
                // client action result; any other command with the succeeded one.
                playCommand.action == PodcastCommandAction.UNKONWN || !hasPodcasts -> {
                    // Example: a PLAY command whose first podcast has no episodes gets the failed
                    // result, even though its action is known.
                    result.getDynamicResponse(identity, "ClientActionFailedResult")
                }
                else -> result.getDynamicResponse(identity, "ClientActionSucceededResult")
            }
        }

        return null
    }

    override fun isSuppressTopLevel(
        searchKind: SearchItemKind,
        identity: CommandIdentity,
        result: HoundCommandResult
    ): Boolean {
        return false
    }
}
