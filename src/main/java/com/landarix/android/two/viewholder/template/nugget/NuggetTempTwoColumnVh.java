/*
 * Binds a TwoTempTwoColumnTable unit for a NuggetIdentity via the two-column view holder base. The
 * inherited bind always runs first, and the two-column template is drawn only when no required
 * input is null.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateTwoColumnVh;
import com.landarix.core.two.template.TwoTempTwoColumnTable;

/**
 * Displays a TwoColumnTableData response
 */
public class NuggetTempTwoColumnVh extends TemplateTwoColumnVh<NuggetIdentity> {
    private static final String LOG_TAG = "NuggetTempTwoColumnVh";

    public NuggetTempTwoColumnVh(ViewGroup parent, int viewHolderId) {
        super(parent, viewHolderId);
    }

    @Override
    public void bind(TwoTempTwoColumnTable dataUnit, NuggetIdentity id) {
        // Receives the unchecked arguments, because validation comes after it.
        super.bind(dataUnit, id);
        // A null unit, template data or identity is logged as an error, and the method returns
        // before bindTemplate.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || id == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(dataUnit);
    }
}
