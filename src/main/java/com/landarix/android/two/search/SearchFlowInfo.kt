/*
 * Collects the facts of one search and sends them as a single search-flow event: how it started,
 * the page, command and nugget kinds, transcriptions, timings and ids. Builder gathers these
 * fields while the search runs. configureBuilder stamps the start time and request id, and callers
 * set searchPlan and the response and render times. searchFlowComplete then copies data out of the
 * result, and build turns the times into durations and freezes everything into an immutable
 * SearchFlowInfo. The Event object holds the one in-progress Builder shared between calls, so the
 * expected order is an optional initWith, then initSearchFlow, then Event.log, which logs the
 * event and discards the builder.
 */
package com.landarix.android.two.search

import android.content.ContentValues
import android.util.Log

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.logger.Logger.HoundEventGroup.EducationSource
import com.landarix.android.logger.Logger.HoundEventGroup.PageName
import com.landarix.android.logger.Logger.HoundEventGroup.StartSearchMethod
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.extensions.getPreferredTranscription
import com.landarix.android.two.logging.PageFlowLogger
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.plan.SearchPlan
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import com.landarix.android.two.search.result.HoundifyResult

class SearchFlowInfo private constructor(builder: Builder) {

    private val startSearchMethod: StartSearchMethod? = builder.startSearchMethod
    private val pageName: PageName? = builder.pageName
    private val commandKind: String? = builder.commandKind
    private val subCommandKind: String? = builder.subCommandKind
    private val nuggetKind: String? = builder.nuggetKind
    private val subNuggetKind: String? = builder.subNuggetKind
    private val transcriptionText = builder.transcriptionText
    private val expectedTranscription: String? = builder.expectedTranscription
    private val durationStartToResponseReceived: String? = builder.durationStartToResponseReceived
    private val durationStartToRenderComplete: String? = builder.durationStartToRenderComplete
    private val previousCommandKind: String? = builder.previousCommandKind
    private val previousSubCommandKind: String? = builder.previousSubCommandKind
    private val requestId: String? = builder.requestId
    private val queryId: String? = builder.queryId
    private val educationSource: Logger.HoundEventGroup.EducationSource? = builder.educationSource
    private val hintVariant: String? = builder.hintVariant
    private val domainUsageName: String? = builder.domainUsageName

    /**
     * Mutable holder whose data fields are internal, while the times and searchPlan are public for
     * callers to set during the search.
     */
    class Builder {

        internal var startSearchMethod: StartSearchMethod? = null
        internal var pageName: PageName? = null
        internal var commandKind: String? = null
        internal var subCommandKind: String? = null
        internal var nuggetKind: String? = null
        internal var subNuggetKind: String? = null
        internal var transcriptionText: String? = null
        internal var expectedTranscription: String? = null
        internal var durationStartToResponseReceived: String? = null
        internal var durationStartToRenderComplete: String? = null
        internal var previousCommandKind: String? = null
        internal var previousSubCommandKind: String? = null
        internal var requestId: String? = null
        internal var queryId: String? = null
        internal var educationSource: EducationSource? = null
        internal var hintVariant: String? = null
        internal var domainUsageName: String? = null

        /**
         * Absolute timestamps in milliseconds set by callers; build subtracts searchStartTime from
         * each of them.
         */
        var responseReceivedTime: Long = 0
        var renderCompletedTime: Long = 0

        internal var searchStartTime: Long = 0
        var searchPlan: SearchPlan? = null

        /**
         * Starts timing the search at call time. It keeps a page name already set, for example by
         * Event.initWith, and only otherwise takes the last screen from PageFlowLogger.
         */
        fun configureBuilder(searchRequestId: String, searchMethod: StartSearchMethod) {
            searchStartTime = System.currentTimeMillis()

            requestId = searchRequestId
            startSearchMethod = searchMethod
            pageName = pageName ?: PageFlowLogger.getLastScreen().name
        }

        /**
         * Fills the result-dependent fields for the chosen dashboard entry and nugget, and returns
         * this so build can be chained.
         */
        fun searchFlowComplete(result: HoundifyResult, dashboardPosition: Int, nuggetPosition: Int): Builder {
            val pageNameType = pageName?.name
            when {

                // Only the conversation, dashboard and discovery pages carry the plan-driven
                // expected transcription, hints variant and education source.
                pageNameType == "conversation" ||
                pageNameType == "dashboard" ||
                pageNameType == "discovery" -> {
                    expectedTranscription = searchPlan?.expectedTranscription
                    hintVariant = getHintsVariant(searchPlan)
                    setEducationSource(searchPlan?.searchFlowSource)
                }
                else -> {
                    // Other pages clear these fields so that values left from an earlier
                    // assignment are not logged.
                    expectedTranscription = null
                    hintVariant = null
                    educationSource = null
                }
            }

            queryId = result.queryID
            // getOrNull gives null rather than throwing when dashboardPosition is past the end of
            // the choice list; a missing disambiguation also gives null.
            transcriptionText = result.disambiguation?.choiceData?.getOrNull(dashboardPosition)?.getPreferredTranscription()
            commandKind = result.getCommandKind(dashboardPosition)
            subCommandKind = result.getSubCommandKind(dashboardPosition)
            nuggetKind = result.getNuggetKind(dashboardPosition, nuggetPosition)
            subNuggetKind = result.getSubNuggetKind(dashboardPosition, nuggetPosition)
            domainUsageName = result.getDomainUsageName()

            return this
        }

