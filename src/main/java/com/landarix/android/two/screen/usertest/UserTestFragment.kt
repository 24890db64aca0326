/*
 * Drives a test screen where each client-match search result picks the image shown, the spoken
 * reply, and whether listening resumes. Tapping the image starts a manual text search, and voice
 * searches come from the host callbacks and the wake phrase; both go through one SearchController.
 * When onSearchCompleted gets a "ClientMatchCommand", renderLiveSearchResult maps its "Result"
 * field to a ShowImageModel. It stores the model's autoListen flag, writes the next pages to match
 * to ConfigInterProc, toggles the search button through the activity's UserTestViewModel, and
 * loads the image. onTtsStop reads autoListen once the reply has been spoken. The TTS listener is
 * added in onCreate and removed in onDestroy, and the search host is registered on every resume.
 */
package com.landarix.android.two.screen.usertest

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

import butterknife.BindView

import com.bumptech.glide.Glide
import com.landarix.android.app.R
import com.landarix.android.domain.clientmatch.model.ShowImageModel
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

class UserTestFragment : PermissionFragment(), SearchHost, TtsProtocol.Listener {
    companion object {
        private val LOG_TAG = UserTestFragment::class.java.simpleName

        fun newInstance(): UserTestFragment {
            val args = Bundle()
            val fragment = UserTestFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView from the inflated layout before the tap listener and image loads
     * use it.
     */
    @BindView(R.id.user_test_image)
    lateinit var userTestImage: ImageView

    private val controller = SearchController()

    private class SpeakTtsAsync : AsyncTask<String, Void, Boolean>() {
        override fun doInBackground(vararg transcriptions: String): Boolean? {
            playTts(transcriptions[0])
            return true
        }

        override fun onPostExecute(wereSpoken: Boolean?) {
        }
    }

    /**
     * Set by renderLiveSearchResult from the latest result, and consumed and reset by onTtsStop.
     */
    private var autoListen: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Clears the pages to match when the screen is created, so no value from an earlier run is
        // left in the shared config.
        ConfigInterProc.get().setUserTestGlobalPagesToMatch("")
        TtsPlayer.get().addListener(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.two_fragment_user_test, container, false)

        userTestImage = view.findViewById(R.id.user_test_image)
        // Tapping the image runs a manual text search with source "screen_tap"; the result comes
        // back through onSearchCompleted.
        userTestImage.setOnClickListener {
            val textSearchPlan = TextSearchPlan
                    .Builder(TextSearchPlan.MANUAL, "screen_tap")
                    .build()
            controller.startTextSearch(textSearchPlan)
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.two_user_test_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item opens the dev settings and returns true from the function directly;
        // any other item returns false so it can be handled elsewhere.
        return when (item.itemId) {
            R.id.settings_menu -> {
                startActivity(ActivityDevSettings.makeIntent(requireContext()))
                return true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        OmniSearchCallback.get().registerSearchHost(this)
    }

    override fun onDestroy() {
        TtsPlayer.get().removeListener(this)
        super.onDestroy()
    }

    override fun requestVitalPermissions(permissions: MutableList<Permission>) {
        // Spreads the list into the varargs call.
        requestPermissionsVm(*permissions.toTypedArray())
    }

    override fun startVoiceSearch(source: Int) {
        val voiceSearchPlan = VoiceSearchPlan.Builder(source)
        controller.startVoiceSearch(voiceSearchPlan)
    }

    override fun startTextSearch(textSearchPlan: TextSearchPlan) {
    }

    override fun stopAutoListen() {
    }

    override fun retryLastSearch() {
    }

    override fun abortSearch(reason: Int) {
        controller.abortSearch(reason)
    }

    /**
     * The wake phrase starts a voice search with the spotting method as its source; speakerId is
     * not used.
     */
    override fun onOkHoundPhraseSpotted(startSearchMethod: Int, speakerId: Int) {
        val voiceSearch = VoiceSearchPlan.Builder(startSearchMethod)
        controller.startVoiceSearch(voiceSearch)
    }


    override fun onFinalTranscription(searchQuery: String) {
    }

    override fun onSearchStartError(error: Int, errorDetails: String?) {
        Log.e(LOG_TAG, "onSearchStartError: $error, $errorDetails")
    }

    override fun onSearchAborted() {
    }

    override fun onCommandHintAvailable(commandHints: SuggestionModel?) {}

    override fun onSessionHintsAvailable(sessionHints: List<HintModel>) {}

    override fun onSearchHintsAvailable(searchHints: List<SearchHint>) {}


    /**
     * Only the first command result is used, and only when its domain command kind is
     * "ClientMatchCommand". For any other kind, or a null first result, nothing is rendered or
     * spoken.
     */
    override fun onSearchCompleted(result: HoundifyResult, convoRenderer: ConvoRenderer, processNow: Boolean) {
        val commandResult = result.getResult(0)
        if (commandResult != null) {
            val domainCommand = CommandUtil.getDomainCommand(commandResult)
            if (domainCommand.commandKind == "ClientMatchCommand") {
                renderLiveSearchResult(commandResult)
                trySpeaking(commandResult.spokenResponse)
            }
        }
    }


    /**
     * Returns without changes when the command has no "Result" extra field.
     */
    fun renderLiveSearchResult(searchResult: HoundCommandResult) {

        val o = searchResult.getExtraFields().get("Result")


        if (o != null) {
            val HoundifyResult = HoundifyMapper.get().read(o!!, ShowImageModel::class.java)

            // Kept so that onTtsStop can start a new voice search once the spoken reply ends.
            autoListen = HoundifyResult.isAutoListen

            // Pages to match next; empty when the result names none.
            ConfigInterProc.get().setUserTestGlobalPagesToMatch(HoundifyResult.nextPagesToMatch ?: "")

            // The view model is scoped to the activity, so other observers of hideSearchButtonLd
            // see the change; when the fragment is detached, activity is null and the toggle is
            // skipped.
            if (HoundifyResult.isHideSearchButton) {
                activity?.let { UserTestViewModel.get(it).hideSearchButton() }
            } else {
                activity?.let { UserTestViewModel.get(it).showSearchButton() }
            }

            // Skipped when the fragment has no context.
            context?.let {
                Glide
                        .with(it)
                        .load(HoundifyResult.imageUrl)
                        .centerCrop()
                        .into(userTestImage)
            }

        }


    }


    override fun onTtsStart(uid: Int) {
    }

    override fun onTtsStop(uid: Int, stoppedByUser: Boolean) {

        // Pause briefly, then listen again if the last result asked for it.
        Util.sleep(500)
        // One-shot: the flag is cleared after starting, so a later TTS stop listens again only if
        // a newer result sets it. The value of stoppedByUser does not affect this.
        if (autoListen) {
            startVoiceSearch(VoiceSearchPlan.AUTO_LISTEN)
            autoListen = false
        }
    }

    private fun trySpeaking(spoken: String?) {
        // A result without spoken text is shown but not read aloud.
        if (spoken == null) {
            return
        }
        playTts(spoken)
    }


}
