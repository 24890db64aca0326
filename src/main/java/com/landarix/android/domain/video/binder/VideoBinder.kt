/*
 * Creates and fills the view holder for a video nugget in the conversation list. createViewHolder
 * builds a VideoCondSearchVh only for VIDEO_COND_VH, and bindViewHolder reads the video model for
 * the item's identity from the payload and hands it to that holder. Any other type gets no holder
 * and no binding.
 */
package com.landarix.android.domain.video.binder

import android.view.ViewGroup
import com.landarix.android.domain.video.getVideoNuggetModel
import com.landarix.android.domain.video.viewholder.VideoCondSearchVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class VideoBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? =
            when (viewDef.viewType) {

                // The layout comes from the view definition rather than being fixed here.
                ConvoView.Type.VIDEO_COND_VH -> VideoCondSearchVh(parent, viewDef.layoutRes)

                else -> null
            }


    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>, holder: ResponseVh<*, *>, payload: HoundCommandResult) {
        // The lookup runs before the type check, so it happens even for ignored types; a null
        // model is passed to bind as is.
        val videoModel = getVideoNuggetModel(payload, responseItem.identity)

        when (responseItem.viewType) {

            // The cast holds only because createViewHolder built this holder class for the same
            // type.
            ConvoView.Type.VIDEO_COND_VH ->
                (holder as VideoCondSearchVh).bind(videoModel, responseItem.identity)

            else -> {}
        }
    }


    override fun getSupportedViewTypes() = supported

    override fun isTypeSupported(vhType: ConvoView.Type) = vhType in supported

    companion object {

        /**
         * Backs both getSupportedViewTypes and isTypeSupported, so a new type here also needs
         * branches in both when blocks.
         */
        private val supported = listOf(ConvoView.Type.VIDEO_COND_VH)

    }
}
