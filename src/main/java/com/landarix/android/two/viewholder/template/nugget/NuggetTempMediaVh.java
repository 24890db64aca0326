/*
 * Binds a TwoTempMedia unit for a NuggetIdentity in the media view holder base. After the
 * inherited bind, it draws the media template with both the unit and the identity once all inputs
 * are present.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateMediaVh;
import com.landarix.core.two.template.TwoTempMedia;

/**
 * Media content
 */
public class NuggetTempMediaVh extends TemplateMediaVh<NuggetIdentity> {
    private static final String LOG_TAG = "NuggetTempMediaVh";

    public NuggetTempMediaVh(ViewGroup parent, int cat) {
        super(parent, cat);
    }

    @Override
    public void bind(TwoTempMedia dataUnit, NuggetIdentity nuggetIdentity) {
        // Runs first and without checks, so the superclass also handles null arguments.
        super.bind(dataUnit, nuggetIdentity);
        // Null data, template data or identity makes this log and return. Media is then left
        // undrawn.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || nuggetIdentity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }
        // This variant of bindTemplate also takes the identity, which the checks above guarantee
        // is non-null.
        bindTemplate(dataUnit, nuggetIdentity);
    }
}
