/*
 * Condensed hotel search card: a map of hotel markers, a filter button and a fixed number of hotel
 * rows. A See more fixture appears when the result holds more hotels than there are rows. The
 * constructor builds the row views once, sized from app config, and every later bind reuses them.
 * reset returns the filter button, markers, overlay listener and rows to a neutral state, and bind
 * then fills map, filter and rows in that order from the same ShowListHotel. Map and row clicks go
 * through goToDetailedPage to open a detail page.
 */
package com.landarix.android.domain.hotel.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.hotel.detail.HotelDetailed;
import com.landarix.android.domain.hotel.detail.HotelListMapDetailed;
import com.landarix.android.domain.hotel.view.HotelListItemView;
import com.landarix.android.domain.hotel.viewholder.dialog.HotelFilterDialog;
import com.landarix.android.domain.hotel.viewholder.util.HotelUtil;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelFilterSpec;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.List;

/**
 * Showing the base line condensed hotel search
 */
public class HotelCondVh extends MapCondVh<ShowListHotel, NuggetIdentity> implements SeeMore<ShowListHotel, NuggetIdentity> {

    View filterButton = itemView.findViewById(R.id.btn_filter);

    /**
     * The slot count is read from config once, when the holder is built; it caps how many hotels
     * show and decides whether See more appears.
     */
    private final HotelListItemView[] rowViews =
            new HotelListItemView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];


    public HotelCondVh(ViewGroup parent, int layoutRes) {
        super(parent, layoutRes);

        // One row view per hotel slot, added to the list container
        ViewGroup listItemsContainer = itemView.findViewById(R.id.local_cond_container);
        // Every row gets the same view id, hotel_list_item, so rows are told apart by their slot
        // in rowViews and not by id.
        for (int i = 0; i < rowViews.length; i++) {
            HotelListItemView rowView = new HotelListItemView(parent.getContext());
            rowView.setId(R.id.hotel_list_item);
            listItemsContainer.addView(rowView);
            rowViews[i] = rowView;
        }
    }


    @Override
    public void reset() {
        super.reset();
        // bindFilter only ever hides the button and never shows it, so making it visible here is
        // what lets a recycled holder show the filter again for a result that has criteria.
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(null);
        // An empty list clears the previous bind's markers; if the next model is null or has no
        // hotels, bind stops before bindMap and the map stays empty.
        bindMapMarkers(new ArrayList<>());
        bindMapOverlayClickListener(null);
        for (HotelListItemView rowView : rowViews) {
            rowView.reset();
        }
    }


    @Override
    public void bind(ShowListHotel model, NuggetIdentity identity) {
        super.bind(model, identity);

        // A null model or hotel list leaves the holder as reset left it, after the base class has
        // bound.
        if (model == null) return;
        if (model.getHotels() == null) return;

        bindMap(model, identity);
        bindFilter(model);
        bindRows(model, identity);
    }


    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }


    @Override
    public boolean isSeeMoreEnabled(ShowListHotel model) {
        // With 5 slots from config, 6 hotels enable See more and 5 do not, since every hotel
        // already has a row.
        return model != null && model.getHotels() != null && model.getHotels().size() > rowViews.length;
    }


    @Override
    public String getSeeMoreDisplayText(ShowListHotel model) {
        return HoundApplication.getGraph().getContext().getResources().getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final NuggetIdentity identity,
                                                        final ShowListHotel model) {
        // The model is not used; the detail response is opened from the identity alone.
        return view -> DetailPageNavigatorKt.launchDetailResponse(identity);
    }


    /**
     * The Map "overview" view of the hotel search condensed
     */
    private void bindMap(final ShowListHotel model,
                         final NuggetIdentity identity) {

        // Setting markers
        bindMapMarkers(HotelUtil.getMapMarkers(itemView.getContext(), model, 5));

        // Map - detail click listener
        bindMapOverlayClickListener(view -> goToDetailedPage(HotelListMapDetailed.newInstance(model, identity)));
    }

    /**
     * Filter button of the hotel search condensed
     */
    private void bindFilter(final ShowListHotel model) {
        final HotelFilterSpec hotelSearchCriteria = model.getHotelSearchCriteria();
        // With no search criteria there is nothing to edit, so the button is hidden rather than
        // left without a listener.
        if (hotelSearchCriteria == null) {
            filterButton.setVisibility(View.GONE);
        } else {
            // The lambda captures this bind's criteria, so the dialog opens with the filter spec
            // of the model currently shown.
            filterButton.setOnClickListener(view -> new HotelFilterDialog(view.getContext(), hotelSearchCriteria).show());
        }
    }


    /**
     * Displaying the hotels
     */
    private void bindRows(final ShowListHotel model,
                          final NuggetIdentity identity) {
        List<Hotel> hotels = model.getHotels();
        int count = hotels.size();
        for (int i = 0; i < rowViews.length; i++) {
            HotelListItemView rowView = rowViews[i];
            // With 5 slots and 2 hotels, slots 2 to 4 are hidden; a later bind shows them again.
            if (i >= count) {
                rowView.setVisibility(View.GONE);
                continue;
            }

            final Hotel listedHotel = hotels.get(i);
            rowView.setVisibility(View.VISIBLE);
            rowView.bind(listedHotel, i);
            // listedHotel is a new final local on each iteration, so each row's listener opens its
            // own hotel together with the model's check-in and check-out times.
            rowView.setOnClickListener(view -> goToDetailedPage(HotelDetailed.newInstance(listedHotel,
                    model.getCheckInDateAndTime(),
                    model.getCheckOutDateAndTime(),
                    identity)));
        }
    }


    /**
     * Navigating to the Detailed page when clicked
     */
    private void goToDetailedPage(DetailPage detailed) {
        // Nav controls may be absent; the click is then dropped instead of navigating.
        ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
        if (navControls != null) {
            navControls.goToDetail(detailed);
        }
    }
}
