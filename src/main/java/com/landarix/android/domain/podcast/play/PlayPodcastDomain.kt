/*
 * Joins the play podcast command domain from three parts given to the constructor: a conversation
 * response source, a view binder for command results, and a response assessor. The domain keeps no
 * state of its own. Each provider method hands back the same constructor argument on every call,
 * so all callers use that one instance.
 */
package com.landarix.android.domain.podcast.play

import com.landarix.android.domain.NativeDomain
import com.landarix.android.domain.podcast.binder.PodcastCommandViewBinder
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

/**
 * Play Podcast command domain
 */
class PlayPodcastDomain(val playPodcastConvoResponse: PlayPodcastConvoResponse,
                        val podcastCommandViewBinder: PodcastCommandViewBinder,
                        val playPodcastAssessor: PlayPodcastAssessor) :
        NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = playPodcastConvoResponse

    /**
     * Play podcast results are rendered by the podcast command binder, which is typed on command
     * identities and command results.
     */
    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = podcastCommandViewBinder

    /**
     * Supplies the assessor that picks the success dynamic response out of the command result.
     */
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = playPodcastAssessor
}
