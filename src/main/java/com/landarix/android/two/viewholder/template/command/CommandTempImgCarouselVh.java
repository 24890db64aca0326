/*
 * Command-side holder for image carousels. super.bind runs even when the input is null, and the
 * carousel view is filled only when the item, its template data and the identity are all non-null;
 * otherwise an error is logged and bindTemplate is skipped.
 */
package com.landarix.android.two.viewholder.template.command;

import android.util.Log;
import android.view.ViewGroup;

import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.template.base.TemplateImageCarouselVh;
import com.landarix.core.two.template.TwoTempImageCarousel;

public class CommandTempImgCarouselVh extends TemplateImageCarouselVh<CommandIdentity> {
    private static final String LOG_TAG = "CommTempImgCarouselVh";

    public CommandTempImgCarouselVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
    }

    @Override
    public void bind(TwoTempImageCarousel itemData, CommandIdentity identity) {
        super.bind(itemData, identity);
        if (itemData == null || itemData.getTemplateData() == null || identity == null) {
            Log.e(LOG_TAG, "Unable to bind since required data is null");
            return;
        }

        bindTemplate(itemData);
    }
}
