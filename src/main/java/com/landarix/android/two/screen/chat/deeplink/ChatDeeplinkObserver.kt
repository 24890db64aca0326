/*
 * Turns deeplink intents from an observed mutable list into chat search actions. The observer
 * field handles each intent whose action is in chatFragmentActions by launching a handler
 * coroutine, then removes those intents from the list. The class is its own coroutine scope on the
 * main dispatcher, and onDestroy cancels the job behind it. Text search intents become a
 * TextSearchPlan for SearchHost, voice intents pass their search method to SearchHost, and the
 * education action runs ShowGenAiVideos.
 */
package com.landarix.android.two.screen.chat.deeplink

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.search.plan.SOURCE_EMAIL
import com.landarix.android.two.search.plan.SOURCE_OTHER
import com.landarix.android.two.search.plan.SOURCE_PUSH
import com.landarix.android.two.search.plan.SOURCE_SHORTCUTS
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.usecase.ShowGenAiVideos
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ChatDeeplinkObserver(
    private val searchHost: SearchHost,
    private val experienceController: ExperienceController
) : DefaultLifecycleObserver, CoroutineScope {

    /**
     * A SupervisorJob means one failing handler coroutine does not cancel the scope or its sibling
     * handlers.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    companion object {
        private val LOG_TAG = ChatDeeplinkObserver::class.java.simpleName
        private val devLogCat = DevLogCat(LOG_TAG)
        /**
         * Only intents with one of these actions are handled and removed; intents with any other
         * action stay in the observed list.
         */
        val chatFragmentActions = setOf(
            "com.landarix.android.ACTION_TEXT_SEARCH_NOW",
            "com.landarix.android.ACTION_VOICE_SEARCH_NOW",
            "com.landarix.android.ACTION_LAUNCH_EDUCATION",
            "com.landarix.android.ACTION_LAUNCH_EXPERIENCE"
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Once the job is cancelled, handlers launched later in this scope are cancelled before
        // they do any work.
        job.cancel()
    }

    val observer = Observer<MutableList<Intent>> { deeplinkIntents ->
        if (deeplinkIntents.isEmpty()) {
            // An empty list is ignored, so nothing is logged or removed.
            return@Observer
        }
        Log.i(LOG_TAG, "size of observed deeplinks: ${deeplinkIntents.size}")
        // Each handler returns from launch at once, and its body runs later on the main
        // dispatcher, so this loop finishes before any search starts.
        deeplinkIntents
            .filter { isIntentSupported(it.action) }
            .forEach { intent ->
                //Observe data and construct plans for search to be passed to SearchHost
                val action = intent.action
                when (action) {
                    "com.landarix.android.ACTION_TEXT_SEARCH_NOW" -> handleTextSearchAction(intent)
                    "com.landarix.android.ACTION_VOICE_SEARCH_NOW" -> handleVoiceSearchAction(intent)
                    "com.landarix.android.ACTION_LAUNCH_EDUCATION" -> handleLaunchEducationAction()
                    "com.landarix.android.ACTION_LAUNCH_EXPERIENCE" -> handleLaunchExperienceAction(intent)
                    else ->
                        Log.e(LOG_TAG, "Unsupported Deeplink Action: $action")
                }
            }
        // Removing the handled intents from the shared list means a later delivery of the same
        // list does not start them again.
        deeplinkIntents.removeAll { isIntentSupported(it.action) }
    }

    private fun isIntentSupported(action: String?): Boolean {
        // An intent without an action (null) is treated as unsupported.
        return action != null && chatFragmentActions.contains(action)
    }

    private fun handleTextSearchAction(intent: Intent) = launch {
        val query = HoundDeeplink.TextSearch.getExtraQuery(intent)
        // TextUtils.isEmpty is true for both null and "", so either one logs an error and starts
        // no search.
        if (TextUtils.isEmpty(query)) {
            Log.e(LOG_TAG, "Cannot perform text search with empty query")
        } else {
            // For example, a query with the source extra "fromEmail" builds a plan whose
            // searchFlowSource is SOURCE_EMAIL before it reaches startTextSearch.
            val plan = TextSearchPlan.Builder(TextSearchPlan.URI, query)
                .setPopulateAndPause(HoundDeeplink.TextSearch.getExtraPopulateAndPause(intent))
                .setIconUrl(HoundDeeplink.TextSearch.getExtraIconUrl(intent))
                .build()
            // An unknown or missing source falls back to flow source SOURCE_OTHER.
            when (HoundDeeplink.TextSearch.getExtraSource(intent)) {
                "fromPush" -> plan.searchFlowSource = SOURCE_PUSH
                "fromShortcuts" -> plan.searchFlowSource = SOURCE_SHORTCUTS
                "fromEmail" -> plan.searchFlowSource = SOURCE_EMAIL
                else -> plan.searchFlowSource = SOURCE_OTHER
            }
            searchHost.startTextSearch(plan)
        }
    }

    private fun handleVoiceSearchAction(intent: Intent) = launch {
        val searchMethod = HoundDeeplink.VoiceSearch.getExtraSearchMethod(intent)
        devLogCat.logD("Starting Voice Search Deeplink" +
            " with VoiceSearchPlan searchMethod: $searchMethod")
        // The search method from the intent is passed through as it is, with no check.
        searchHost.startVoiceSearch(searchMethod)
    }

    private fun handleLaunchEducationAction() = launch {
        val context = HoundApplication.getGraph().context
        val showGenAiVideos = ShowGenAiVideos()
        // If the graph's context is null, the !! throws a NullPointerException inside this
        // launched coroutine.
        showGenAiVideos.invoke(context!!)
    }

    private fun handleLaunchExperienceAction(intent: Intent) = launch {
    }
}
