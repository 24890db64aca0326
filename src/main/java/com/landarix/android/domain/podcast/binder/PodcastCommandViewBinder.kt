/*
 * Creates and fills the view holder for play-podcast commands. createViewHolder builds a
 * PlayPodcastVh for the single supported type. bindViewHolder reads the cached PlayPodcastCommand
 * for the item's identity from the command result and hands it to that holder.
 */
package com.landarix.android.domain.podcast.binder

import android.view.ViewGroup
import com.landarix.android.domain.podcast.PlayPodcastVh
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.podcast.PlayPodcastCommand

class PodcastCommandViewBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    val supportedTypes = mutableListOf<ConvoView.Type>()
            .also { it.add(ConvoView.Type.PLAY_PODCAST_VH) }

    override fun getSupportedViewTypes(): MutableList<ConvoView.Type> {
        return supportedTypes
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // A null definition or any other view type gets no holder from this binder.
        if (viewDef?.viewType == ConvoView.Type.PLAY_PODCAST_VH)
            return PlayPodcastVh(parent, viewDef.layoutRes)

        return null
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<CommandIdentity?>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        // Without an item or an identity, nothing is bound.
        val identity = responseItem?.identity ?: return

        when (responseItem.viewType) {
            // The cast is unchecked, so a holder for this type that is not a PlayPodcastVh throws
            // ClassCastException; a null payload binds a null command.
            ConvoView.Type.PLAY_PODCAST_VH -> (holder as PlayPodcastVh).bind(payload?.getPodcastPlayCommand(identity), identity)
            else -> Unit
        }
    }

    private fun HoundCommandResult.getPodcastPlayCommand(identity: CommandIdentity) =
            HoundifyMapper.get().readCached(this, identity, PlayPodcastCommand::class.java)
}
