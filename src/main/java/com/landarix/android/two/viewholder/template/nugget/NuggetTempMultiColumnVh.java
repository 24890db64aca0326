/*
 * Binds a TwoTempMultiColumnTable unit for a NuggetIdentity through the multi-column view holder
 * base. The superclass bind always runs, and the multi-column template is drawn only when the
 * unit, its template data and the identity are all non-null.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateMultiColumnVh;
import com.landarix.core.two.template.TwoTempMultiColumnTable;

/**
 * Represents a multiple column table unit
 */
public class NuggetTempMultiColumnVh extends TemplateMultiColumnVh<NuggetIdentity> {
    private static final String LOG_TAG = "NuggetTempMultiColumnVh";

    public NuggetTempMultiColumnVh(ViewGroup parent, int cat) {
        super(parent, cat);
    }

    @Override
    public void bind(TwoTempMultiColumnTable dataUnit, NuggetIdentity nuggetIdentity) {
        // Invoked before any null check, so it is passed possibly null inputs.
        super.bind(dataUnit, nuggetIdentity);
        // Any null among the three inputs ends the bind after an error log, and bindTemplate is
        // never reached.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || nuggetIdentity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(dataUnit);
    }
}
