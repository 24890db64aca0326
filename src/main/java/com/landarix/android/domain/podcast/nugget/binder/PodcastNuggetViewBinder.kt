/*
 * Creates and fills view holders for the four podcast view types chosen by PodcastNuggetResponse.
 * createViewHolder picks the holder class from the view type. bindViewHolder then looks up the
 * category or query nugget matching the item's identity in the HoundCommandResult payload and
 * passes it to that holder. Both type checks read the single supportedTypes list.
 */
package com.landarix.android.domain.podcast.nugget.binder

import android.view.ViewGroup
import com.landarix.android.domain.podcast.getPodcastCategoryNugget
import com.landarix.android.domain.podcast.getPodcastQueryNugget
import com.landarix.android.domain.podcast.nugget.viewholder.category.PodcastCategoryCondVh
import com.landarix.android.domain.podcast.nugget.viewholder.category.PodcastCategoryExpVh
import com.landarix.android.domain.podcast.nugget.viewholder.query.ExpPodcastQueryVh
import com.landarix.android.domain.podcast.nugget.viewholder.query.PodcastQueryVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class PodcastNuggetViewBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    /**
     * Must hold the same four types that the when branches below handle. getSupportedViewTypes
     * returns this same instance.
     */
    val supportedTypes: List<Type> = mutableListOf(
        Type.PODCAST_CATEGORY_VH,
        Type.PODCAST_CATEGORY_EXP_VH,
        Type.PODCAST_QUERY_VH,
        Type.PODCAST_QUERY_EXP_VH)

    /**
     * Once a podcast type matches, viewDef is known to be non-null. A null parent with a podcast
     * type throws NullPointerException, and any other or missing type gives null.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        val viewType = viewDef?.viewType
        return when (viewType) {
            Type.PODCAST_CATEGORY_VH -> PodcastCategoryCondVh(parent!!, viewDef!!.layoutRes)
            Type.PODCAST_CATEGORY_EXP_VH -> PodcastCategoryExpVh(parent!!, viewDef!!.layoutRes)
            Type.PODCAST_QUERY_VH -> PodcastQueryVh(parent!!, viewDef!!.layoutRes, true)
            Type.PODCAST_QUERY_EXP_VH -> ExpPodcastQueryVh(parent!!, viewDef!!.layoutRes)
            else -> null
        }
    }

    /**
     * Does nothing when the item or its identity is null, or when the type is not a podcast type.
     * A holder of the wrong class is skipped by the safe cast, and a null payload binds a null
     * nugget along with the identity.
     */
    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<NuggetIdentity>?,
        holder: ResponseVh<*, *>?,
        payload: HoundCommandResult?
    ) {
        if (responseItem != null) {
            val identity = responseItem.identity
            if (identity != null) {
                // Condensed and expanded holders of one kind use the same nugget lookup; only the
                // holder class differs.
                when (responseItem.viewType) {
                    Type.PODCAST_CATEGORY_VH -> {
                        val viewHolder = holder as? PodcastCategoryCondVh
                        viewHolder?.bind(payload?.getPodcastCategoryNugget(identity), identity)
                    }
                    Type.PODCAST_CATEGORY_EXP_VH -> {
                        val viewHolder = holder as? PodcastCategoryExpVh
                        viewHolder?.bind(payload?.getPodcastCategoryNugget(identity), identity)
                    }
                    Type.PODCAST_QUERY_VH -> {
                        val viewHolder = holder as? PodcastQueryVh
                        viewHolder?.bind(payload?.getPodcastQueryNugget(identity), identity)
                    }
                    Type.PODCAST_QUERY_EXP_VH -> {
                        val viewHolder = holder as? ExpPodcastQueryVh
                        viewHolder?.bind(payload?.getPodcastQueryNugget(identity), identity)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun getSupportedViewTypes(): List<Type>? {
        return supportedTypes
    }

    /**
     * A null type is not in the list, so this returns false for it.
     */
    override fun isTypeSupported(vhType: Type?): Boolean {
        return supportedTypes.contains(vhType)
    }
}
