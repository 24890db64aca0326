/*
 * Fills a TV show detail row by passing the show to TvShowUtils section fillers in a fixed order:
 * header image, header, cast, gallery, summary, reviews and awards, all written into the given
 * root view. The holder keeps no state of its own between binds.
 */
package com.landarix.android.vertical.information.viewholder.ent;

import android.app.Activity;
import android.view.View;

import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.ent.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;

public class TvShowNuggetVh extends ContentRvAdapter.ViewHolder {
    public TvShowNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
    }

    public void bind(Activity activity, VerticalCallbacks verticalCallbacks, final View rootView,
                     final TvShow tvShow) {
        // The activity is used only to load the header image; the later sections that need the
        // callbacks receive them directly.
        TvShowUtils.loadHeaderImage(activity, rootView, tvShow);

        TvShowUtils.populateHeader(rootView, tvShow);
        TvShowUtils.populateCastList(rootView, tvShow, verticalCallbacks);
        TvShowUtils.populateImageGallery(rootView, tvShow);
        TvShowUtils.populateSummary(rootView, tvShow, verticalCallbacks);
        TvShowUtils.populateReviews(rootView, tvShow, verticalCallbacks);
        TvShowUtils.populateAwards(rootView, tvShow, verticalCallbacks);

    }
}
