/*
 * Plugs the podcast play command into the native domain framework by handing out its four
 * collaborators. These are the assessor that picks the dynamic response, the convo response source
 * that builds the view, the view binder for command results, and the annexer that drives the
 * player. Each provider returns the instance injected through the constructor, so no new object is
 * made per call.
 */
package com.landarix.android.domain.podcast.command

import com.landarix.android.domain.NativeDomain
import com.landarix.android.two.convo.response.ConvoResponseSource
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.kind.CommandKind
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult

class PlayPodcastDomain(private val playPodcastConvoResponse: PlayPodcastConvoResponse,
                        private val podcastCommandViewBinder: PodcastCommandViewBinder,
                        private val playPodcastAssessor: PlayPodcastAssessor,
                        private val playPodcastAnnexer: PlayPodcastAnnexer)
    : NativeDomain<CommandIdentity, CommandResolver.Spec, CommandKind> {
    override fun provideResponseAssessor(): DynamicResponseAssessor<CommandIdentity> = playPodcastAssessor

    override fun provideConvoResponse(): ConvoResponseSource<CommandResolver.Spec, CommandKind> = playPodcastConvoResponse

    override fun provideResultBinder(): ViewBinder<CommandIdentity, HoundCommandResult> = podcastCommandViewBinder

    override fun provideConvoActionAnnexer(): ConvoActionAnnexer<CommandResolver.Spec> = playPodcastAnnexer

}
