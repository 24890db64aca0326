/*
 * Creates and fills the view holders for podcast nuggets: the category view, the condensed query
 * view and the expanded query view that PodcastNuggetResponse emits. createViewHolder picks the
 * holder class from the view type. bindViewHolder reads the matching nugget model cached in the
 * command result for the item's identity and binds it to the holder.
 */
package com.landarix.android.domain.podcast.binder

import android.view.ViewGroup
import com.landarix.android.domain.podcast.category.PodcastCategoryVh
import com.landarix.android.domain.podcast.query.ExpPodcastQueryVh
import com.landarix.android.domain.podcast.query.PodcastQueryVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.model.podcast.PodcastCategoryInformationNugget
import com.landarix.core.model.podcast.PodcastQueryInformationNugget

class PodcastNuggetViewBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    val supportedTypes = mutableListOf<ConvoView.Type>()
            .also { it.add(ConvoView.Type.PODCAST_CATEGORY_VH) }
            .also { it.add(ConvoView.Type.PODCAST_QUERY_VH) }
            .also { it.add(ConvoView.Type.PODCAST_QUERY_EXP_VH) }

    override fun getSupportedViewTypes(): MutableList<ConvoView.Type> {
        return supportedTypes
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup?): ResponseVh<*, *>? {
        // A null definition or an unlisted type yields no holder, while a supported type with a
        // null parent throws from the non-null assertion.
        return viewDef?.let {
            when (viewDef.viewType) {
                ConvoView.Type.PODCAST_CATEGORY_VH -> PodcastCategoryVh(parent!!, viewDef.layoutRes)
                ConvoView.Type.PODCAST_QUERY_VH -> PodcastQueryVh(parent!!, viewDef.layoutRes, true)
                ConvoView.Type.PODCAST_QUERY_EXP_VH -> ExpPodcastQueryVh(parent!!, viewDef.layoutRes)
                else -> null
            }
        }
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity?>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult?) {
        // An item without an identity is skipped, since the cached nugget models are looked up by
        // it.
        val identity = responseItem?.identity ?: return

        when (responseItem.viewType) {

            // Safe casts mean a holder of the wrong class is silently left unbound instead of
            // throwing.
            ConvoView.Type.PODCAST_CATEGORY_VH -> (holder as? PodcastCategoryVh)?.bind(payload?.getPodcastCategoryNugget(identity), identity)

            ConvoView.Type.PODCAST_QUERY_VH -> (holder as? PodcastQueryVh)?.bind(payload?.getPodcastQueryNugget(identity), identity)

            // Both query view types read the same PodcastQueryInformationNugget model; only the
            // holder differs.
            ConvoView.Type.PODCAST_QUERY_EXP_VH -> (holder as? ExpPodcastQueryVh)?.bind(payload?.getPodcastQueryNugget(identity), identity)

            else -> Unit
        }
    }

    private fun HoundCommandResult.getPodcastCategoryNugget(identity: NuggetIdentity) =
            NuggetUtil.getCachedModel(this, identity, PodcastCategoryInformationNugget::class.java)

    private fun HoundCommandResult.getPodcastQueryNugget(identity: NuggetIdentity) =
            NuggetUtil.getCachedModel(this, identity, PodcastQueryInformationNugget::class.java)

}
