/*
 * Extension functions that pull cached podcast models out of a command result. The play command is
 * read through the shared HoundifyMapper cache and keyed by a command identity. The category and
 * query nuggets go through NuggetUtil's model cache and are keyed by a nugget identity.
 */
package com.landarix.android.domain.podcast

import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.model.podcast.PlayPodcastCommand
import com.landarix.core.model.podcast.PodcastCategoryInformationNugget
import com.landarix.core.model.podcast.PodcastQueryInformationNugget

/**
 * PlayPodcastAnnexer and PlayPodcastAssessor both call this to get the play command for the same
 * identity.
 */
fun HoundCommandResult.getPodcastPlayCommand(identity: CommandIdentity): PlayPodcastCommand?{
    return HoundifyMapper.get().readCached(this, identity, PlayPodcastCommand::class.java)
}

fun HoundCommandResult.getPodcastCategoryNugget(identity: NuggetIdentity): PodcastCategoryInformationNugget?{
    return NuggetUtil.getCachedModel(this, identity, PodcastCategoryInformationNugget::class.java)
}

fun HoundCommandResult.getPodcastQueryNugget(identity: NuggetIdentity): PodcastQueryInformationNugget? {
    return NuggetUtil.getCachedModel(this, identity, PodcastQueryInformationNugget::class.java)
}
