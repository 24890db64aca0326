/*
 * Decides whether a web search command result gets a dynamic response. The nugget at the
 * identity's position must be of the web-search-results sub-kind, and the nugget model must yield
 * facts. Only then is a HoundDynResponse built from the result's spoken texts plus a written text
 * taken from string resources. Top-level suppression is never requested.
 */
package com.landarix.android.domain.web.dynamicresponse

import com.landarix.android.R
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.domain.web.WebModelProvider
import com.landarix.android.domain.web.WebSearchNuggetKind
import com.landarix.android.two.convo.response.DynamicResponseAssessor
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.command.HoundDynResponse

class WebResponseAssessor : DynamicResponseAssessor<NuggetIdentity> {
    override fun getAssessedResponse(identity: NuggetIdentity, result: HoundCommandResult?): HoundDynResponse? {
        val spokenNugget = NuggetUtil.getInfoNugget(result, identity.nuggetPosition)
        val spokenKind = WebSearchNuggetKind.parse(spokenNugget?.subNuggetKind)
        // Any other sub-kind returns null before the nugget model is looked up.
        if (spokenKind != WebSearchNuggetKind.WebSearchResults) {
            return null
        }
        val model = WebModelProvider.getNuggetModel(result, identity)
        val facts = WebModelProvider.getBingFacts(model)
        // The facts are only tested for null, and the same resource string fills both
        // written-response slots.
        return if (facts == null) {
            null
        } else HoundDynResponse(
            result?.spokenResponse, result?.spokenResponseLong,
            bingFactsWrittenResponse, bingFactsWrittenResponse, emptyMap()
        )
    }

    override fun isSuppressTopLevel(searchKind: SearchItemKind, identity: NuggetIdentity, result: HoundCommandResult): Boolean =
        false

    companion object {
        val bingFactsWrittenResponse: String
            get() {
                // Looked up through the application graph's context on each read, not cached.
                val context = HoundApplication.getGraph().context
                return context.getString(R.string.two_facts_written_response)
            }
    }
}
