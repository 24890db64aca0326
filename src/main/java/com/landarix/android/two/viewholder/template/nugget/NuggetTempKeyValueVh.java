/*
 * Binds a TwoTempKeyValueTable unit for a NuggetIdentity by way of the key value table view holder
 * base. The inherited bind always runs, and the table is drawn only once the null checks pass.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateKeyValueTableVh;
import com.landarix.core.two.template.TwoTempKeyValueTable;

/**
 * Key Value Table Vh
 */
public class NuggetTempKeyValueVh extends TemplateKeyValueTableVh<NuggetIdentity> {
    private static final String LOG_TAG = "CommandTempKeyValueVh";

    public NuggetTempKeyValueVh(ViewGroup parent, int cat) {
        super(parent, cat);
    }

    @Override
    public void bind(TwoTempKeyValueTable dataUnit, NuggetIdentity nuggetIdentity) {
        // Called unconditionally, before validation, with the raw arguments.
        super.bind(dataUnit, nuggetIdentity);
        // A missing unit, template data or identity stops the bind here with a logged error. The
        // table template is then never drawn.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || nuggetIdentity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(dataUnit);
    }
}
