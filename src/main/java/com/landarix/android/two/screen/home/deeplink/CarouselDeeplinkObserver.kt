/*
 * Routes queued deeplink intents for the home carousel screen to their handlers. An Observer
 * receives a mutable list of intents and keeps those whose action is in the supported set. It
 * dispatches each one by action, then removes the supported intents from the list. Every handler
 * launches a coroutine in this object's main-thread scope, whose SupervisorJob is cancelled in
 * onDestroy. Once that has happened, later launches never run their bodies. The handlers drive the
 * search host, the experience controller, the sheet layers, reminder editing and the carousel
 * pager.
 */
package com.landarix.android.two.screen.home.deeplink

import android.content.Intent
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.landarix.android.domain.reminder.launchModifyReminderPage
import com.landarix.android.two.bluetooth.BtHound
import com.landarix.android.two.deeplink.HoundDeeplink
import com.landarix.android.two.dev.DevLogCat
import com.landarix.android.two.experience.ExperienceController
import com.landarix.android.two.screen.home.CarouselAdapter
import com.landarix.android.two.screen.home.CarouselTab
import com.landarix.android.two.search.SearchFlowInfo
import com.landarix.android.two.search.host.SearchHost
import com.landarix.android.two.search.plan.SOURCE_EMAIL
import com.landarix.android.two.search.plan.SOURCE_OTHER
import com.landarix.android.two.search.plan.SOURCE_PUSH
import com.landarix.android.two.search.plan.SOURCE_SHORTCUTS
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.unilayer.SheetLayer
import com.landarix.android.two.unilayer.SheetLayerController
import com.landarix.android.two.unilayer.SheetLayerType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CarouselDeeplinkObserver(
    private val searchHost: SearchHost,
    private val carouselPager: ViewPager2,
    private val experienceController: ExperienceController,
    private val sheetLayerController: SheetLayerController
) : DefaultLifecycleObserver, CoroutineScope {

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling the shared job stops running handler coroutines and makes any launch issued
        // afterwards start already cancelled, so deeplinks observed after destruction are removed
        // from the list but have no effect.
        job.cancel()
    }

    /**
     * Main dispatcher because handlers touch the pager and UI controllers; the SupervisorJob keeps
     * one failing handler from cancelling the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    private val job = SupervisorJob()

    /**
     * The observed list is mutated in place: supported entries are removed after dispatch so a
     * later delivery of the same list does not handle them twice, while unsupported entries stay
     * for whoever else reads the list.
     */
    val observer = Observer<MutableList<Intent>> {
        // An empty list is ignored, which also covers the re-delivery that follows the pruning
        // below.
        if (it.isEmpty()) return@Observer

        Log.i(LOG_TAG, "size of observed deeplinks: ${it.size}")

        // filter out unsupported deeplinks
        val filteredDeeplinks = ArrayList<Intent>()
        it.forEach { deeplinkIntent ->
            if (isIntentSupported(deeplinkIntent.action)) {
                filteredDeeplinks.add(deeplinkIntent)
            }
        }

        // Handlers are started in list order but not awaited; each launch returns at once, so the
        // pruning below can happen before their coroutines run.
        filteredDeeplinks.forEach { deeplinkIntent ->
            when (deeplinkIntent.action) {
                "com.landarix.android.ACTION_TEXT_SEARCH_NOW" -> {
                    handleTextSearchAction(deeplinkIntent)
                }
                "com.landarix.android.ACTION_VOICE_SEARCH_NOW" -> {
                    handleVoiceSearchAction(deeplinkIntent)
                }
                "com.landarix.android.ACTION_LAUNCH_EDUCATION" -> {
                    handleLaunchEducationAction()
                }
                "com.landarix.android.ACTION_LAUNCH_EXPERIENCE" -> {
                    handleLaunchExperienceAction(deeplinkIntent)
                }
                "com.landarix.android.ACTION_OPEN_REMINDER" -> {
                    handleOpenReminderAction(deeplinkIntent)
                }
                "com.landarix.android.ACTION_GO_TO_HOME_PAGE" -> {
                    handleGoToHomePageAction()
                }
                "com.landarix.android.ACTION_LAUNCH_HISTORY" -> {
                    handleLaunchHistory()
                }
                "com.landarix.android.ACTION_CHAT_LAYER" -> {
                    handleLaunchChatLayer(deeplinkIntent)
                }
                else -> {
                    Log.e(LOG_TAG, "Unsupported Deeplink Action: ${deeplinkIntent.action}")
                }
            }
        }

        // Uses the same predicate as the filter, so exactly the dispatched intents are removed;
        // for example, a list of one text-search intent and one unknown action ends holding only
        // the unknown one.
        it.removeAll { intent ->
            isIntentSupported(intent.action)
        }
    }

    private fun isIntentSupported(action: String?): Boolean {
        // A null action is treated as unsupported.
        return action?.let {
            it in supportedDeeplinkActions
        } ?: false
    }

    private fun handleTextSearchAction(deeplinkIntent: Intent) = launch {
        val textSearch = HoundDeeplink.TextSearch
        val textSearchQuery = textSearch.getExtraQuery(deeplinkIntent)
        // No search is started for an empty query; the deeplink is still removed from the list.
        if (textSearchQuery.isEmpty()) {
            Log.e(LOG_TAG, "Cannot perform text search with empty query")
        } else {
            // Source strings other than the three listed map to SOURCE_OTHER, including a missing source.
            val textSearchPlan = TextSearchPlan.Builder(TextSearchPlan.URI, textSearchQuery)
                .setPopulateAndPause(textSearch.getExtraPopulateAndPause(deeplinkIntent))
                .setIconUrl(textSearch.getExtraIconUrl(deeplinkIntent))
                .build()
            // map the deeplink source onto the numeric search flow source
            val searchSource = when (textSearch.getExtraSource(deeplinkIntent)) {
                "fromShortcuts" -> SOURCE_SHORTCUTS
                "fromEmail" -> SOURCE_EMAIL
                "fromPush" -> SOURCE_PUSH
                else -> SOURCE_OTHER
            }
            // The source is applied to the built plan rather than through the builder.
            textSearchPlan.setSearchFlowSource(searchSource)
            searchHost.startTextSearch(textSearchPlan)
        }
    }

    private fun handleVoiceSearchAction(deeplinkIntent: Intent) = launch {
        val voiceSearch = HoundDeeplink.VoiceSearch
        val voiceSearchMethod = voiceSearch.getExtraSearchMethod(deeplinkIntent)
        // The page name is optional; SearchFlowInfo is initialised only when the intent carries
        // one.
        voiceSearch.getExtraSearchPageName(deeplinkIntent)?.let { pageName ->
            SearchFlowInfo.Event.initWith(pageName)
        }
        devLogCat.logD("Starting Voice Search Deeplink with VoiceSearchPlan searchMethod: $voiceSearchMethod")
        searchHost.startVoiceSearch(voiceSearchMethod)
    }

    private fun handleLaunchEducationAction() = launch {
        // No education page is shown; this action only logs an error.
        Log.e(LOG_TAG, "Unable to find the expected Education page in the Carousel")
    }

    private fun handleLaunchExperienceAction(deeplinkIntent: Intent) = launch {
        val deviceMacAddress = HoundDeeplink.Experience.getTriggerBtDeviceAddress(deeplinkIntent)
        if (deviceMacAddress != null) {
            // The trigger device is registered on the Bluetooth launcher before the experience is
            // shown, and is also passed along as triggerBtAddress.
            BtHound.get().btExperienceLauncher.setTriggerDevice(deviceMacAddress)
        }

        val experience = HoundDeeplink.Experience
        val experienceAction = experience.getExperienceAction(deeplinkIntent)
        val deeplinkExperienceType = experience.getDeeplinkExperienceType(deeplinkIntent)

        // Sheet layers are hidden for every experience deeplink, even when the action is neither
        // "open" nor "close".
        sheetLayerController.hideLayers()
        when (experienceAction) {
            "open" -> {
                experienceController.showExperiences(
                    experienceType = deeplinkExperienceType,
                    triggerBtAddress = deviceMacAddress
                )
            }
            "close" -> {
                // Closing is skipped when no experience is visible.
                if (experienceController.isExperiencesShown) {
                    experienceController.hideExperiences()
                }
            }
        }
    }

    private fun handleLaunchHistory() = launch {
        sheetLayerController.showLayer(SheetLayer(SheetLayerType.History))
    }

    private fun handleLaunchChatLayer(deeplinkIntent: Intent) = launch {
        // Action values other than "open" and "close" do nothing.
        when (HoundDeeplink.ChatSheetLayer.getExperienceAction(deeplinkIntent)) {
            "open" -> sheetLayerController.showLayer(SheetLayer(SheetLayerType.Convo))
            "close" -> sheetLayerController.hideLayers()
        }
    }


    private fun handleOpenReminderAction(deeplinkIntent: Intent) = launch {
        // A missing reminder leaves the deeplink with no effect.
        HoundDeeplink.OpenReminder.getReminder(deeplinkIntent)?.let { reminder ->
            launchModifyReminderPage(reminder = reminder)
        }
    }

    private fun handleGoToHomePageAction() = launch {
        // The home page is located by the position of the Throwback tab; if, for example, it sits
        // at index 1, the pager moves to item 1 and layers are hidden, while indexOf returns -1
        // when the tab is absent.
        val homeAdapterPos = CarouselAdapter.tabs.indexOf(CarouselTab.Throwback)
        if (homeAdapterPos != -1) {
            carouselPager.currentItem = homeAdapterPos
            sheetLayerController.hideLayers()
        } else {
            Log.e(LOG_TAG, "Unable to find the expected Home page in the Carousel")
        }
    }

    companion object {
        internal val LOG_TAG = CarouselDeeplinkObserver::class.java.simpleName
        internal val devLogCat = DevLogCat(LOG_TAG)

        /**
         * Must stay in step with the when branches in the observer: an action listed here but not
         * handled there is logged as unsupported and still removed from the list.
         */
        val supportedDeeplinkActions = setOf(
            "com.landarix.android.ACTION_TEXT_SEARCH_NOW",
            "com.landarix.android.ACTION_VOICE_SEARCH_NOW",
            "com.landarix.android.ACTION_LAUNCH_EDUCATION",
            "com.landarix.android.ACTION_LAUNCH_EXPERIENCE",
            "com.landarix.android.ACTION_OPEN_REMINDER",
            "com.landarix.android.ACTION_GO_TO_HOME_PAGE",
            "com.landarix.android.ACTION_LAUNCH_HISTORY",
            "com.landarix.android.ACTION_CHAT_LAYER"
        )
    }
}
