/*
 * Key-value table holder for command results. The superclass's bind always runs before any check;
 * a null item, null template data or null identity ends the call with an error log, and only
 * complete input reaches bindTemplate and the table view.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateKeyValueTableVh;
import com.landarix.core.two.template.TwoTempKeyValueTable;

public class CommandTempKeyValueVh extends TemplateKeyValueTableVh<CommandIdentity> {
    private static final String LOG_TAG = "CommandTempKeyValueVh";

    public CommandTempKeyValueVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempKeyValueTable itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null || itemData.getTemplateData() == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(itemData);
    }
}
