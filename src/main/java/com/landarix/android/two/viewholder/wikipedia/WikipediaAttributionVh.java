/*
 * Shows the Wikipedia attribution as either a logo image or a line of text. reset clears both so a
 * recycled holder starts empty, and bind then fills one of them from the response.
 */
package com.landarix.android.two.viewholder.wikipedia;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.wikipedia.WikipediaResponse;
import com.miderio.android.utils.view.ViewUtil;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Attribution view holder
 */
public class WikipediaAttributionVh extends ResponseVh<WikipediaResponse, CommandIdentity> {

    /**
     * Assigned by the generated view binding.
     */
    @BindView(R.id.attribution_logo)
    ImageView attributionImage;

    @BindView(R.id.attribution_text)
    HoundTextView attributionTextView;

    public WikipediaAttributionVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing the drawable, listener and text keeps a recycled holder from showing a previous
        // response's attribution.
        attributionImage.setImageDrawable(null);
        attributionImage.setOnClickListener(null);

        attributionTextView.setText("");
    }

    @Override
    public void bind(WikipediaResponse response, CommandIdentity identity) {
        super.bind(response, identity);

        // A null response leaves the views in their reset state.
        if (response == null) {
            return;
        }

        String imageUrl = response.getAttributionImageUrl();
        String attributionText = response.getAttributionText();

        // The logo wins: text is set only when there is no image URL, so at most one slot is
        // filled per bind.
        if (! TextUtils.isEmpty(imageUrl)) {
            Glide.with(attributionImage.getContext())
                    .load(imageUrl)
                    .dontAnimate()
                    .into(attributionImage);
        } else if (! TextUtils.isEmpty(attributionText)){
            ViewUtil.setTextViewText(attributionTextView, attributionText);
        }
    }
}
