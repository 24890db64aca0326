/*
 * Connects the podcast play view type to its view holder. Creation builds a PlayPodcastVh with the
 * layout from the view description, and binding takes the play command for the item's identity out
 * of the command result before passing it on.
 */
package com.landarix.android.domain.podcast.command

import android.view.ViewGroup
import com.landarix.android.domain.podcast.getPodcastPlayCommand
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class PodcastCommandViewBinder : ViewBinder<CommandIdentity, HoundCommandResult> {

    val supportedTypes: MutableList<ConvoView.Type> = mutableListOf(
        ConvoView.Type.PLAY_PODCAST_VH
    )

    override fun createViewHolder(type: ConvoView?, parent: ViewGroup): ResponseVh<*, *>? {
        return when (type?.viewType) {
            // type is non-null here because its viewType matched.
            ConvoView.Type.PLAY_PODCAST_VH -> PlayPodcastVh(parent, type!!.layoutRes)
            else -> null
        }
    }

    override fun bindViewHolder(
        item: ConvoResponse.Item<CommandIdentity>?,
        holder: ResponseVh<*, *>?,
        payload: HoundCommandResult?
    ) {
        // A missing item or identity leaves the holder unbound.
        val identity = item?.identity ?: return

        when (item.viewType) {
            // The cast relies on the holder having come from createViewHolder for this same type;
            // a null command gives a holder with no rows.
            ConvoView.Type.PLAY_PODCAST_VH -> (holder as PlayPodcastVh).bind(
                payload?.getPodcastPlayCommand(identity),
                identity
            )
            else -> {}
        }
    }

    override fun isTypeSupported(type: ConvoView.Type?) = supportedTypes.contains(type)

    override fun getSupportedViewTypes() = supportedTypes
}
