/*
 * Builds and binds holders for entertainment list items and expanded sections, and marks which of
 * them take list divider decoration. Person list items go to a person list binder, and TV show
 * list and expanded types go to a TV show list binder. The broadcast provider expanded view is
 * built and bound directly in this class. Both sub-binders are created lazily, once per instance,
 * and the create and bind methods share the same type grouping.
 */
package com.landarix.android.domain.entertainment.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.entertainment.person.binder.EntPersonListBinder
import com.landarix.android.domain.entertainment.tvshows.binder.EntTvShowsListBinder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.android.two.viewholder.broadcastprovider.BroadcastProviderExpVh
import com.landarix.android.two.viewholder.entertain.EntModelProvider

/**
 *
 * Nugget list results binder
 *
 */
class EntNuggetListBinder : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {
    companion object {
        /**
         * These are the types reported as supported and the only types shouldDecorate accepts.
         * Keep the list in step with the when branches below.
         */
        private val SUPPORTED_TYPES = listOf(
                ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_EXP_VH,
                ConvoView.Type.ENT_PERSON_LIST_ITEM_VH,
                ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH,
                ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH,
                ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH,
                ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH,
                ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH,
                ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH,
                ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH
        )
    }

    /**
     * This binder is built on first use and reused for both creating and binding person list
     * items.
     */
    private val personListViewBinder : EntPersonListBinder by lazy {
        EntPersonListBinder()
    }

    private val tvShowsListBinder : EntTvShowsListBinder by lazy {
        EntTvShowsListBinder()
    }

    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup): ResponseVh<*,*>? {
        var vh: ResponseVh<*,*>? = null
        when (viewDef?.viewType) {
            // This holder is built directly from the layout, without a sub-binder, so the bind
            // step has to cast it back to BroadcastProviderExpVh.
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_EXP_VH ->
                vh = BroadcastProviderExpVh(parent, viewDef!!.layoutRes)
            ConvoView.Type.ENT_PERSON_LIST_ITEM_VH ->
                vh = personListViewBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH,
            ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH ->
                vh = tvShowsListBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            else->{}
        }
        return vh
    }

    override fun bindViewHolder(responseItem: ConvoResponse.Item<ListItemIdentity>?,
                                 holder: ResponseVh<*,*>?,
                                 result: HoundCommandResult) {
        val identity = responseItem?.identity
        when (responseItem?.viewType) {
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_EXP_VH -> {
                // The cast assumes the holder came from createViewHolder for this same type. A
                // null holder or a holder of another class throws here.
                val vh = holder as BroadcastProviderExpVh
                // The providers model is looked up by the item's parent identity, which is null
                // when the item or its identity is null.
                val modelStr = EntModelProvider.getTvProviders(result, identity?.parentIdentity)
                vh.bind(modelStr, identity)
            }
            ConvoView.Type.ENT_PERSON_LIST_ITEM_VH ->
                personListViewBinder.bindViewHolder(responseItem, holder, result)
            ConvoView.Type.ENT_TV_SHOWS_LIST_ITEM_VH,
            ConvoView.Type.ENT_TV_SHOW_HEADER_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_CAST_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_GALLERY_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_EXP_VH,
            ConvoView.Type.ENT_TV_SHOW_AWARDS_EXP_VH ->
                tvShowsListBinder.bindViewHolder(responseItem, holder, result)
            else -> {
                //No bindings for other view type
            }
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_TYPES
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }

    /**
     * Decoration applies only to the listed types and only when the decoration is a
     * ListItemDividerDecoration. Any other decoration, or a null one, gives false.
     */
    override fun shouldDecorate(vhType: ConvoView.Type?, itemDecoration: RecyclerView.ItemDecoration?): Boolean {
        return SUPPORTED_TYPES.contains(vhType) && itemDecoration is ListItemDividerDecoration
    }


}
