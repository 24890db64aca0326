/*
 * Shows one full-screen image that starts a manual text search through its own SearchController
 * when tapped, and reacts to the search results delivered back through the SearchHost callbacks.
 * Only a completed search whose first result is a ClientMatchCommand matters: its "Result" payload
 * becomes a MockDemoModel that sets the image, the search button's visibility in the activity-wide
 * MockDemoViewModel, the next pages to match and a one-shot autoListen flag. The spoken response
 * is then played, and when TTS stops the flag triggers one automatic voice search. The TTS
 * listener lives from onCreate to onDestroy, and the search host is registered again on every
 * resume.
 */
package com.landarix.android.two.screen.mockdemo

import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.landarix.android.R
import com.landarix.android.databinding.TwoFragmentMockDemoBinding
import com.landarix.android.domain.clientmatch.model.MockDemoModel
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.dev.settings.ActivityDevSettings
import com.landarix.android.two.permission.Permission
import com.landarix.android.two.permission.PermissionFragment
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.SearchController
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.suggestions.search.model.SearchHint
import com.landarix.android.two.suggestions.session.model.HintModel
import com.landarix.android.two.tts.TtsPlayer
import com.landarix.android.two.tts.TtsProtocol
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.Util
import com.landarix.android.two.util.playTts
import com.landarix.android.two.viewholder.suggestion.SuggestionModel

class MockDemoFragment : PermissionFragment(), SearchHost, TtsProtocol.Listener {

    companion object {

        private val LOG_TAG = MockDemoFragment::class.java.simpleName

        fun newInstance() = MockDemoFragment().apply {
            arguments = Bundle()
        }

    }

    /**
     * Every search start and abort from this screen goes through this one controller instance.
     */
    private val controller = SearchController()
    /**
     * Set from the latest ClientMatchCommand result and consumed at most once in onTtsStop.
     */
    private var autoListen: Boolean = false

    /**
     * Assigned in onCreateView and must be set before renderLiveSearchResult loads an image into
     * it.
     */
    private lateinit var mockDemoImage: ImageView

    /**
     * Spreads the list into the vararg permission request.
     */
    override fun requestVitalPermissions(permissions: List<Permission>) {
        requestPermissionsVm(*permissions.toTypedArray())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        ConfigInterProc.get().setMockDemoGlobalPagesToMatch("");
        // Registered here rather than in onCreateView, so TTS events reach the fragment even while
        // it has no view, until onDestroy removes it.
        TtsPlayer.get().addListener(this)
    }

    override fun onDestroy() {
        TtsPlayer.get().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: TwoFragmentMockDemoBinding = TwoFragmentMockDemoBinding.inflate(inflater, container, false)

        // Built once per view and reused for every tap, with the MANUAL source and the
        // "screen_tap" label.
        val textSearchPlan = TextSearchPlan.Builder(TextSearchPlan.MANUAL, "screen_tap").build()

        mockDemoImage = binding.mockDemoImage
        mockDemoImage.setOnClickListener {
            controller.startTextSearch(textSearchPlan)
        }

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.two_user_test_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled; returning false for any other item leaves it to the
        // default handling.
        if (item.itemId == R.id.settings_menu) {
            startActivity(ActivityDevSettings.makeIntent(requireContext()))
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Makes this fragment the host that OmniSearchCallback sends its search events to each
        // time it resumes.
        OmniSearchCallback.get().registerSearchHost(this)
    }

    /**
     * Start a voice search.
     */
    override fun startVoiceSearch(source: Int) {
        controller.startVoiceSearch(VoiceSearchPlan.Builder(source))
    }

    /**
     * Text search requests from outside are ignored; taps on the image call the controller
     * directly.
     */
    override fun startTextSearch(textSearchPlan: TextSearchPlan) {

    }

    override fun abortSearch(reason: Int) {
        controller.abortSearch(reason)
    }

    /**
     * OK Hound phrase spotted callback handler.
     */
    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        // The wake-phrase start method becomes the voice plan's source; speakerId is not used.
        controller.startVoiceSearch(VoiceSearchPlan.Builder(startSearchMethod))
    }

