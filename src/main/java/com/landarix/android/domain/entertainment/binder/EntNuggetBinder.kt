/*
 * Routes entertainment result views to four sub-binders, one each for movies, broadcast providers,
 * people and TV shows, chosen by the view type. createViewHolder and bindViewHolder group the
 * types in the same way, so a holder built by one sub-binder is later bound by that same
 * sub-binder. Each sub-binder is built the first time its group is used and then kept for this
 * binder's lifetime. A view type outside these groups gets no holder and no binding.
 */
package com.landarix.android.domain.entertainment.binder

import android.view.ViewGroup
import com.landarix.android.domain.entertainment.broadcastprovider.binder.BroadcastProviderBinder
import com.landarix.android.domain.entertainment.movies.binder.EntMovieBinder
import com.landarix.android.domain.entertainment.person.binder.EntPersonBinder
import com.landarix.android.domain.entertainment.tvshows.binder.EntTvShowsBinder
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

/**
 *
 * Nugget results binder
 *
 */
class EntNuggetBinder : ViewBinder<NuggetIdentity, HoundCommandResult> {

    companion object {
        /**
         * These are the types that getSupportedViewTypes and isTypeSupported report. The list must
         * match the branches of both when blocks. A type that is listed but has no branch is
         * claimed as supported yet gets a null holder. A type with a branch that is not listed is
         * reported as unsupported.
         */
        private val SUPPORTED_TYPES = listOf(
                // Entertainment Movie
                ConvoView.Type.ENT_MOVIES_COND_VH,
                ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH,

                // Entertainment Broadcast Providers
                ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COND_VH,

                // Entertainment Person
                ConvoView.Type.ENT_PERSON_COND_VH,
                ConvoView.Type.ENT_PERSON_INFO_VH,
                ConvoView.Type.ENT_PERSON_ABOUT_VH,
                ConvoView.Type.ENT_PERSON_AWARDS_VH,

                // Entertainment TV shows
                ConvoView.Type.ENT_TV_SHOWS_COND_VH,
                ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH,
                ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH,
                ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH,
                ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH,
                ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH,
                ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH
        )
    }

    /**
     * Lazy creation means only the sub-binders whose view types actually appear get built. The
     * same instance serves both create and bind for its group.
     */
    private val movieViewBinder : EntMovieBinder by lazy {
        EntMovieBinder()
    }
    private val broadcastProvidersBinder : BroadcastProviderBinder by lazy {
        BroadcastProviderBinder()
    }
    private val personViewBinder : EntPersonBinder by lazy {
        EntPersonBinder()
    }
    private val tvShowsBinder: EntTvShowsBinder by lazy {
        EntTvShowsBinder()
    }

    /**
     * When viewDef is null, viewType evaluates to null, which matches no branch, so vh stays null.
     * That is also why the viewDef!! inside the branches cannot throw.
     */
    override fun createViewHolder(viewDef: ConvoView?, parent: ViewGroup): ResponseVh<*,*>? {
        var vh: ResponseVh<*,*>? = null
        when (viewDef?.viewType) {
            ConvoView.Type.ENT_MOVIES_COND_VH,
            ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH ->
                vh = movieViewBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COND_VH ->
                vh = broadcastProvidersBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            ConvoView.Type.ENT_PERSON_COND_VH,
            ConvoView.Type.ENT_PERSON_INFO_VH,
            ConvoView.Type.ENT_PERSON_ABOUT_VH,
            ConvoView.Type.ENT_PERSON_AWARDS_VH ->
                vh = personViewBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            ConvoView.Type.ENT_TV_SHOWS_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH ->
                vh = tvShowsBinder.createViewHolder(parent, viewDef!!.layoutRes, viewDef.viewType)
            else->{}
        }
        // The result is null for a null viewDef or an unhandled type.
        return vh
    }

    /**
     * This uses the same type groups as createViewHolder, so the holder passed in must be the one
     * created for this item's view type. A null item or an unknown type does nothing.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<NuggetIdentity>?, holder: ResponseVh<*, *>?,
                                 result: HoundCommandResult) {
        when (responseItem?.viewType) {
            ConvoView.Type.ENT_MOVIES_COND_VH,
            ConvoView.Type.ENT_SINGLE_MOVIE_COND_VH ->
                movieViewBinder.bindViewHolder(responseItem, holder, result)
            ConvoView.Type.ENT_SHOW_BROADCAST_PROVIDERS_COND_VH ->
                broadcastProvidersBinder.bindViewHolder(responseItem, holder, result)
            ConvoView.Type.ENT_PERSON_COND_VH,
            ConvoView.Type.ENT_PERSON_INFO_VH,
            ConvoView.Type.ENT_PERSON_ABOUT_VH,
            ConvoView.Type.ENT_PERSON_AWARDS_VH ->
                personViewBinder.bindViewHolder(responseItem, holder, result)
            ConvoView.Type.ENT_TV_SHOWS_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_HEADER_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_CAST_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_GALLERY_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_SUMMARY_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_REVIEWS_COND_VH,
            ConvoView.Type.ENT_TV_SHOW_AWARDS_COND_VH ->
                tvShowsBinder.bindViewHolder(responseItem, holder, result)
            else -> {
                // No bindings for other types
            }
        }
    }

    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return SUPPORTED_TYPES
    }

    /**
     * The list holds no null, so a null type gives false.
     */
    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return SUPPORTED_TYPES.contains(vhType)
    }
}
