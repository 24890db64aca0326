/*
 * Creates and fills the rows of a video nugget's list: a video row holder and an attribution row
 * holder, each built with the layout from its view definition. Binding resolves the video model
 * through the row's parent nugget identity and passes it to whichever holder matches the row's
 * type. One supported-type list drives type checks and divider decoration.
 */
package com.landarix.android.domain.video.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.video.viewholder.VideoAttributionListItemVh
import com.landarix.android.domain.video.viewholder.VideoListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.video.VideoNuggetModel

class VideoListItemBinder : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

    /**
     * Any type other than the two video row types yields null.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? =
            when (viewDef.viewType) {

                ConvoView.Type.VIDEO_LIST_ITEM_VH ->
                    VideoListItemVh(parent, viewDef.layoutRes)

                ConvoView.Type.VIDEO_ATTRIBUTION_VH ->
                    VideoAttributionListItemVh(parent, viewDef.layoutRes)

                else -> null
            }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>, holder: ResponseVh<*, *>, payload: HoundCommandResult) {
        // Reads the nugget at the position of the list item's parent nugget identity, so every row
        // of one nugget shares the same model.
        val videoModel = NuggetUtil.getModel(payload, (responseItem.identity.parentIdentity as NuggetIdentity).nuggetPosition, VideoNuggetModel::class.java)

        when (responseItem.viewType) {

            ConvoView.Type.VIDEO_LIST_ITEM_VH ->
                (holder as VideoListItemVh).bind(videoModel, responseItem.identity)

            ConvoView.Type.VIDEO_ATTRIBUTION_VH ->
                    (holder as VideoAttributionListItemVh).bind(videoModel, responseItem.identity)

            else -> {}
        }
    }

    override fun getSupportedViewTypes() = supported

    override fun isTypeSupported(vhType: ConvoView.Type) = vhType in supported

    /**
     * Both conditions must hold: a VIDEO_LIST_ITEM_VH row with a ListItemDividerDecoration is
     * decorated, while the same row with another decoration, or a null type, is not.
     */
    override fun shouldDecorate(vhType: ConvoView.Type?, itemDecoration: RecyclerView.ItemDecoration?): Boolean =
            vhType in supported && (itemDecoration is ListItemDividerDecoration)




    companion object {
        // A type added here is reported supported and decorated, but still needs branches in
        // createViewHolder and bindViewHolder to get a holder.
        private val supported = listOf(ConvoView.Type.VIDEO_LIST_ITEM_VH,
                ConvoView.Type.VIDEO_ATTRIBUTION_VH)
    }

}
