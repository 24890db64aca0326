/*
 * Multi-column table holder for command results. super.bind is called first and unconditionally;
 * the item, its template data and the identity are then checked for null, and any null value logs
 * an error and returns before bindTemplate touches the multi-column view.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateMultiColumnVh;
import com.landarix.core.two.template.TwoTempMultiColumnTable;

public class CommandTempMultiColumnVh extends TemplateMultiColumnVh<CommandIdentity> {
    private static final String LOG_TAG = "CommandTempTwoColumnVh";

    public CommandTempMultiColumnVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempMultiColumnTable itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null ||
                itemData.getTemplateData() == null ||
                identity == null) {

            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(itemData);
    }
}
