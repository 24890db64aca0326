/*
 * Binds simple-text templates for command results. The superclass bind runs first; a null item,
 * null template data or null identity is logged as an error and returns early, so bindTemplate and
 * the simple view see only complete input.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateSimpleTextVh;
import com.landarix.core.two.template.TwoTempSimpleText;

public class CommandTempSimpleTextVh extends TemplateSimpleTextVh<CommandIdentity> {
    private static final String LOG_TAG = "CommandTempSimpleTextVh";

    public CommandTempSimpleTextVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempSimpleText itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null || itemData.getTemplateData() == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(itemData);
    }
}
