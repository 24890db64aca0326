/*
 * Creates and fills one row per place for local places query results shown as a list, reusing the
 * LocalListItemVh holder. bindViewHolder requires the row's parent identity to be a
 * NuggetIdentity, turns the parent's data into a local search model, and binds the place at the
 * row's item index with the model's attribution. The rows are the ones LocalPlacesConvoResponse
 * adds to the expanded response, so itemIndex runs from 0 to the place count minus one. The same
 * supportedTypes list drives type checks and divider decoration.
 */
package com.landarix.android.domain.lpq

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.local.binder.LocalListItemBinder
import com.landarix.android.domain.local.viewholder.LocalListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.local.LocalResultModel

/**
 * Returns a view holder that can display a [HoundCommandResult].
 */
class LpqListItemBinder
//Note: only place lists should live here. Lists that display as location markers on maps should
//live in LpqResultBinder
    : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

    companion object {
        private val LOG_TAG = LocalListItemBinder::class.java.simpleName

        private val supportedTypes = listOf(Type.LOCAL_PLACES_QUERIES_LIST_ITEM_VH)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return if (viewDef.viewType == Type.LOCAL_PLACES_QUERIES_LIST_ITEM_VH) {
            LocalListItemVh(parent, viewDef.layoutRes)
        } else null
    }

    override fun bindViewHolder(
            responseItem: ConvoResponse.Item<ListItemIdentity>,
            holder: ResponseVh<*, *>,
            result: HoundCommandResult
    ) {

        val currentItemId = responseItem.identity
        val parentId = currentItemId.parentIdentity
        // The parent is cast to NuggetIdentity below; any other parent type is logged by class
        // name and the row stays unbound.
        if (!currentItemId.isParentOfType(NuggetIdentity::class.java)) {
            Log.e(
                    LOG_TAG, "Can only work with parent NuggetIdentity. " +
                    "Got: ${parentId.javaClass.simpleName}"
            )
            return
        }

        // If no search model can be made from the nugget, the bind stops with nothing set on the
        // holder.
        val bindResponse = convertToLocalSearchModel((parentId as NuggetIdentity), result) ?: return
        val localResult = bindResponse.localResults[currentItemId.itemIndex]
        if (responseItem.viewType == Type.LOCAL_PLACES_QUERIES_LIST_ITEM_VH) {
            (holder as LocalListItemVh).bind(
                    LocalResultModel(localResult, bindResponse.attribution), currentItemId
            )
        }
    }

    override fun isTypeSupported(vhType: Type): Boolean {
        return supportedTypes.contains(vhType)
    }

    override fun getSupportedViewTypes(): List<Type> {
        return supportedTypes
    }

    override fun shouldDecorate(
            vhType: Type,
            itemDecoration: RecyclerView.ItemDecoration
    ): Boolean {
        // Only these rows get ListItemDividerDecoration; other types or decorations return false.
        return supportedTypes.contains(vhType) && itemDecoration is ListItemDividerDecoration
    }
}
