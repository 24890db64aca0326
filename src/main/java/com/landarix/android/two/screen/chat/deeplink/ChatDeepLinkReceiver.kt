/*
 * Receives in-process ChatDeeplink broadcasts and turns each into an app action: a text or voice
 * search on the SearchHost, the education screen, or an experience on the ExperienceController.
 * registerSelf must run before any broadcast can arrive. Extras are read back through the
 * ChatDeeplink companion getters that match the intents' builders. When a collaborator is null,
 * its handlers do nothing beyond logging.
 */
package com.landarix.android.two.screen.chat.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.util.Log
import com.landarix.android.two.education.EducationHintsActivity
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.search.SearchHost
import com.landarix.android.two.search.plan.SOURCE_OTHER
import com.landarix.android.two.search.plan.SOURCE_SHORTCUTS
import com.landarix.android.two.search.plan.TextSearchPlan

class ChatDeepLinkReceiver(
    private val searchHost: SearchHost?,
    private val experienceController: ExperienceController?
) : BroadcastReceiver() {

    /**
     * Guards unregisterSelf so it asks LocalBroadcastManager to unregister only after registerSelf
     * has run.
     */
    private var registered: Boolean = false

    override fun onReceive(context: Context, intent: Intent?) {
        // A broadcast without an action cannot be routed, so it is dropped before dispatch.
        if (intent == null || intent.action == null) return
        when (intent.action) {
            ChatDeeplink.ACTION_VOICE_SEARCH_NOW -> handleVoiceSearchAction(intent)
            ChatDeeplink.ACTION_LAUNCH_EDUCATION -> handleLaunchEducationAction(context, intent)
            ChatDeeplink.ACTION_TEXT_SEARCH_NOW -> handleTextSearchAction(intent)
            ChatDeeplink.ACTION_LAUNCH_EXPERIENCE -> handleLaunchExperienceAction(context, intent)
            else -> Log.w(LOG_TAG, "Unsupported Action: ${intent.action}")
        }
    }

    /**
     * Registers this receiver on localBroadcastManager
     */
    fun registerSelf(context: Context?) {
        if (context == null) {
            Log.e(LOG_TAG, "Context is null, you have bigger issues")
            return
        }
        // LocalBroadcastManager delivers only broadcasts sent within this process, and only for
        // the actions in supportedFilter.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, supportedFilter)
        registered = true
    }

    /**
     * Unregisters this BroadcastReceiver from localBroadcastManager
     */
    fun unregisterSelf(context: Context?) {
        if (context == null) {
            Log.e(LOG_TAG, "Context is null, you have bigger issues")
            return
        }

        if (registered) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
    }

    private fun handleTextSearchAction(intent: Intent) {
        val query = ChatDeeplink.TextSearch.getExtraQuery(intent)
        // getExtraQuery returns an empty string when the extra is missing, so this check also
        // rejects intents that carry no query.
        if (TextUtils.isEmpty(query)) {
            Log.e(LOG_TAG, "Cannot perform text search with empty query")
            return
        }
        
        if (searchHost == null) {
            Log.e(LOG_TAG, "OmniSearchAction is null")
            return
        }


        // The plan is built with URI (5), the same number passed to startVoiceSearch below.
        val plan = TextSearchPlan.Builder(TextSearchPlan.URI, query)
            .setPopulateAndPause(ChatDeeplink.TextSearch.getExtraPopulateAndPause(intent))
            .setIconUrl(ChatDeeplink.TextSearch.getExtraIconUrl(intent))
            .build()

        // map the deeplink source onto a search flow source
        plan.setSearchFlowSource(when (ChatDeeplink.TextSearch.getExtraSource(intent)) {
            "fromEmail" -> 5
            "fromPush" -> 4
            "fromShortcuts" -> SOURCE_SHORTCUTS
            else -> SOURCE_OTHER
        })


        // The plan carries the source chosen above; a missing source extra reads as an empty
        // string and falls to SOURCE_OTHER, while "fromShortcuts" yields SOURCE_SHORTCUTS.
        searchHost.startTextSearch(plan)
    }


    private fun handleVoiceSearchAction(intent: Intent) {
        // With no SearchHost, the voice action is ignored without logging.
        searchHost?.startVoiceSearch(5)
    }

    private fun handleLaunchEducationAction(context: Context, intent: Intent) {
        val launchIntent = Intent(context, EducationHintsActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
        // context, and the receiver's context need not be an Activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launchIntent)
    }

    private fun handleLaunchExperienceAction(context: Context, intent: Intent) {
        // The experience type is decoded from the ordinal extra and falls back to
        // ExperienceType.defaultExperience when the extra is absent.
        experienceController?.showExperiences(ChatDeeplink.LaunchExperience.getDeeplinkExperienceType(intent))
    }


    companion object {
        private val LOG_TAG = ChatDeepLinkReceiver::class.java.simpleName
        private val supportedFilter: IntentFilter

        /**
         * Built once when the companion loads, so every registration shares one filter holding all
         * ChatDeeplink actions.
         */
        init {
            val iFilter = IntentFilter()
            ChatDeeplink.actions.forEach { iFilter.addAction(it) }
            supportedFilter = iFilter
        }
    }


}
