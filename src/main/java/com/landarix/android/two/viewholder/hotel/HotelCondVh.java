/*
 * Shows a condensed hotel result: a map of markers, an optional filter button and a fixed number
 * of hotel rows. The row views are made once in the constructor, and bind() and reset() reuse
 * them. bind() fills the map, then the filter, then the rows. The map overlay and each row open
 * detail pages through goToDetailedPage(). As a SeeMore fixture, it offers a "see more" action
 * only when the list has more hotels than there are rows.
 */
package com.landarix.android.two.viewholder.hotel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.Config;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.map.viewholder.MapCondVh;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.detail.DetailPageNavigator;
import com.landarix.android.two.detail.hotel.HotelDetailed;
import com.landarix.android.two.detail.hotel.HotelListMapDetailed;
import com.landarix.android.two.resolver.identity.NuggetIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.android.two.viewholder.hotel.dialog.HotelFilterDialog;
import com.landarix.android.two.viewholder.hotel.util.HotelUtils;
import com.landarix.android.two.viewholder.hotel.view.HotelListItemView;
import com.landarix.core.two.hotel.Hotel;
import com.landarix.core.two.hotel.HotelFilterSpec;
import com.landarix.core.two.hotel.ShowListHotel;

import java.util.ArrayList;
import java.util.List;

public class HotelCondVh extends MapCondVh<ShowListHotel, NuggetIdentity>
        implements SeeMore<ShowListHotel, NuggetIdentity> {
    /**
     * Filled in by HotelCondVh_ViewBinding.
     */
    @BindView(R.id.btn_filter)
    View filterButton;

    /**
     * Its length comes from Config and is fixed for the life of the holder. Both the row loop and
     * the see-more test depend on it.
     */
    private final HotelListItemView[] rowViews;


    public HotelCondVh(ViewGroup parent, int position) {
        super(parent, position);
        // For example, a Config value of 3 gives three rows, each added to local_cond_container
        // and sharing the id R.id.hotel_list_item.
        rowViews = new HotelListItemView[Config.get().getNumberOfSearchListItemsToDisplay()];
        ViewGroup localCondContainer = (ViewGroup) itemView.findViewById(R.id.local_cond_container);
        for (int i = 0; i < rowViews.length; ++i) {
            HotelListItemView rowView = new HotelListItemView(parent.getContext());
            rowView.setId(R.id.hotel_list_item);
            localCondContainer.addView(rowView);
            rowViews[i] = rowView;
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Undoes what bindFilter() may have done, a hidden button or a click listener, so a reused
        // holder starts with a visible button that does nothing.
        filterButton.setVisibility(View.VISIBLE);
        filterButton.setOnClickListener(null);
        // An empty marker list and a null listener clear the previous result's map state.
        bindMapMarkers(new ArrayList<>());
        bindMapOverlayClickListener(null);
        for (HotelListItemView rowView : rowViews) {
            rowView.reset();
        }
    }

    @Override
    public void bind(final ShowListHotel model, final NuggetIdentity identity) {
        super.bind(model, identity);

        // With a null model or a null hotel list, the map, filter and rows stay as reset() left
        // them.
        if (null == model) {
            return;
        }

        final List<Hotel> hotels = model.getHotels();
        if (hotels == null) {
            return;
        }

        bindMap(model, identity);
        bindFilter(model);
        bindRows(model, identity);
    }

    @Override
    public ResponseVh.FixtureType[] getFixtures() {
        return new ResponseVh.FixtureType[]{ResponseVh.FixtureType.SeeMore};
    }

    /**
     * The action is enabled only when some hotels don't fit in the rows. For example, 3 rows and 5
     * hotels give true, while 3 rows and 3 hotels give false.
     */
    @Override
    public boolean isSeeMoreEnabled(ShowListHotel hotelShowList) {
        return null != hotelShowList && null != hotelShowList.getHotels()
                && hotelShowList.getHotels().size() > rowViews.length;
    }

    @Override
    public String getSeeMoreDisplayText(ShowListHotel hotelShowList) {
        return HoundApplication.getGraph().getContext().getResources().getString(R.string.fixture_see_more);
    }

    /**
     * Ignores the list and opens the full conversation response for this identity.
     */
    @Override
    public View.OnClickListener getSeeMoreClickListener(final NuggetIdentity identity, final ShowListHotel hotelShowList) {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DetailPageNavigator detailPageNavigator = new DetailPageNavigator();
                detailPageNavigator.launchConvoResponse(identity);
            }
        };
    }

    private void bindMap(final ShowListHotel model, final NuggetIdentity identity) {
        // Markers come from HotelUtils, which is passed the model and the number 5. The overlay
        // click opens the hotel list map page for the same model and identity.
        bindMapMarkers(HotelUtils.getMapMarkers(itemView.getContext(), model, 5));
        bindMapOverlayClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HotelListMapDetailed page = HotelListMapDetailed.newInstance(model, identity);
                goToDetailedPage(page);
            }
        });
    }

    /**
     * A list without search criteria hides the button. Otherwise each click opens a new
     * HotelFilterDialog on the captured criteria.
     */
    private void bindFilter(final ShowListHotel model) {
        final HotelFilterSpec filterSpec = model.getHotelSearchCriteria();
        if (filterSpec == null) {
            filterButton.setVisibility(View.GONE);
            return;
        }

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                new HotelFilterDialog(context, filterSpec).show();
            }
        });
    }

    private void bindRows(final ShowListHotel model, final NuggetIdentity identity) {
        final List<Hotel> hotels = model.getHotels();
        // For example, 3 rows and 2 hotels: rows 0 and 1 are shown and bound, and row 2 is hidden.
        // Hotels past the last row are not shown here and are reached only through see more.
        int rowCount = hotels.size();
        final int maxRows = rowViews.length;
        for (int i = 0; i < maxRows; ++i) {
            HotelListItemView row = rowViews[i];
            // Surplus rows are hidden. reset() does not make them visible again, so the else
            // branch does.
            if (i >= rowCount) {
                row.setVisibility(View.GONE);
            } else {
                // The loop variable is copied into a final local so the click listener can capture
                // it.
                final int index = i;
                final Hotel hotel = hotels.get(i);
                row.setVisibility(View.VISIBLE);
                row.bind(hotel, index);
                row.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The detail page also gets the list's check-in and check-out times, which
                        // each Hotel does not carry.
                        final HotelDetailed detailedPage = HotelDetailed.newInstance(hotel, model.getCheckInDateAndTime(), model.getCheckOutDateAndTime(), identity);
                        goToDetailedPage(detailedPage);
                    }
                });
            }
        }
    }

    private void goToDetailedPage(final DetailPage page) {
        final ConvoRenderer convoRenderer = ConvoRenderer.get();
        final ConvoNavControls convoNavControls = convoRenderer.getNavControls();
        // With no navigation controls available, the click does nothing.
        if (convoNavControls != null) {
            convoNavControls.goToDetail(page);
        }
    }
}
