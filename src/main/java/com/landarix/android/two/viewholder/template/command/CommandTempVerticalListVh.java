/*
 * Command-side vertical list holder. super.bind runs first, then a null item, template data or
 * identity aborts with an error log. Otherwise bindTemplate builds one child view per item using
 * this CommandIdentity, which the base class requires to be a ResultIdentity.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateVerticalListVh;
import com.landarix.core.two.template.TwoTempVerticalList;

public class CommandTempVerticalListVh extends TemplateVerticalListVh<CommandIdentity> {
    private static final String LOG_TAG = "CommTempVerticalListVh";

    public CommandTempVerticalListVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempVerticalList itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null || itemData.getTemplateData() == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(itemData, identity);
    }
}
