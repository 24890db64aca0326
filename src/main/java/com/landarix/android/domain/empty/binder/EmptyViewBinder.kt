/*
 * Provides a view binder that declares an empty list of view types, and it reports no type as
 * supported, including null. createViewHolder still returns a SmallTalkVh built from the parent
 * and the definition's layout resource. bindViewHolder leaves the holder untouched.
 */
package com.landarix.android.domain.empty.binder

import android.view.ViewGroup
import com.landarix.android.domain.smalltalk.viewholder.SmallTalkVh
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh

class EmptyViewBinder<R : ResultIdentity> : ViewBinder<R, HoundCommandResult> {
    override fun getSupportedViewTypes(): List<ConvoView.Type> {
        return emptyList()
    }

    override fun isTypeSupported(vhType: ConvoView.Type?): Boolean {
        return false
    }

    /**
     * Builds a holder even though no type is reported as supported; only viewDef.layoutRes is read
     * from the definition.
     */
    override fun createViewHolder(viewDef: ConvoView, parent: ViewGroup): ResponseVh<*, *> {
        return SmallTalkVh(parent, viewDef.layoutRes)
    }

    /**
     * Has an empty body, so the holder keeps whatever its layout shows, even when the item or
     * holder is null.
     */
    override fun bindViewHolder(responseItem: ConvoResponse.Item<R>?, holder: ResponseVh<*, *>?, payload: HoundCommandResult) {

    }
}
