/*
 * Carries out the client-side actions that ClientMatch command results ask for: in-car navigation,
 * deeplink routing, follow-up text searches, showing or hiding recipe ingredients, a config flag
 * and VPA screens. startLiveAnnexation lets performAction run only when oneTimeSingleton allows
 * the command's uuid, and performAction then dispatches on the result type. It also serves
 * recently played data. fetchRecentlyPlayedItems is reached through the ClientMatchInterceder this
 * class registers with, and it triggers a model fetch. updateModelResponse then folds the returned
 * data into the binding cache and the cached Houndify result. After that it notifies interceder
 * listeners and can start playback.
 */
package com.landarix.android.domain.clientmatch.annexer

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.clientmatch.ClientMatchResult
import com.landarix.android.domain.clientmatch.deeplinkModel
import com.landarix.android.domain.clientmatch.performSearchModel
import com.landarix.android.domain.clientmatch.resultType
import com.landarix.android.domain.clientmatch.setConfigModel
import com.landarix.android.domain.clientmatch.vpaAlertActionModel
import com.landarix.android.domain.clientmatch.vpaAlertModel
import com.landarix.android.domain.clientmatch.vpaMockListModel
import com.landarix.android.domain.clientmatch.vpaMockModel
import com.landarix.android.domain.clientmatch.vpaModalModel
import com.landarix.android.domain.clientmatch.model.RecentlyPlayedApiData
import com.landarix.android.domain.recipe.aid.RecipeAidContext
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.ConvoRenderer
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.response.annex.AnnexResult
import com.landarix.android.two.convo.response.annex.ConvoActionAnnexer
import com.landarix.android.two.convo.response.annex.ConvoApiAnnexer
import com.landarix.android.two.db.CacheUpdateUtil
import com.landarix.android.two.db.ConvoDirectorAsyncBridge
import com.landarix.android.two.deeplink.DeeplinkRouter
import com.landarix.android.two.experience.incar.InCarContext
import com.landarix.android.two.experience.incar.widget.recentlyplayed.tiles.CarPlayMediaTile
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.resolver.BindingCache
import com.landarix.android.two.resolver.CommandResolver
import com.landarix.android.two.resolver.appnative.OneTimeSingleton
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.OmniSearchCallback
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.vpa.NvpaEventViewModel

/**
 * One class acts as action annexer, API annexer and the interceder's requester, so every recently
 * played step runs through this instance.
 */
