/*
 * Binds an auto-action template for a command result: it runs the base bind first, then hands the
 * model and command identity to bindTemplate.
 */
package com.landarix.android.two.viewholder.template.command

import android.util.Log
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.viewholder.template.base.TemplateAutoActionVh
import com.landarix.core.two.template.TwoTempAutoAction

class CommandTempAutoActionVh(parent: ViewGroup, @LayoutRes layoutRes: Int) : TemplateAutoActionVh<CommandIdentity>(parent, layoutRes) {

    override fun bind(model: TwoTempAutoAction?, identity: CommandIdentity?) {
        super.bind(model, identity)

        // Any missing piece logs an error and skips bindTemplate, so no template view is added for
        // this bind.
        if (model == null || model.templateData == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null")
            return
        }

        bindTemplate(model, identity)
    }

    companion object {
        private val LOG_TAG = CommandTempAutoActionVh::class.java.simpleName
    }
}
