/*
 * Turns incoming deep-link requests into in-app actions, mostly by sending local broadcasts built
 * from ChatDeeplink types. Text and voice searches need a search host registered with
 * OmniSearchCallback. Until one exists, their work waits as Runnables in a queue, which the
 * lifecycle observer drains on create, start and resume. Video, tooltip, education and experience
 * requests run at once. Instances come from create, which attaches the observer to the given
 * lifecycle; on destroy the queue is cleared and the observer detaches itself.
 */
package com.landarix.android.two.activity.hound

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.link.YoutubeDeepLinkUtil
import com.landarix.android.two.activity.hound.model.Search
import com.landarix.android.two.activity.hound.model.SearchButtonTipInfo
import com.landarix.android.two.activity.hound.model.VideoSource
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.experience.ExperienceType
import com.landarix.android.two.player.PlayerProxy
import com.landarix.android.two.player.TwoPlayerMgr
import com.landarix.android.two.player.controls.PlayerController
import com.landarix.android.two.screen.chat.deeplink.ChatDeeplink
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.tooltip.TooltipOwner
import com.landarix.android.two.tooltip.util.TooltipUtil
import com.landarix.android.two.tooltip.view.SearchButtonTooltip

/**
 * The constructor is private so every instance is built through create and so has its observer
 * registered.
 */
class DeeplinkProcessor private constructor(private val context: Context, private val lifecycle: Lifecycle) {

    companion object {
        private val TAG = DeeplinkProcessor::class.java.simpleName

        @JvmStatic
        fun create(context: Context, lifecycle: Lifecycle): DeeplinkProcessor =
                DeeplinkProcessor(context, lifecycle).also {
                    // The observer is registered only after construction, so the observer property
                    // is already initialized when the lifecycle receives it.
                    lifecycle.addObserver(it.observer)
                }
    }

    /**
     * Drains the queue at three lifecycle points because the search host may appear before any of
     * them. Each call does nothing while the queue is empty or no host exists.
     */
    private val observer = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            processSearchQueue()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart() {
            processSearchQueue()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            processSearchQueue()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop() {
            // Leaving the screen hides any search-button tooltip that processSearchTooltip may
            // have shown.
            HoundApplication.getGraph2()
                    .tooltipRegistry
                    .let {
                        TooltipUtil.dismiss(it, TooltipOwner.SearchButton)
                    }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Pending searches are dropped, not run later, and removing the observer stops further
            // draining for this instance.
            onSearchReadyQueue.clear()
            lifecycle.removeObserver(this)
        }

        private fun processSearchQueue() {
            if (onSearchReadyQueue.isEmpty()) {
                return
            }

            if (!isSearchReady()) {
                return
            }

            // The queue is copied and cleared before running, so anything added while the
            // runnables execute lands in the fresh queue and is neither iterated here nor lost by
            // the clear.
            val copy = ArrayList(onSearchReadyQueue)
            onSearchReadyQueue.clear()

            copy.forEach {
                it.run()
            }
        }
    }

    /**
     * Searches waiting for a host; processOnSearchReady appends and processSearchQueue runs them
     * in insertion order.
     */
    private val onSearchReadyQueue = mutableListOf<Runnable>()

    /**
     * Readiness is checked fresh on every call by asking OmniSearchCallback for its current
     * searchHost; nothing is cached.
     */
    private fun isSearchReady() = OmniSearchCallback.get().let {
        it.searchHost != null
    }

    // region -- Text Search --

    /**
     * @param search Text Search query
     */
    fun processTextSearch(search: Search?) {
        // isNullOrEmpty covers a null search, a null query and an empty query, so none of these is
        // queued or sent.
        if (search?.query.isNullOrEmpty()) {
            return
        }

        // The Search fields are read inside the Runnable, so a queued search uses the object's
        // values at the moment the host appears.
        processOnSearchReady(Runnable {
            val textSearch = ChatDeeplink.TextSearch(search?.query,
                    search?.source,
                    search?.isPopulateAndPause!!,
                    search?.iconUrl)
            sendLocalBroadcast(textSearch.intent)
        })
        Log.d(TAG, "processTextSearch: added to queue")
    }

    // endregion

    // region -- Voice Search --

    fun processVoiceSearch() {
        processOnSearchReady(Runnable {
            sendLocalBroadcast(ChatDeeplink.VoiceSearch.intent)
        })
        Log.d(TAG, "processVoiceSearch: added to queue")
    }

    // endregion

    private fun processOnSearchReady(runnable: Runnable) {
        // With a host present the work runs synchronously in the caller; otherwise it waits for
        // the next lifecycle drain.
        if (isSearchReady()) {
            runnable.run()
        } else {
            onSearchReadyQueue.add(runnable)
        }
    }

    // region -- Video Playback --

    fun processVideoPlayback(videoSource: VideoSource?, playerController: PlayerController) {
        if (videoSource == null) {
            return
        }

        // The track list is loaded into the cache proxy with start position 0, and playback then
        // starts at index 0, so its first track plays.
        val trackList = YoutubeDeepLinkUtil.getDeeplinkTrackList(videoSource.title,
                videoSource.videoId,
                videoSource.houndSpotting)

        val playerMgr = TwoPlayerMgr.get()
        playerMgr.cacheProxy.init(trackList, 0, "youtube")
        val playerProxy = PlayerProxy.get()
        playerProxy.playAtNoDialogCheck(0)

        // Without this flag, playback starts without opening the full player.
        if (videoSource.isShowInFullPlayer) {
            playerController.showFullPlayer()
        }
    }

    // endregion

    // region -- Search tool tip

    fun processSearchTooltip(tipInfo: SearchButtonTipInfo?) {
        if (tipInfo == null) {
            return
        }

        // Nothing is shown when no entry is registered for the search button, its tooltip
        // reference yields null, or the tooltip is not a SearchButtonTooltip. Otherwise chat is
        // opened first, then the tooltip is bound to tipInfo and shown.
        HoundApplication.getGraph2()
                .tooltipRegistry
                .let {
                    it.resolve(TooltipOwner.SearchButton)?.also { entry ->
                        entry.tooltip?.get()?.let { tooltip ->
                            if (tooltip is SearchButtonTooltip) {
                                // Navigate to Chat home
                                ConvoRenderer.get().navControls?.goToChat()
                                tooltip.bind(tipInfo)
                                TooltipUtil.show(it, TooltipOwner.SearchButton)
                            }
                        }
                    }

                    // This is logged whether or not a tooltip was shown.
                    Log.d(TAG, "processSearchTooltip: finished processing search tool tip.")
                }
    }

    // endregion

    // region -- Education

    fun processEducation() {
        // Sent immediately with no search-host check, unlike text and voice search.
        sendLocalBroadcast(ChatDeeplink.LaunchEducation().intent)
        Log.d(TAG, "processEducation: fired intent")
    }

    // endregion

    // region - Experience

    fun processExperience(experienceType: ExperienceType) {
        sendLocalBroadcast(ChatDeeplink.LaunchExperience(experienceType).intent)
    }

    // endregion

    private fun sendLocalBroadcast(intent: Intent) {
        // Local broadcasts stay inside this app process and reach only receivers registered with
        // the same LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

}