class ClientMatchAnnexer constructor(
        private val oneTimeSingleton: OneTimeSingleton,
        private val inCarContext: InCarContext,
        private val recipeAidContext: RecipeAidContext,
        private val interceder: ClientMatchInterceder,
        private val convoRenderer: ConvoRenderer,
        private val bindingCache: BindingCache)
    : ConvoActionAnnexer<CommandResolver.Spec>, ConvoApiAnnexer<CommandResolver.Spec, AnnexResult<*>>, ClientMatchInterceder.Requester {

    companion object {
        private val TAG = ClientMatchAnnexer::class.java.simpleName

        /**
         * FETCH_RECENTLY_PLAYED is the only request code that isApiRequestCode accepts.
         */
        private val supportedApiCodes = listOf(AnnexRequestCode.FETCH_RECENTLY_PLAYED)
    }

    /**
     * The annexer registers itself on construction, so a newer annexer sharing the same interceder
     * replaces the earlier requester.
     */
    init {
        interceder.requester = this
    }

    /**
     * Twelve result types are claimed here. CHAT_RECENTLY_PLAYED is among them, yet it triggers no
     * action in startLiveAnnexation or performAction.
     */
    override fun shouldAnnex(spec : CommandResolver.Spec): Boolean {
        return when (spec.resultType) {
            ClientMatchResult.IN_CAR_NAVIGATE -> true
            ClientMatchResult.LAUNCH_DEEPLINK -> true
            ClientMatchResult.PERFORM_SEARCH -> true
            ClientMatchResult.SHOW_INGREDIENTS -> true
            ClientMatchResult.HIDE_INGREDIENTS -> true
            ClientMatchResult.SET_CONFIG -> true
            ClientMatchResult.VPA_MOCK -> true
            ClientMatchResult.VPA_MODAL -> true
            ClientMatchResult.VPA_MOCK_LIST -> true
            ClientMatchResult.VPA_ALERT -> true
            ClientMatchResult.VPA_ALERT_ACTION -> true
            ClientMatchResult.CHAT_RECENTLY_PLAYED -> true
            else -> false
        }
    }

    /**
     * CHAT_RECENTLY_PLAYED is skipped on purpose here. Its data arrives through
     * fetchRecentlyPlayedItems instead.
     */
    override fun startLiveAnnexation(context: Context?, spec : CommandResolver.Spec) {
        when (spec.resultType) {
            ClientMatchResult.CHAT_RECENTLY_PLAYED -> {}
            else ->
                if (oneTimeSingleton.shouldStart(spec.identity.uuid)) {
                    performAction(context, spec)
                }
        }
    }

    /**
     * Only RecentlyPlayedApiData payloads are handled. Any other AnnexResult data is ignored.
     */
    override fun updateModelResponse(response: AnnexResult<*>) {
        if (response.data is RecentlyPlayedApiData) {
            handleRecentlyPlayedModelResponse(response.data as RecentlyPlayedApiData)
        }
    }

    /**
     * Merges the API data into the result's "NativeData" node in place and returns that same node.
     * When the result has no NativeData extra, it returns null and no merge happens. The !!
     * requires data to convert to a non-null node.
     */
    fun getUpdatedRecentlyPlayedTerrierNode(objectMapper: ObjectMapper, data: RecentlyPlayedApiData?, result: HoundCommandResult): ObjectNode? {
        val updatedTerrierNode = result.getExtra("NativeData", ObjectNode::class.java)

        updatedTerrierNode?.also { updateThis ->
            val nodeFromApiData = objectMapper.convertValue(data, ObjectNode::class.java)
            CacheUpdateUtil.updateStaleNode(updateThis, nodeFromApiData!!, onlyMatchingKeys = false)
        }

        return updatedTerrierNode
    }

    /**
     * The binding cache is updated right away. The cached command result, the results store, the
     * listeners and playback are updated only once the async lookup by uuid returns a non-null
     * result.
     */
    fun handleRecentlyPlayedModelResponse(apiData: RecentlyPlayedApiData) {
        // The cast throws if the identity set in fetchRecentlyPlayedItems is not a
        // CommandIdentity.
        val identity = apiData.identity as CommandIdentity
        bindingCache.update(identity, apiData, RecentlyPlayedApiData::class.java)

        ConvoDirectorAsyncBridge.getHoundifyResult(identity.uuid) { result ->
            if (result != null) {
                // Update cached result
                result.getResult(identity)?.let { commandResult ->
                    commandResult.setExtraField(
                            "NativeData", getUpdatedRecentlyPlayedTerrierNode(
                                HoundifyMapper.get().getObjectMapper(), apiData, commandResult)
                    )
                }

                // The cached result is pushed back to the results store before listeners run, so
                // listeners that read the store see the merged NativeData.
                HoundApplication.getGraph2().convoDirector.ltsResults.update(result)

                // Notify listeners of updated data
                interceder.listeners.forEach { listener ->
                    listener.onRecentlyPlayedItemsFetched(apiData)
                }

                // If auto-play is enabled, begin TTS and enqueue playback
                if (apiData.autoPlay) {
                    // Only the first CarPlayMediaTile in the list is played, after TTS. If
                    // itemList is null or holds no such tile, nothing is queued.
                    apiData.itemList?.firstOrNull { item -> item is CarPlayMediaTile }?.let {
                        HoundApplication.getGraph2().houndPlayerX.startPlaybackAfterTts(
                                (it as CarPlayMediaTile).roster)
                    }
                }
            }
        }
    }

    /**
     * Returns before marking the uuid as started when context is null, so a later call with a
     * context can still act.
     */
    override fun performAction(context: Context?, spec : CommandResolver.Spec) {
        context ?: return

        oneTimeSingleton.started(spec.identity.uuid)

        when(spec.resultType) {
            ClientMatchResult.IN_CAR_NAVIGATE -> {
                inCarContext.startNavigation(context)
            }

            ClientMatchResult.LAUNCH_DEEPLINK -> {
                // The deeplink string is parsed into a Uri and handed to DeeplinkRouter, which
                // picks the destination.
                spec.terrierResult?.deeplinkModel?.also {
                    DeeplinkRouter.tryRoute(context, Uri.parse(it.deeplink))
                }
            }

            ClientMatchResult.PERFORM_SEARCH -> {
                spec.terrierResult?.performSearchModel?.also {
                    executeQuery(OmniSearchCallback.get(), it.nextQueryToExec)
                }
            }

            ClientMatchResult.SHOW_INGREDIENTS -> {
                recipeAidContext.showIngredients();
            }

            ClientMatchResult.HIDE_INGREDIENTS -> {
                recipeAidContext.hideIngredients();
            }

            ClientMatchResult.SET_CONFIG -> {
                spec.terrierResult?.setConfigModel?.also {
                    if ("JUST_OK" == it.configName)
                        // Only the "JUST_OK" config name is applied. configValue is cast to
                        // Boolean, so any other type throws ClassCastException.
                        ConfigInterProc.get().setOkFollowupEnabled(it.configValue as Boolean)
                }
            }

            ClientMatchResult.VPA_MOCK -> {
                spec.terrierResult?.vpaMockModel?.also {
                    // The query runs before the UI check, so it executes even when the context is
                    // not a FragmentActivity and no VPA screen can be shown.
                    executeQuery(OmniSearchCallback.get(), it.nextQueryToExec)
                    getNvpaEventViewModel(context)?.apply {
                        switchToTabByStringId(it.vpaScreen)
                        displayVpaMock(it)
                    }
                }
            }

            ClientMatchResult.VPA_MODAL -> {
                spec.terrierResult?.vpaModalModel?.also {
                    getNvpaEventViewModel(context)?.apply {
                        switchToTabByStringId(it.vpaScreen)
                        displayVpaModal(it)
                    }
                }
            }

            ClientMatchResult.VPA_MOCK_LIST -> {
                spec.terrierResult?.vpaMockListModel?.also {
                    executeQuery(OmniSearchCallback.get(), it.nextQueryToExec)
                    getNvpaEventViewModel(context)?.apply {
                        switchToTabByStringId(it.vpaScreen)
                        displayVpaMockList(it)
                    }
                }
            }

            ClientMatchResult.VPA_ALERT -> {
                spec.terrierResult?.vpaAlertModel?.also {
                    // VPA_ALERT reads queryToExec rather than nextQueryToExec, and it shows the
                    // alert without switching tabs.
                    executeQuery(OmniSearchCallback.get(), it.queryToExec)
                    getNvpaEventViewModel(context)?.apply {
                        displayVpaAlert(it)
                    }
                }
            }

            ClientMatchResult.VPA_ALERT_ACTION -> {
                spec.terrierResult?.vpaAlertActionModel?.also {
                    getNvpaEventViewModel(context)?.apply {
                        // Only the action strings "replay" and "dismiss" do anything. Any other
                        // value is silently ignored.
                        when (it.action) {
                            "replay" -> replayVpaAlert()
                            "dismiss" -> dismissVpaAlert()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    private fun executeQuery(omniSearchCallback: OmniSearchCallback, nextQueryToExec: String?) {
        // A null or empty query only logs a warning. Otherwise a MANUAL text search plan is sent
        // through the callback.
        if (nextQueryToExec.isNullOrEmpty()) {
            Log.w(TAG, "Failed to perform search query. No query defined.")
        } else {
            omniSearchCallback.performTextSearch(TextSearchPlan.Builder(TextSearchPlan.MANUAL, nextQueryToExec).build())
        }
    }

    private fun getNvpaEventViewModel(context: Context?): NvpaEventViewModel? {
        // The VPA view model needs a FragmentActivity context. Any other context yields null,
        // which skips the VPA UI steps.
        return (context as? FragmentActivity)?.let { NvpaEventViewModel.get(it) }
    }

    /**
     * Builds the request payload carrying the identity and the autoPlay flag, which
     * handleRecentlyPlayedModelResponse later reads back from the returned data.
     */
    override fun fetchRecentlyPlayedItems(identity: ResultIdentity, autoPlay: Boolean) {
        Log.d(TAG, "Fetching recently played items.")

        val data = RecentlyPlayedApiData()
        data.identity = identity
        data.autoPlay = autoPlay

        // If the renderer has no screenControls, the fetch is silently dropped and no response
        // follows.
        convoRenderer.screenControls?.triggerModelFetch(AnnexRequestData(AnnexRequestCode.FETCH_RECENTLY_PLAYED, data))
    }

    override fun isApiRequestCode(code: AnnexRequestCode): Boolean {
        return supportedApiCodes.contains(code)
    }
}
