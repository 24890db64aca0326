/*
 * Builds the conversation response for a podcast play command, a single PLAY_PODCAST_VH view bound
 * to the command identity. The expanded response is the same as the condensed one. For live
 * results it also adds the identity's uuid to the one-time singleton, which PlayPodcastAnnexer
 * checks before acting.
 */
package com.landarix.android.domain.podcast.command

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

class PlayPodcastConvoResponse(
    private val oneTimeSingleton: OneTimeSingleton
) : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind() = CommandKind.PlayPodcastCommand

    /**
     * Native support is claimed for every spec, even one whose identity is not a command identity.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec) = true

    override fun getCondensedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? {
        // A spec without a command identity gets no response and adds no uuid.
        val identity = spec.identity as? CommandIdentity ?: return null

        // Live results are registered so the annexer performs the action only once
        if (searchItemKind === SearchItemKind.Live) {
            oneTimeSingleton.add(identity.uuid)
        }

        return ConvoResponse.Builder(1)
            .add(ConvoView.Type.PLAY_PODCAST_VH, identity)
            .build()
    }

    override fun getExpandedConvoResponse(
        spec: CommandResolver.Spec,
        searchItemKind: SearchItemKind
    ): ConvoResponse? {
        // Because this delegates, the expanded path also adds the uuid for live results.
        return getCondensedConvoResponse(spec, searchItemKind)
    }
}
