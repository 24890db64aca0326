/*
 * Binds a TwoTempImageCarousel unit in a NuggetIdentity-typed carousel view holder. The superclass
 * bind runs first, then the carousel template is drawn only when the data is complete.
 */
package com.landarix.android.two.viewholder.template.nugget;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateImageCarouselVh;
import com.landarix.core.two.template.TwoTempImageCarousel;

/**
 * Displays a NuggetTemplateData image carousel
 */
public class NuggetTempImgCarouselVh extends TemplateImageCarouselVh<NuggetIdentity> {
    private static final String LOG_TAG = "CommTempImgCarouselVh";

    public NuggetTempImgCarouselVh(ViewGroup parent, int viewHolderId) {
        super(parent, viewHolderId);
    }

    @Override
    public void bind(TwoTempImageCarousel dataUnit, NuggetIdentity nuggetIdentity) {
        // This runs before the null checks, so it receives the arguments exactly as passed, nulls
        // included.
        super.bind(dataUnit, nuggetIdentity);
        // All three of the unit, its template data and the identity must be non-null to reach
        // bindTemplate. Otherwise the method logs and returns.
        if (dataUnit == null || dataUnit.getTemplateData() == null
                || nuggetIdentity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(dataUnit);
    }
}
