/*
 * Creates and fills holders for web-launcher rows. createViewHolder turns a WEB_LAUNCHER_VH view
 * definition into a WebLauncherVh, and bindViewHolder maps the result's extra fields to a
 * WebLauncherModel and passes it to that holder with the row identity.
 */
package com.landarix.android.domain.weblauncher.binder

import android.view.ViewGroup
import com.landarix.android.domain.weblauncher.viewholder.WebLauncherVh
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.convo.response.ConvoResponse
import com.landarix.android.two.convo.view.ConvoView
import com.landarix.android.two.convo.view.ConvoView.Type.WEB_LAUNCHER_VH
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.viewbinder.ViewBinder
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.viewholder.ResponseVh
import com.landarix.core.two.weblauncher.WebLauncherModel

class WebLauncherBinder
: ViewBinder<CommandIdentity, HoundCommandResult> {
    override fun createViewHolder(
        viewDef: ConvoView?,
        parent: ViewGroup?
    ): ResponseVh<*, *>? {
        // A null viewDef, a null viewType, or any type other than WEB_LAUNCHER_VH gives null
        // instead of a holder.
        return viewDef?.viewType?.let { vhType ->
            when (vhType) {
                WEB_LAUNCHER_VH -> WebLauncherVh(parent, viewDef.layoutRes)
                else -> null
            }
        }
    }

    override fun bindViewHolder(
        responseItem: ConvoResponse.Item<CommandIdentity>,
        holder: ResponseVh<*, *>,
        payload: HoundCommandResult
    ) {
        // The cast below assumes holders of this view type came from createViewHolder. Items of
        // other types leave the holder untouched.
        if (responseItem.viewType == WEB_LAUNCHER_VH) {
            val identity = responseItem.identity
            val model = getModel(payload)

            (holder as WebLauncherVh).bind(model, identity)
        }
    }

    override fun getSupportedViewTypes() = SUPPORTED_TYPES

    override fun isTypeSupported(vhType: ConvoView.Type?) = SUPPORTED_TYPES.contains(vhType)

    private fun getModel(result: HoundCommandResult?): WebLauncherModel? {
        return HoundifyMapper.get().read(result?.extraFields, WebLauncherModel::class.java)
    }

    companion object {
        /**
         * getSupportedViewTypes and isTypeSupported both answer from this one-element list, so a
         * type added here also needs a branch in createViewHolder and bindViewHolder.
         */
        private val SUPPORTED_TYPES = listOf(ConvoView.Type.WEB_LAUNCHER_VH)
    }
}
