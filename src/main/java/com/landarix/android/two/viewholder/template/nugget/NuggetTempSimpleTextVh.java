/*
 * Binds a TwoTempSimpleText unit for a NuggetIdentity in the simple text view holder base. The
 * inherited bind is called first, and the text template is drawn only after the inputs pass a null
 * check.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateSimpleTextVh;
import com.landarix.core.two.template.TwoTempSimpleText;

/**
 * Displays a SimpleTextData response
 */
public class NuggetTempSimpleTextVh extends TemplateSimpleTextVh<NuggetIdentity> {
    private static final String LOG_TAG = "NuggetTempSimpleTextVh";

    public NuggetTempSimpleTextVh(ViewGroup parent, int viewHolderId) {
        super(parent, viewHolderId);
    }

    @Override
    public void bind(TwoTempSimpleText dataUnit, NuggetIdentity id) {
        // The superclass bind sees the arguments before validation, so it must cope with nulls.
        super.bind(dataUnit, id);
        // The unit, its template data and the identity must all be non-null. Otherwise an error is
        // logged and nothing is drawn.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || id == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }
        bindTemplate(dataUnit);
    }
}
