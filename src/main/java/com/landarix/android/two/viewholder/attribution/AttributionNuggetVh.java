/*
 * Shows the gray attribution logo for a nugget response. bind runs the superclass bind, then looks
 * up the attribution_logo image and loads the attribution's gray logo URL into it with Glide, with
 * animation turned off. A null model or a null attribution ends bind early, so the logo view is
 * never looked up or loaded.
 */
package com.landarix.android.two.viewholder.attribution;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landarix.android.R;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.two.AttributionContainerModel;

public class AttributionNuggetVh extends ResponseVh<AttributionContainerModel, NuggetIdentity> {

    ImageView logoView;

    public AttributionNuggetVh(ViewGroup parent, int viewId) {
        super(parent, viewId, false);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void bind(AttributionContainerModel modelObject, NuggetIdentity identity) {
        super.bind(modelObject, identity);

        if (modelObject == null) {
            return;
        }

        final Attribution attribution = modelObject.getAttribution();
        if (attribution == null) {
            return;
        }

        logoView = itemView.findViewById(R.id.attribution_logo);

        // A null or empty URL skips the Glide load, because TextUtils.isEmpty treats both as
        // empty, and the image view is left as it was.
        if (!TextUtils.isEmpty(attribution.getGrayLogoUrl())) {
            Glide.with(itemView.getContext()).load(attribution.getGrayLogoUrl()).dontAnimate().into(logoView);
        }

    }

}
