/*
 * Creates and fills one row per place for local results shown as a plain list. Each row's
 * ListItemIdentity holds an item index and a parent identity. bindViewHolder needs that parent to
 * be a CommandIdentity, fetches the parent's search model from the result, and binds the place at
 * the item index together with the model's attribution. The same supportedTypes list drives type
 * checks and shouldDecorate, so only these rows get list dividers.
 */
package com.landarix.android.domain.local.binder

import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landarix.android.domain.local.getLocalModel
import com.landarix.android.domain.local.viewholder.LocalListItemVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type
import com.landarix.android.two.resolver.decoration.ListItemDividerDecoration
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.ListItemIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.local.LocalResultModel
import com.landarix.core.two.local.LocalSearchModel

/**
 * Returns a view holder that can display a [HoundCommandResult].
 */
class LocalListItemBinder
//Note: only place lists should live here. Lists that display as location markers on maps should
//live in LocalBinder
    : ViewBinder<ListItemIdentity, HoundCommandResult>, ViewBinder.Decorated {

    companion object {
        /**
         * Tag for the error logged when a row's parent identity has the wrong type.
         */
        private val LOG_TAG = LocalListItemBinder::class.java.simpleName

        private val supportedTypes = listOf(Type.LOCAL_LIST_ITEM_VH)
    }

    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *>? {
        return if (viewDef.viewType == Type.LOCAL_LIST_ITEM_VH) {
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
        // The parent is cast to CommandIdentity below, so any other parent type is logged by class
        // name and the row is left unbound.
        if (!currentItemId.isParentOfType(CommandIdentity::class.java)) {
            Log.e(LOG_TAG, "Can only work with parent CommandIdentity. " +
                    "Got: ${parentId.javaClass.simpleName}")
            return
        }

        // A null model ends the bind with nothing set on the holder. For itemIndex 2 the third
        // place in localResults is shown, wrapped with the model's attribution.
        val bindResponse: LocalSearchModel = getLocalModel((parentId as CommandIdentity), result) ?: return
        val localResult = bindResponse.localResults[currentItemId.itemIndex]
        if (responseItem.viewType == Type.LOCAL_LIST_ITEM_VH) {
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
        // Both conditions must hold: a divider decoration on a map type, or another decoration on
        // this type, returns false.
        return supportedTypes.contains(vhType) && itemDecoration is ListItemDividerDecoration
    }
}
