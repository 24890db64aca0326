/*
 * Shows a detail page for one TV show inside a scrolling vertical page with a full-bleed layout.
 * The show reaches the page as a parcel in the fragment arguments, is read back in onCreate, and
 * fills the content view section by section through TvShowUtils. After the first layout pass has
 * measured the scroll view, two scroll listeners are attached: one moves the header image as a
 * parallax and one fades the toolbar captured in onPrepareActionBar. Pause and resume reset and
 * then reapply that toolbar fade.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.landarix.android.app.R;
import com.landarix.android.comp.vertical.VerticalPage;
import com.landarix.android.vertical.common.ParallaxViewScrollListener;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.ToolbarAlphaScrollListener;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.TvShowUtils;
import com.landarix.core.model.ent.TvShow;

import java.util.EnumSet;
import java.util.Set;

public class TvShowPage extends ScrollViewVerticalPage {

    private static final String EXTRA_TVSHOW = "extra_tvshow";

    private TvShow tvShow;
    private Toolbar toolbar;
    private ParallaxViewScrollListener parallaxViewScrollListener;
    private ToolbarAlphaScrollListener toolbarAlphaScrollListener;

    /**
     * Wraps the show with HoundParcels so it can sit in the argument Bundle and survive fragment
     * recreation; onCreate unwraps it under the same key.
     */
    public static TvShowPage newInstance(TvShow tvShow) {
        TvShowPage page = new TvShowPage();
        page.setArguments(new Bundle());
        page.getArguments().putParcelable(EXTRA_TVSHOW, HoundParcels.wrap(tvShow));
        return page;
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "TvShows";
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.v_ent_tvshow_detail_page;
    }

    @Override
    protected Set<VerticalPage.DisplayFlag> getDisplayFlags() {
        return EnumSet.of(VerticalPage.DisplayFlag.FULLBLEED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so tvShow is already set when populate reads it.
        tvShow = (TvShow) HoundParcels.<Object>unwrap(getArguments().getParcelable(EXTRA_TVSHOW));
    }

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar) {
        super.onPrepareActionBar(actionBar, toolbar);
        // Keeps the toolbar so the alpha listener built in the pre-draw callback can fade it.
        this.toolbar = toolbar;
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_tvshow_detail_page_content, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        populate(view, tvShow);

        // Scroll distances only mean something after layout, so both listeners are built in a
        // pre-draw callback rather than directly here.
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                View headerImageContainer = view.findViewById(R.id.header_image_container);
                parallaxViewScrollListener = new ParallaxViewScrollListener(
                        headerImageContainer,
                        getScrollTrackableView().scrollDistanceToTop(),
                        ParallaxViewScrollListener.Direction.UP
                );
                getScrollTrackableView().addScrollListener(parallaxViewScrollListener);
                toolbarAlphaScrollListener = new ToolbarAlphaScrollListener(
                        getScrollTrackableView().scrollDistanceToTop(),
                        getResources().getDimensionPixelSize(R.dimen.hotel_actionbar_alpha_distance),
                        toolbar
                );
                getScrollTrackableView().addScrollListener(toolbarAlphaScrollListener);
                // Removing the callback makes it run once, so each listener is added a single
                // time; returning true lets the first frame draw.
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener exists only after the first pre-draw, so a pause before that has nothing to
        // reset.
        if (toolbarAlphaScrollListener != null) {
            toolbarAlphaScrollListener.resetToolbar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolbarAlphaScrollListener != null) {
            // Reapplies the toolbar alpha for the current scroll position, since onPause reset it.
            toolbarAlphaScrollListener.updateViews(getScrollTrackableView().scrollDistanceToTop());
        }
    }

    /**
     * Fills every section from the same show; the cast, summary, reviews and awards sections also
     * receive the page's vertical callbacks.
     */
    private void populate(View view, TvShow tvShow) {
        TvShowUtils.loadHeaderImage(getActivity(), view, tvShow);
        TvShowUtils.populateHeader(view, tvShow);
        TvShowUtils.populateCastList(view, tvShow, getVerticalCallbacks());
        TvShowUtils.populateImageGallery(view, tvShow);
        TvShowUtils.populateSummary(view, tvShow, getVerticalCallbacks());
        TvShowUtils.populateReviews(view, tvShow, getVerticalCallbacks());
        TvShowUtils.populateAwards(view, tvShow, getVerticalCallbacks());
    }
}
