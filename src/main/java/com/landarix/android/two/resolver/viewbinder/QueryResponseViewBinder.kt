/*
 * Binds a query's written response into a QueryResponseVh, and each holder is given the clipboard
 * service passed to the constructor. Binding starts from the result's archived response. For
 * root-clause items it substitutes the assessed response when one exists, then builds a
 * HoundResponse from the short and long written text. When there is no archived response, the row
 * is hidden instead. get() returns the shared instance held by the application's graph2 rather
 * than making a new one.
 */
package com.landarix.android.two.resolver.viewbinder

import android.content.ClipboardManager
import android.util.Log
import android.view.ViewGroup
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.domainresolver.DomainDynamicResponseResolver
import com.landarix.android.two.resolver.identity.QueryResponseIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.QueryResponseVh
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.command.HoundResponse

class QueryResponseViewBinder(private val clipboard: ClipboardManager) :
    ViewBinder<QueryResponseIdentity, HoundCommandResult> {
    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return supportedTypes
    }

    override fun isTypeSupported(vhType: ConvoView.Type): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return if (viewDef.viewType == ConvoView.Type.QUERY_RESPONSE_VH) {
            QueryResponseVh(parent, viewDef.layoutRes, clipboard)
        } else null
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<QueryResponseIdentity>,
        holder: ResponseVh<*, *>,
        houndCommandResult: HoundCommandResult
    ) {
        // Unchecked cast: the holder must have come from createViewHolder for QUERY_RESPONSE_VH.
        val vh = holder as QueryResponseVh

        // Prepare a query response from the archived response
        var dynResponse = houndCommandResult.archivedResponse
        // This check runs before the assessed lookup. A root clause that has an assessed response
        // but no archived one is still hidden and left unbound.
        if (dynResponse == null) {
            Log.e(LOG_TAG, "NULL archived HoundDynResponse; aborting")
            vh.hide()
            return
        }

        // For the root clause, prefer the assessed response when there is one
        if (responseItem.identity.isRootClause) {
            val assessedResponse = DomainDynamicResponseResolver.QueryResponse.getAssessedResponse(
                responseItem.identity,
                houndCommandResult
            )
            // A null assessed response keeps the archived one, so root clauses fall back to the
            // archived text.
            if (assessedResponse != null) {
                dynResponse = assessedResponse
            }
        }
        // Both the short and the long written text come from whichever response was chosen, so
        // they are never mixed between the archived and assessed versions.
        val response = HoundResponse.create(
            dynResponse.writtenResponse,
            dynResponse.writtenResponseLong
        )
        vh.bind(response, responseItem.identity)
    }

    companion object {
        private val LOG_TAG = QueryResponseViewBinder::class.java.simpleName

        private val supportedTypes = listOf(
            ConvoView.Type.QUERY_RESPONSE_VH
        )

        /**
         * Reads the binder from the application graph, so callers share one instance and one
         * clipboard reference.
         */
        fun get(): QueryResponseViewBinder {
            return HoundApplication.graph2.queryResponseViewBinder
        }
    }
}
