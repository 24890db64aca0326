/*
 * Binds descriptive-text templates for command results. bind lets the superclass run first, then
 * stops with an error log if the item, its template data or the identity is null, and only
 * otherwise calls bindTemplate to fill the nested view.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateDescriptiveTextVh;
import com.landarix.core.two.template.TwoTempDescText;

public class CommandTempDescTextVh extends TemplateDescriptiveTextVh<CommandIdentity> {
    private static final String LOG_TAG = "CommandTempDescTextVh";

    public CommandTempDescTextVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempDescText itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null || itemData.getTemplateData() == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(itemData);
    }
}
