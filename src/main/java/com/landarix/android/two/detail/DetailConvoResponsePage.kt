/*
 * A detail page that shows one result's conversation response in a vertical list and passes data
 * fetched by an annexation view model back to a shared annex resolver. newInstance packs the
 * identity and an optional page name into the fragment arguments. onCreateDetailView hooks one
 * adapter into both the list and the shared renderer. onViewCreated then attaches observers to the
 * view model's live data, and each observer forwards successful results under a request code.
 * Requests to add data reach the view model through the adapter listener, while refresh callbacks
 * are rejected.
 */
package com.landarix.android.two.detail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.databinding.TwoDetailConvoPageConvoresponseBinding
import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.annexation.AnnexationVm
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.Identity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.screen.feed.ui.FeedAdapterListener
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.vertical.common.parcel.HoundParcels
import com.miderio.android.components.model.ModelResponse.Status.SUCCESS
import com.miderio.dogpark.fetch.PendingData.Success

/**
 * This [DetailPage] renders a [DetailConvoResponseAdapter].
 */
open class DetailConvoResponsePage : DetailPage() {

    companion object {
        private val LOG_TAG = DetailConvoResponsePage::class.java.simpleName

        // argument keys
        private const val EXTRA_EXPANDED_DATA = "expanded_data"

        /**
         * Holds the enum name of a PageName, which getPageNameArg turns back into an enum with
         * valueOf.
         */
        protected const val EXTRA_PAGE_NAME = "page_name"

        /**
         * Any identity other than ResultIdentity fails through error() with an
         * IllegalStateException. Otherwise the arguments from getArgs gain the wrapped identity
         * and the page name string, which is null when pageName is null.
         */
        fun newInstance(identity: Identity, pageName: PageName? = null): DetailConvoResponsePage {
            if (identity !is ResultIdentity) {
                error(
                        "Only support ResultIdentity. " +
                                "Received identity type: ${identity::class.java.simpleName}"
                )
            }

            return DetailConvoResponsePage().also { d ->
                d.arguments = d.getArgs(identity).also {
                    it.putParcelable(EXTRA_EXPANDED_DATA, HoundParcels.wrap(identity))
                    it.putString(EXTRA_PAGE_NAME, pageName?.name)
                }
            }
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the observers below and performAnnexation use
     * the same instance.
     */
    private val annexationVm: AnnexationVm by viewModels()

    /**
     * Both values are read from the application graph once, when the page is constructed.
     */
    private val convoAnnexerResolver = HoundApplication.graph2.convoAnnexResolver
    private val convoRenderer = HoundApplication.graph2.convoRenderer

    private val convoRvAdapterListener = object : FeedAdapterListener {
        override fun onConvoScreenHardRefresh() {
            // Dev builds throw so a misrouted callback fails loudly, while other builds only log
            // an error and carry on.
            if (HoundApplication.graph.config.isDevBuild) {
                throw UnsupportedOperationException("onConvoScreenHardRefresh() not supported inside Detail Page.")
            } else {
                Log.e(LOG_TAG, "onConvoScreenHardRefresh() not supported inside Detail Page.")
            }
        }

        override fun onPreviouslyRenderedResultChanged(houndifyResult: HoundifyResult) {
            if (HoundApplication.graph.config.isDevBuild) {
                throw UnsupportedOperationException("onPreviouslyRenderedResultChanged() not supported inside Detail Page.")
            } else {
                Log.e(LOG_TAG, "onPreviouslyRenderedResultChanged() not supported inside Detail Page.")
            }
        }

        override fun annexationRequested(annexationType: AnnexationType) {
            // Passes this page along with the type, and the result comes back through the live
            // data observed in initFeedAnnexerVm.
            annexationVm.performAnnexation(annexationType, this@DetailConvoResponsePage)
        }
    }

    /**
     * Built when the field is initialised, so one instance serves as recycler adapter and
     * convoScreenControls even if the view is recreated.
     */
    private val convoResponseAdapter = DetailConvoResponseAdapter(convoRvAdapterListener)
    /**
     * Assigned only in onCreateDetailView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recycler: RecyclerView

    /**
     * Returns null when there are no arguments or no stored name, and valueOf throws
     * IllegalArgumentException for a string that matches no constant.
     */
    private fun getPageNameArg(): PageName? = arguments?.getString(EXTRA_PAGE_NAME)?.let { PageName.valueOf(it) }

    override fun onCreateDetailView(
            inflater: LayoutInflater, detailContainer: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = TwoDetailConvoPageConvoresponseBinding.inflate(inflater, detailContainer, false)
        recycler = binding.expandedRecycler

        // Registers the adapter as the renderer's screen controls, so conversation renders end up
        // in this page's list.
        convoRenderer.setConvoScreenControls(convoResponseAdapter)

        recycler.adapter = convoResponseAdapter
        recycler.layoutManager = LinearLayoutManager(
                recycler.context, RecyclerView.VERTICAL, false)
        recycler.addItemDecoration(ListItemDividerDecoration(
                recycler.context, ViewBinderResolver.get()))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached here rather than in onCreateDetailView because they bind to
        // viewLifecycleOwner, which needs the created view.
        initFeedAnnexerVm()
    }

    private fun initFeedAnnexerVm() {
        // Only a SUCCESS status is forwarded to the resolver, and loading or error states are
        // ignored.
        annexationVm.contactsLd.observe(viewLifecycleOwner) { response ->
            if (response.status == SUCCESS) {
                convoAnnexerResolver.updateModelResponse(AnnexRequestCode.FETCH_CONTACTS,
                        AnnexResult(response.data))
            }
        }

        // This source uses PendingData, so success is checked by type and not by a status field.
        annexationVm.spotifyPlaylistsLd.observe(viewLifecycleOwner) { data ->
            if (data is Success) {
                convoAnnexerResolver.updateModelResponse(AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
                        AnnexResult(data.data))
            }
        }

        annexationVm.playlistLd.observe(viewLifecycleOwner) { data ->
            if (data is Success) {
                convoAnnexerResolver.updateModelResponse(AnnexRequestCode.PLAYLIST_FETCH_SINGLE,
                        AnnexResult(data.data))
            }
        }

        annexationVm.geocodeResultLd.observe(viewLifecycleOwner) { response ->
            if (response.status == SUCCESS) {
                // The geocode code depends on the type of the spec that made the request, and null
                // data or any other spec type forwards nothing.
                val requestSpec = response.data?.request?.spec
                if (requestSpec is NuggetResolver.Spec) {
                    convoAnnexerResolver.updateModelResponse(AnnexRequestCode.FETCH_NUGGET_GEOCODE,
                            AnnexResult(response.data))

                } else if (requestSpec is CommandResolver.Spec) {
                    convoAnnexerResolver.updateModelResponse(AnnexRequestCode.FETCH_COMMAND_GEOCODE,
                            AnnexResult(response.data))
                }
            }
        }
        // A safe call is used here, so a null response is skipped as well as a status other than
        // SUCCESS.
        annexationVm.recentlyPlayedItemsLd.observe(viewLifecycleOwner) { response ->
            if (response?.status == SUCCESS) {
                convoAnnexerResolver.updateModelResponse(AnnexRequestCode.FETCH_RECENTLY_PLAYED,
                        AnnexResult(response.data))
            }
        }

        annexationVm.adjustUberLocationsLd.observe(viewLifecycleOwner) { response ->
            if (response.status == SUCCESS) {
                convoAnnexerResolver.updateModelResponse(AnnexRequestCode.ADJUST_UBER_LOCATIONS,
                        AnnexResult(response.data))
            }
        }
    }

    /**
     * Returns the same adapter that was handed to convoRenderer.
     */
    override val convoScreenControls: ConvoScreenControls
        get() = convoResponseAdapter

    override fun setCurrentScreen() {
        // With a page name argument the screen is logged under that name, and without one it falls
        // back to the generic full-page detail log.
        getPageNameArg()?.let { pageName ->
            PageFlowLogger.setCurrentScreen(pageName, context)
        } ?: kotlin.run {
            // TODO: we should have a PageName associated with the DetailPage
            PageFlowLogger.setFullPageDetail(context)
        }
    }
}
