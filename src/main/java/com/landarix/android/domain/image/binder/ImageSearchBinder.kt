/*
 * Creates a gallery view holder for each image view type, then binds each row by pulling its
 * ImageNuggetModel out of the command result and passing it to the holder. One shared list of two
 * view types answers both support queries.
 */
package com.landarix.android.domain.image.binder

import android.view.ViewGroup
import com.landarix.android.domain.image.viewholder.ImageGalleryCondVh
import com.landarix.android.domain.image.viewholder.ImageGalleryVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.image.ImageNuggetModel

/**
 * Builds the image gallery view holders and binds the image nugget at the item's nugget position
 * of a command result to them.
 */
class ImageSearchBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * Only IMAGE_EXP_VH gets the expanded ImageGalleryVh; IMAGE_COND_VH, any other type and a null
     * type all fall to ImageGalleryCondVh.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *> {
        val viewType: ConvoView.Type? = viewDef.viewType
        return when(viewType) {
            ConvoView.Type.IMAGE_EXP_VH -> ImageGalleryVh(
                parent,
                viewDef.layoutRes,
                false
            )
            else -> ImageGalleryCondVh(parent, viewDef.layoutRes)
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NuggetIdentity>?,
        holder: ResponseVh<*, *>?,
        payload: HoundCommandResult?
    ) {
        // A missing item or identity reads the nugget at position 0.
        val model = NuggetUtil.getModel<ImageNuggetModel>(payload, responseItem?.identity?.nuggetPosition ?: 0, ImageNuggetModel::class.java)
        // The unchecked cast throws unless the holder is an ImageGalleryVh, and a null holder
        // throws too.
        val imageGalleryVh = holder as ImageGalleryVh
        imageGalleryVh.bind(model, responseItem?.identity)
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_TYPES
    }

    /**
     * A null type returns false, since the list holds only non-null types.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }

    companion object {

        private val SUPPORTED_TYPES = listOf(ConvoView.Type.IMAGE_COND_VH, ConvoView.Type.IMAGE_EXP_VH)

    }

}
