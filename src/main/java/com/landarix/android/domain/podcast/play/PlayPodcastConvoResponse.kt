/*
 * Describes the conversation layout for the play podcast command: a single play-podcast view tied
 * to the command's identity. The condensed and expanded forms are built the same way, so the
 * command looks the same in both display modes.
 */
package com.landarix.android.domain.podcast.play

import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.kind.SearchItemKind

/**
 * Single-view response given our generic response api via [ConvoResponse.Builder]
 */
class PlayPodcastConvoResponse : ConvoResponseSource<CommandResolver.Spec, CommandKind> {

    override fun getKind(): CommandKind? =  CommandKind.PlayPodcastCommand

    override fun getCondensedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // The builder is sized for exactly one view, matching the single add below.
        return ConvoResponse.Builder(1)
                .add(ConvoView.Type.PLAY_PODCAST_VH, spec.identity)
                .build()
    }

    override fun getExpandedConvoResponse(spec: CommandResolver.Spec, searchItemKind: SearchItemKind): ConvoResponse {
        // Delegating to the condensed form keeps the expanded view identical, with one
        // play-podcast view in each.
        return getCondensedConvoResponse(spec, searchItemKind)
    }

    /**
     * Native support is claimed for every spec, whatever its contents.
     */
    override fun hasNativeSupport(spec: CommandResolver.Spec): Boolean = true

}
