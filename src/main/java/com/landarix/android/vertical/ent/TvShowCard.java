/*
 * Shows one TV show as a card. newInstance wraps the TvShow into the arguments and onCreate
 * unwraps it. Once the card layout is inflated, populate has TvShowUtils fill the header image,
 * header, cast, gallery, summary, reviews and awards from it.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;

public class TvShowCard extends ResponseVerticalPage {
    private static final String EXTRA_TVSHOW = "extra_tvshow";

    private TvShow tvShow;

    public static TvShowCard newInstance(final TvShow tvShow) {
        TvShowCard f = new TvShowCard();
        f.setArguments(new Bundle());

        Bundle b = f.getArguments();
        // Stored under EXTRA_TVSHOW, the key onCreate reads back with HoundParcels.unwrap.
        b.putParcelable(EXTRA_TVSHOW, HoundParcels.wrap(tvShow));

        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        tvShow = (TvShow) HoundParcels.unwrap(args.getParcelable(EXTRA_TVSHOW));
    }

    @Override
    public View onCreateCardView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_tvshow_card, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the base onViewCreated so the card view is in place; tvShow was already set
        // in onCreate, which comes first.
        populate(view, tvShow);
    }

    private void populate(View view, TvShow tvShow) {
        TvShowUtils.loadHeaderImage(getActivity(), view, tvShow);
        TvShowUtils.populateHeader(view, tvShow);
        // The cast, summary, reviews and awards helpers also receive the page callbacks, while the
        // image, header and gallery helpers get only the view and the show.
        TvShowUtils.populateCastList(view, tvShow, getVerticalCallbacks());
        TvShowUtils.populateImageGallery(view, tvShow);
        TvShowUtils.populateSummary(view, tvShow, getVerticalCallbacks());
        TvShowUtils.populateReviews(view, tvShow, getVerticalCallbacks());
        TvShowUtils.populateAwards(view, tvShow, getVerticalCallbacks());
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        // Fixed subtype under the shared EntertainmentCommand content type.
        return "TvShows";
    }
}
