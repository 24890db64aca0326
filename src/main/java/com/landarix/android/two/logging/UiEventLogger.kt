/*
 * Assembles a UiEvent from a UI element, an impression and optional details, adds command, nugget
 * and domain labels taken from a cached conversation result, and passes every field to the default
 * logger's HoundEvent.uiEvent call.
 */
package com.landarix.android.two.logging

import android.content.ContentValues
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.logger.Logger.HoundEventGroup.UiElement
import com.landarix.android.logger.Logger.HoundEventGroup.UiEventImpression
import com.landarix.android.logger.LoggerManager
import com.landarix.android.two.search.result.HoundifyResult
import com.landarix.android.two.util.CommandUtil
import com.landarix.android.two.util.NuggetUtil
import java.util.UUID

class UiEventLogger {

    companion object {

        private const val QUERY_GLUE = "Query Glue"

        @JvmOverloads
        @JvmStatic
        fun logEvent(uiElement: UiElement,
                     uiEventImpression: UiEventImpression,
                     destination: String? = null,
                     positionInCard: String? = null,
                     extraParams: android.content.ContentValues? = null,
                     variant: String? = null,
                     uuid: UUID? = null,
                     withResponseData: Boolean = true) {

            val uiEvent = UiEvent.build {
                responseData = if(withResponseData){
                    val resultCache = HoundApplication.getGraph2().conversationResultCache
                    // A given uuid selects that cached result, otherwise the latest one is used; a
                    // missing result leads to null response data.
                    val result = if (uuid != null) resultCache.getCachedResult(uuid) else resultCache.latestResult
                    buildEventResponseData(result)
                } else {
                    null
                }
                this.uiElement = uiElement
                this.uiImpression = uiEventImpression
                this.destination = destination
                this.positionInCard = positionInCard
                this.extraParams = contentValuesToString(extraParams)
                this.variant = variant
                // Read while the event is built, so it is whatever screen PageFlowLogger recorded
                // last at that moment.
                pageName = PageFlowLogger.getLastScreen().name
            }
            logEvent(uiEvent)
        }

        private fun buildEventResponseData(result: HoundifyResult?): UiEventResponseData? {
            return UiEventResponseData.build {
                // The let block ends in Unit, so the elvis return null fires only when the result
                // or its first entry is null, and because build, apply and let are inline it
                // returns from this whole function.
                result?.getResult(0)?.let {
                    this.commandKind = CommandUtil.getDomainCommand(it).commandKind
                    this.subCommandKind = CommandUtil.getDomainCommand(it).subCommandKind
                    // Nugget kinds are filled only for information commands, from the first info
                    // nugget; other command kinds leave them null.
                    if ("InformationCommand" == commandKind) {
                        this.nuggetKind = NuggetUtil.getInfoNugget(it, 0)?.nuggetKind
                        this.subNuggetKind = NuggetUtil.getInfoNugget(it, 0)?.subNuggetKind
                    }
                    // Stop at the first domain that isn't query glue
                    for (domainItem in result.domainUsageExtra.domainItems) {
                        // domainUsage takes each item's domain in turn, so without a non-glue
                        // value the last one stays: [Query Glue, Weather] gives Weather, [Query
                        // Glue] gives Query Glue, and an empty list leaves null.
                        domainUsage = domainItem.domain
                        if (domainUsage != null && !domainUsage.equals(QUERY_GLUE, ignoreCase = true)) {
                            break
                        }
                    }
                } ?: return null
            }
        }

        private fun contentValuesToString(extraParams: ContentValues?): String? {
            return extraParams?.let {
                // An empty ContentValues returns null from the function, not an empty string;
                // otherwise a=1 and b=x become "a:1, b:x", in valueSet order.
                if (it.size() == 0) {
                    return null
                }
                val string = it.valueSet().map { entry ->
                    "${entry.key}:${extraParams.getAsString(entry.key)}"
                }
                string.joinToString()
            }
        }

        private fun logEvent(uiEvent: UiEvent) {
            val logger = LoggerManager.getDefaultLogger()
            logger.HoundEvent.uiEvent(uiEvent.pageName,
                    uiEvent.responseData?.commandKind,
                    uiEvent.responseData?.subCommandKind,
                    uiEvent.responseData?.nuggetKind,
                    uiEvent.responseData?.subNuggetKind,
                    uiEvent.responseData?.domainUsage,
                    uiEvent.uiElement,
                    uiEvent.uiImpression,
                    uiEvent.destination,
                    uiEvent.extraParams,
                    uiEvent.variant,
                    uiEvent.positionInCard)
        }
    }
}
