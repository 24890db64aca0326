/*
 * Builds asynchronous text searches already set up with the text search endpoint and client
 * credentials. TextSearchAsync fills its builder's endpoint, client id and key when constructed.
 * Callers then chain setQuery and setListener, and build puts a fresh random request id on the
 * request info before producing the AsyncTextSearch.
 */
package com.landarix.android.two.search.adhoc

import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.appcommon.dev.EndpointManager
import com.landarix.android.appcommon.dev.Endpoints
import com.landarix.android.sdk.AsyncTextSearch
import com.landarix.android.sdk.BaseSearch
import com.landarix.android.two.preferences.ConfigInterProc
import com.landarix.android.two.search.builder.AppRequestInfoFactory
import com.landarix.core.model.sdk.HoundRequestInfo
import java.util.UUID

sealed class AdhocSearcher {
    abstract fun build(): BaseSearch

    class TextSearchAsync(
        val requestInfo: HoundRequestInfo = AppRequestInfoFactory.create(HoundApplication.getGraph().context)
    ) : AdhocSearcher() {
        val builder: AsyncTextSearch.Builder = AsyncTextSearch.Builder()

        /**
         * The endpoint and credentials are read once, here, so later config changes do not reach
         * an existing instance.
         */
        init {
            builder.setEndpoint(
                EndpointManager.getInstance().getValue(Endpoints.TEXT_SEARCH)
            ).setClientId(ConfigInterProc.get().clientId)
                .setClientKey(ConfigInterProc.get().clientKey)
        }

        fun setQuery(query: String): TextSearchAsync {
            builder.setQuery(query)
            return this
        }

        fun setListener(listener: AsyncTextSearch.Listener): TextSearchAsync {
            builder.setListener(listener)
            return this
        }

        override fun build(): AsyncTextSearch {
            // A new random id is set on every call, changing this requestInfo object in place
            // before it is passed to the builder.
            requestInfo.requestId = UUID.randomUUID().toString()
            return builder.setRequestInfo(requestInfo).build() as AsyncTextSearch
        }
    }
}