    /**
     * Handler to be invoked when a search start was attempted but failed.
     */
    override fun onSearchStartError(error: Int, errorDetails: String?) {
        Log.e(LOG_TAG, "onSearchStartError: $error, $errorDetails")
    }

    /**
     * Handler to be invoked when a search was completed.
     */
    override fun onSearchCompleted(result: HoundifyResult, convoRenderer: ConvoRenderer, processNow: Boolean) {
        // Only the first result is read; when there is none, nothing is rendered or spoken.
        val searchResult: HoundCommandResult? = result.getResult(0)
        searchResult ?: return
        // Results of any other command kind are dropped with no rendering and no speech.
        if ("ClientMatchCommand" == CommandUtil.getDomainCommand(searchResult).commandKind) {
            renderLiveSearchResult(searchResult)
            trySpeaking(searchResult.spokenResponse)
        }
    }

    fun renderLiveSearchResult(searchResult: HoundCommandResult) {
        // With no "Result" field, the previous image, button state and autoListen flag stay as
        // they are.
        val resultData: Any? = searchResult.extraFields.get("Result")
        if (resultData != null) {
            val mockDemoModel: MockDemoModel = HoundifyMapper.get().read(resultData, MockDemoModel::class.java)
            // Overwritten by each rendered result, so a result with autoListen off cancels one
            // still pending from before.
            autoListen = mockDemoModel.isAutoListen
            // A null next-pages value is stored as an empty string rather than leaving the
            // previous setting in place.
            ConfigInterProc.get().setMockDemoGlobalPagesToMatch(mockDemoModel.nextPagesToMatch?: "");

            if (mockDemoModel.isHideSearchButton) {
                // The activity-scoped view model lets other views of the same activity observe the
                // change; it is skipped while the fragment is detached.
                activity?.let {
                    MockDemoViewModel.get(it).hideSearchButton()
                }
            } else {
                activity?.let {
                    MockDemoViewModel.get(it).showSearchButton()
                }
            }

            // For example, a new imageUrl fades in over the old image across 300 ms,
            // center-cropped to the view.
            context?.let {
                Glide.with(it).load(mockDemoModel.imageUrl).centerCrop().transition(DrawableTransitionOptions.withCrossFade(300)).into(mockDemoImage)
            }
        }
    }

    override fun retryLastSearch() {

    }

    private fun trySpeaking(spokenResponse: String?) {
        spokenResponse ?: return
        playTts(spokenResponse)

    }

    private class SpeakTtsAsync : AsyncTask<String, Void?, Boolean>() {
        /**
         * Speaks only the first argument and always reports true.
         */
        override fun doInBackground(vararg prepAndSpeak: String): Boolean {
            playTts(prepAndSpeak[0])
            return true
        }

        override fun onPostExecute(aBoolean: Boolean) {}
    }

    /**
     * Called when the final transcription is available.
     */
    override fun onFinalTranscription(searchQuery: String) {

    }

    override fun stopAutoListen() {

    }

    /**
     * Called when search hints are available.
     */
    override fun onSearchHintsAvailable(hints: List<SearchHint?>?) {

    }

    /**
     * Called when session hints are available.
     */
    override fun onSessionHintsAvailable(hints: List<HintModel?>?) {

    }

    /**
     * Called when a command hint is being passed.
     */
    override fun onCommandHintAvailable(suggestionModel: SuggestionModel?) {

    }

    /**
     * Handler to be invoked when a search was aborted.
     */
    override fun onSearchAborted() {

    }

    override fun onTtsStart(uid: Int) {

    }

    override fun onTtsStop(uid: Int, stoppedByUser: Boolean) {
        // Waits 500 ms first, then starts at most one AUTO_LISTEN voice search per result, whether
        // or not the user stopped the speech.
        Util.sleep(500)
        if (autoListen) {
            startVoiceSearch(VoiceSearchPlan.AUTO_LISTEN)
            autoListen = false
        }
    }
}
