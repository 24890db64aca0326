/*
 * Binds a TwoTempVerticalList unit for a NuggetIdentity in the vertical list view holder base.
 * After the inherited bind, it draws the list template with the unit and the identity once both
 * are confirmed non-null.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateVerticalListVh;
import com.landarix.core.two.template.TwoTempVerticalList;

public class NuggetTempVerticalListVh extends TemplateVerticalListVh<NuggetIdentity> {
    private static final String LOG_TAG = "NuggTempVerticalListVh";

    public NuggetTempVerticalListVh(ViewGroup parent, int viewHolderId) {
        super(parent, viewHolderId);
    }

    @Override
    public void bind(TwoTempVerticalList dataUnit, NuggetIdentity nuggetIdentity) {
        // Runs before validation with the raw, possibly null arguments.
        super.bind(dataUnit, nuggetIdentity);
        // Stops with a logged error when the unit, its template data or the identity is null.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || nuggetIdentity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        // The identity goes to bindTemplate along with the unit, and the checks above ensure it is
        // not null.
        bindTemplate(dataUnit, nuggetIdentity);
    }
}
