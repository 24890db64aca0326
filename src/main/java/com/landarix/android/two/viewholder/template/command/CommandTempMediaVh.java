/*
 * Command-side media holder. After super.bind, a null item, template data or identity ends the
 * call with an error log; otherwise the CommandIdentity goes on to bindTemplate, which accepts it
 * as a ResultIdentity.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateMediaVh;
import com.landarix.core.two.template.TwoTempMedia;

public class CommandTempMediaVh extends TemplateMediaVh<CommandIdentity> {
    private static final String LOG_TAG = "CommandTempMediaVh";

    public CommandTempMediaVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempMedia itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null || itemData.getTemplateData() == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        // The identity is forwarded here, unlike the text and table holders, whose bindTemplate
        // takes only the template.
        bindTemplate(itemData, identity);

    }
}
