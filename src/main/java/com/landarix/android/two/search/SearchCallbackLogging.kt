/*
 * Logs the transcription of the first search once: a stored config flag is set at once, and after
 * a one-second delay the latest conversation result's query is fetched on the IO dispatcher and
 * logged with the search's start method. If the result has no query UUID or the fetch returns
 * nothing, the flag is reset so a later search can try again.
 */
package com.landarix.android.two.search

import android.os.Handler
import android.os.Looper
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger
import com.landarix.android.appcommon.logging.HoundLoggerManager
import com.landarix.android.two.search.plan.SearchPlan
import com.landarix.android.two.search.plan.TextSearchPlan
import com.landarix.android.two.search.plan.VoiceSearchPlan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchCallbackLogging {

	companion object {

		@JvmStatic
		fun logFirstSearchTranscription(searchPlan: SearchPlan) {
			if (!HoundApplication.getGraph().config.isFirstSearchTranscriptionLogged) {
				// Set before the delay so searches starting within that second don't schedule a
				// second log.
				HoundApplication.getGraph().config.setFirstSearchTranscriptionLogged(true)
				Handler(Looper.getMainLooper()).postDelayed({
					val result = HoundApplication.getGraph2().conversationResultCache.latestResult
					// A null latest result leaves the flag set, so no later attempt is made.
					if (result != null) {
						val queryUuid = result.queryUuid
						if (queryUuid != null) {
							GlobalScope.launch(Dispatchers.Main) {
								val query = withContext(Dispatchers.IO) {
									HoundApplication.getGraph2().convoDirector.ltsQueries.fetch(queryUuid)
								}
								if (query != null) {
									val startSearchMethod: Logger.HoundEventGroup.StartSearchMethod =
										when {
											searchPlan is VoiceSearchPlan -> VoiceSearchPlan.getStartSearchMethod(searchPlan.startSearchMethod)
											searchPlan is TextSearchPlan -> TextSearchPlan.getStartSearchMethod(searchPlan.startSearchMethod)
											else -> Logger.HoundEventGroup.StartSearchMethod.voiceSearchButton
										}
									HoundLoggerManager.defaultLogger.HoundEvent.firstSearchTranscription(startSearchMethod, query.transcription)
								} else {
									HoundApplication.getGraph().config.setFirstSearchTranscriptionLogged(false)
								}
							}
						} else {
							HoundApplication.getGraph().config.setFirstSearchTranscriptionLogged(false)
						}
					}
				}, 1000)
			}
		}
	}
}