        /**
         * Maps the plan's integer source onto an EducationSource; 8, null and any value not listed
         * become other.
         */
        private fun setEducationSource(it: Int?): Builder {
            educationSource = when (it) {
                1 -> EducationSource.fromShortcuts
                2 -> EducationSource.fromNewSessionHints
                3 -> EducationSource.fromTerrierHints
                4 -> EducationSource.fromFollowUpHints
                5 -> EducationSource.fromPush
                6 -> EducationSource.fromEmail
                7 -> EducationSource.fromSearchButtonTip
                9 -> EducationSource.fromDiscoveryHints
                else -> EducationSource.other
            }
            return this
        }

        fun build(): SearchFlowInfo {
            // Required fields are checked only in dev builds; elsewhere a missing value passes
            // through as null.
            if (HoundApplication.getGraph().config.isDevBuild){
                if(startSearchMethod == null)
                    throw IllegalArgumentException("You must set a startSearchMethod")
                if(pageName == null)
                    throw IllegalArgumentException("You must set a screenName")
                if(searchPlan == null)
                    throw IllegalArgumentException("You must set a searchPlan")
            }

            // convert times to string values from long
            durationStartToResponseReceived = (responseReceivedTime - searchStartTime).toString()
            durationStartToRenderComplete = (renderCompletedTime - searchStartTime).toString()

            return SearchFlowInfo(this)
        }
    }


    /**
     * Builds a one-entry map of response length, giving "responseLength:responseLong" when
     * ConfigInterProc prefers long spoken responses and "responseLength:responseShort" otherwise.
     */
    private fun getExtraParams(): String? {
        return ContentValues().apply {
            put(RESPONSE_LENGTH_PARAM_KEY,
                if (ConfigInterProc.get().useSpokenResponseLong()) "responseLong"
                else "responseShort")
        }.contentValuesToString()
    }

    /**
     * Passes every field to the search-flow event in the logger's fixed parameter order; the
     * single null argument fills a slot this class does not track.
     */
    fun log() {
        LoggerManager.getInstance().getLogger().HoundEvent.searchFlow(
            startSearchMethod, pageName, commandKind, subCommandKind, nuggetKind, subNuggetKind, domainUsageName,
            transcriptionText, expectedTranscription, durationStartToResponseReceived,
            durationStartToRenderComplete, null, previousCommandKind,
            previousSubCommandKind, requestId, queryId, educationSource, hintVariant, getExtraParams()
        )
    }

    object Event {
        /**
         * Process-wide state: the one in-progress search, shared by every caller of Event.
         */
        var builder: Builder? = null
        /**
         * True only between initWith and the next initSearchFlow, so a page preset by initWith
         * carries into exactly one search.
         */
        var initWithUsed = false

        fun initWith(page: PageName): Builder {
            builder = Builder().apply { pageName = page }
            initWithUsed = true
            return builder!!
        }

        /**
         * Picks the start method from the voice or text plan for searchSource; the !! below throws
         * if that lookup gives null.
         */
        fun initSearchFlow(isVoiceSearch: Boolean, searchSource: Int, searchRequestId: String): Builder {
            val startSearchMethod = if (isVoiceSearch) {
                VoiceSearchPlan.getStartSearchMethod(searchSource)
            } else {
                TextSearchPlan.getStartSearchMethod(searchSource)
            }

            // Reuses the builder only when initWith came first; otherwise any leftover builder is
            // replaced with a fresh one.
            if (!initWithUsed || builder == null) {
                builder = Builder()
            }
            initWithUsed = false
            builder?.configureBuilder(searchRequestId, startSearchMethod!!)
            return builder as Builder
        }

        /**
         * Logs nothing and keeps the builder when the result is empty or no searchPlan was set.
         * Otherwise it logs once and clears the builder so the next search starts fresh.
         */
        fun log(result: HoundifyResult, dashboardPosition: Int, nuggetPosition: Int) {
            when {
                result.results.isEmpty() -> {
                    Log.e(LOG_TAG, "No HoundCommandResult found; cannot log search flow")
                    return
                }
                builder?.searchPlan == null -> {
                    Log.e(LOG_TAG, "Asking to log before builder with searchPlan is initialized")
                    return
                }
            }
            builder?.searchFlowComplete(result, dashboardPosition, nuggetPosition)?.build()?.log()
            builder = null
        }
    }

    companion object {
        private val LOG_TAG = SearchFlowInfo::class.java.simpleName

        private const val RESPONSE_LENGTH_PARAM_KEY = "responseLength"
    }

}
