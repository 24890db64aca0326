/*
 * Wraps subclass content in a scrollable detail layout and routes conversation annexation work
 * through a fragment-scoped view model. During view creation the subclass view from
 * onCreateContent is placed inside the layout's scroll container. After the view exists, the page
 * subscribes to the view model's live data and registers itself with the shared ConvoRenderer as
 * its screen controls. Annexation requests arrive through the ConvoScreenControls overrides and go
 * to AnnexationVm. Successful results are passed to the annex resolver under a request code, and
 * incoming activity results are checked against the same resolver.
 */
package com.landarix.android.two.detail

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.annexation.AnnexationVm
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.controls.ConvoScreenControls
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.NuggetResolver
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.mode.HoundMode
import com.landarix.android.two.search.result.HoundifyQuery
import com.landarix.android.two.search.result.HoundifyResult
import com.miderio.android.components.model.ModelResponse
import com.miderio.dogpark.fetch.PendingData

abstract class DetailScrollableConvoPage : DetailPage(), ConvoScreenControls {
    companion object {
        private val LOG_TAG = DetailScrollableConvoPage::class.java.simpleName

        private val devLogCat = DevLogCat(LOG_TAG)
    }

    /**
     * Called only when the scroll_view_content container exists, and the returned view is added to
     * that container here, so it must not already have a parent.
     */
    abstract fun onCreateContent(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View

    /**
     * Scoped to this fragment through viewModels(), so annexation state survives configuration
     * changes but not the page itself.
     */
    private val annexationVm: AnnexationVm by viewModels()
    /**
     * Read from the application graph when the page is constructed, so the graph must be ready
     * before any instance is created.
     */
    private val convoAnnexerResolver =
        HoundApplication.graph2.convoAnnexResolver

    /**
     * Final so subclasses customize only the inner content; inflating with attachToRoot false
     * returns the layout root for the fragment to attach.
     */
    final override fun onCreateDetailView(
        inflater: LayoutInflater,
        detailContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val content = inflater.inflate(
            R.layout.two_detail_convo_page_scrollable,
            detailContainer,
            false
        )

        val scrollContent = content.findViewById<ViewGroup>(R.id.scroll_view_content)
        // Without the container, onCreateContent is never called and the page shows only the empty
        // scrollable shell, with an error logged.
        if (scrollContent != null) {
            val implContent = onCreateContent(
                inflater,
                scrollContent,
                savedInstanceState
            )
            scrollContent.addView(implContent)
        } else {
            Log.e(LOG_TAG, "No scrollable content container found. Expecting a ViewGroup of some sort.")
        }

        return content
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner, so they must be registered after the view
        // exists, and they are dropped when it is destroyed.
        initFeedAnnexerVm()

        // Hands this page to the shared renderer as its ConvoScreenControls, the interface whose
        // annexation methods are implemented below.
        ConvoRenderer.get().setConvoScreenControls(this)
    }

    // Forwards each successful annexation result to the resolver under its request code.
    private fun initFeedAnnexerVm() {
        devLogCat.logD("Init FeedAnnexerVm")

        annexationVm.contactsLd.observe(viewLifecycleOwner) {
            if (it.status == ModelResponse.Status.SUCCESS) {
                convoAnnexerResolver.updateModelResponse(
                    AnnexRequestCode.FETCH_CONTACTS,
                    AnnexResult(it.data)
                )
            }
        }
        annexationVm.spotifyPlaylistsLd.observe(viewLifecycleOwner) {
            // Playlist streams emit PendingData rather than ModelResponse, so success is checked
            // by type, and other states are ignored.
            if (it is PendingData.Success<*>) {
                convoAnnexerResolver.updateModelResponse(
                    AnnexRequestCode.PLAYLIST_FETCH_COLLECTION,
                    AnnexResult(it.data)
                )
            }
        }
        annexationVm.playlistLd.observe(viewLifecycleOwner) {
            if (it is PendingData.Success<*>) {
                convoAnnexerResolver.updateModelResponse(
                    AnnexRequestCode.PLAYLIST_FETCH_SINGLE,
                    AnnexResult(it.data)
                )
            }
        }
        annexationVm.geocodeResultLd.observe(viewLifecycleOwner) {
            if (it.status == ModelResponse.Status.SUCCESS) {
                val geoCoderResponse = it.data
                // Both geocode codes share one stream, and the spec type of the original request
                // picks the code: a NuggetResolver.Spec maps to FETCH_NUGGET_GEOCODE. Any other
                // spec, or missing data or request, is dropped.
                when (geoCoderResponse?.request?.spec) {
                    is NuggetResolver.Spec -> {
                        convoAnnexerResolver.updateModelResponse(
                            AnnexRequestCode.FETCH_NUGGET_GEOCODE,
                            AnnexResult(it.data)
                        )
                    }
                    is CommandResolver.Spec -> {
                        convoAnnexerResolver.updateModelResponse(
                            AnnexRequestCode.FETCH_COMMAND_GEOCODE,
                            AnnexResult(it.data)
                        )
                    }
                }
            }
        }
        annexationVm.recentlyPlayedItemsLd.observe(viewLifecycleOwner) {
            // Uses a safe call, unlike the other observers, so a null emission is skipped instead
            // of throwing.
            if (it?.status == ModelResponse.Status.SUCCESS) {
                convoAnnexerResolver.updateModelResponse(
                    AnnexRequestCode.FETCH_RECENTLY_PLAYED,
                    AnnexResult(it.data)
                )
            }
        }
        annexationVm.adjustUberLocationsLd.observe(viewLifecycleOwner) {
            if (it.status == ModelResponse.Status.SUCCESS) {
                convoAnnexerResolver.updateModelResponse(
                    AnnexRequestCode.ADJUST_UBER_LOCATIONS,
                    AnnexResult(it.data)
                )
            }
        }
    }

    override fun annexViaActivityResult(intent: Intent, requestCode: AnnexRequestCode, options: ActivityOptionsCompat?) {
        // Wraps the intent, request code and optional launch options as one annexation type, with
        // this page passed as the host.
        annexationVm.performAnnexation(
            AnnexationType.ActivityResult(intent, requestCode, options),
            this
        )
    }

    override fun triggerModelFetch(data: AnnexRequestData<*>) {
        // Uses the same entry point as activity annexation; only the wrapped annexation type
        // differs.
        annexationVm.performAnnexation(
            AnnexationType.ApiRequest(data),
            this
        )
    }

    override fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Only codes the resolver claims are passed on, and for those a null from
        // handleReceivedActivityResult throws because of the !! assertion. Every other code
        // returns false, leaving it to the caller.
        return if (convoAnnexerResolver.canHandleActivityResult(requestCode)) {
            convoAnnexerResolver.handleReceivedActivityResult(
                requestCode,
                resultCode,
                data
            )!!
        } else false
    }
}
