/*
 * Binds a TwoTempDescText unit to a NuggetIdentity-typed descriptive text view holder. The
 * inherited bind always runs first, and the inherited template drawing follows only when the
 * inputs are complete.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateDescriptiveTextVh;
import com.landarix.core.two.template.TwoTempDescText;

public class NuggetTempDescTextVh extends TemplateDescriptiveTextVh<NuggetIdentity> {
    private static final String LOG_TAG = "NuggetTempDescTextVh";

    public NuggetTempDescTextVh(ViewGroup parent, int viewHolderId) {
        super(parent, viewHolderId);
    }

    @Override
    public void bind(TwoTempDescText dataUnit, NuggetIdentity nuggetIdentity) {
        // The superclass gets both arguments before any check, so it also sees null units and
        // identities.
        super.bind(dataUnit, nuggetIdentity);
        // If the unit, its template data or the identity is null, an error is logged and
        // bindTemplate is skipped.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || nuggetIdentity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(dataUnit);
    }
}
