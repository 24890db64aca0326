/*
 * Shows the items of one conversation response in a RecyclerView list on the detail screen. Each
 * item's view type is its ConvoView.Type ordinal, and the shared view binder resolver turns that
 * value into a view holder and binds the item. Requests to attach more data are passed to the
 * optional listener as either an activity-result type or an API-request type. Activity results are
 * handed to the annexer resolver.
 */
package com.landarix.android.two.detail

import android.content.Intent
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import com.landarix.android.appcommon.app.HoundApplication
import com.landarix.android.two.annexation.AnnexationType
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.response.annex.AnnexRequestCode
import com.landarix.android.two.convo.response.annex.AnnexRequestData
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.ConvoAnnexerResolver
import com.landarix.android.two.resolver.ViewBinderResolver
import com.landarix.android.two.resolver.kind.SearchItemKind
import com.landarix.android.two.screen.ConvoRvAdapter
import com.landarix.android.two.viewholder.ResponseVh

class DetailConvoResponseAdapter(
    private val listener: ConvoRvAdapter.Listener? = null
) : ConvoRvAdapter() {

    private val viewBinderResolver: ViewBinderResolver = HoundApplication.graph2.viewBinderResolver
    private val annexerResolver: ConvoAnnexerResolver = HoundApplication.graph2.convoAnnexResolver

    private val responseItems = mutableListOf<ConvoResponse.Item<*>>()

    override fun getItemCount() = responseItems.size

    /**
     * The ordinal is used as the view type so that onCreateViewHolder can turn it back into a
     * ConvoView.Type by indexing values().
     */
    override fun getItemViewType(position: Int) = responseItems[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeOrdinal: Int): ResponseVh<*, *> {
        val viewType = ConvoView.Type.values()[viewTypeOrdinal]
        return viewBinderResolver.createViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ResponseVh<*, *>, position: Int) {
        viewBinderResolver.bindViewHolder(responseItems[position], holder, position)
    }

    override fun renderConvoResponse(convoResponse: ConvoResponse?, searchKind: SearchItemKind): Boolean {
        // A null response or empty item list leaves the current items unchanged and returns false.
        if (convoResponse == null || convoResponse.items.isNullOrEmpty()) {
            return false
        }

        // Save response data.
        responseItems.clear()
        // The whole list is replaced, so notifyDataSetChanged is used rather than per-item
        // notifications.
        responseItems.addAll(convoResponse.items!!)
        notifyDataSetChanged()

        return true
    }

    override fun supportExpanded() = true

    override fun isActivityResultHandled(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return if (annexerResolver.canHandleActivityResult(requestCode)) {
            // Relies on the resolver returning a non-null result for any request code it reports
            // it can handle.
            annexerResolver.handleReceivedActivityResult(requestCode, resultCode, data)!!
        } else false
    }

    override fun annexViaActivityResult(
        intent: Intent,
        requestCode: AnnexRequestCode,
        options: ActivityOptionsCompat?
    ) {
        // With no listener, the request is dropped.
        listener?.annexationRequested(AnnexationType.ActivityResult(intent, requestCode, options))
    }

    override fun triggerModelFetch(data: AnnexRequestData<*>) {
        listener?.annexationRequested(AnnexationType.ApiRequest(data))
    }
}
