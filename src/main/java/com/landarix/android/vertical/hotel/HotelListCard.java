/*
 * Shows a hotel list card built from a parsed show-list result, with a map, an optional filter
 * button and a comment footer as the last row. newInstance parses the JSON into a ShowListHotel
 * and wraps it in the fragment arguments. onCreate unwraps it into baseModel, which the view,
 * adapter, marker and click callbacks read, so onCreate must run before any of them. The same
 * hotel list feeds the adapter rows and the map markers. Tapping the map opens a full map page for
 * the same model, and tapping a row opens that hotel's details page with the model's check-in and
 * check-out times.
 */
package com.landarix.android.vertical.hotel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.app.R;
import com.landarix.android.vertical.common.adapter.DividerListAdapter;
import com.landarix.android.vertical.common.page.AbsItemListWithMapPage;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.hotel.dialog.HotelFilterDialogActivity;
import com.landarix.android.vertical.hotel.util.HotelMapMarker;
import com.landarix.android.vertical.hotel.view.HotelListItemView;
import com.landarix.core.HoundMapper;
import com.landarix.core.ParseException;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.ShowListHotel;
import com.miderio.android.utils.logging.Stopwatch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class HotelListCard extends AbsItemListWithMapPage<Hotel> {

    /**
     * The two adapter view types; ListView needs them to stay in the range 0 to getViewTypeCount()
     * - 1.
     */
    static final int LIST_ITEM = 0;
    static final int COMMENT_ITEM = 1;
    private static final boolean LOG_DEBUG = false;
    /**
     * Comes out as "ht:HotelListCard", 16 characters, so the 23-character clip does not cut it.
     */
    private static final String LOG_TAG = Logging.makeLogTag(HotelListCard.class);

    /**
     * A ParseException from the mapper reaches the caller; HotelVerticalFactory turns it into a
     * VerticalException.
     */
    public static HotelListCard newInstance(JsonNode resultData) throws ParseException {
        ShowListHotel model = HoundMapper.get().read(resultData, ShowListHotel.class);
        HotelListCard f = new HotelListCard();
        // The arguments are set first, so getArguments() returns this new bundle for the put.
        f.setArguments(new Bundle());
        f.getArguments().putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        return f;
    }

    private static final String EXTRA_MODEL = "base_model";
    private ShowListHotel baseModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast holds because newInstance stores a wrapped ShowListHotel under this key.
        baseModel = (ShowListHotel) HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the criteria do not call for a filter, the button is set to GONE, so it takes no
        // layout space.
        boolean shouldShow = HotelFilterDialogActivity.shouldShow(baseModel.getHotelSearchCriteria());
        View btnFilter = view.findViewById(R.id.btn_filter);
        if (shouldShow) {
            btnFilter.setVisibility(View.VISIBLE);
            btnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The criteria are read from baseModel at click time, not when the listener is
                    // built.
                    HotelFilterDialogActivity.show(getActivity(), baseModel.getHotelSearchCriteria());
                }
            });
        } else {
            btnFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public ListAdapter onCreateListItemAdapter(Bundle savedInstanceState) {
        // The adapter uses the model's hotel list directly and adds one footer row after it.
        return new HotelListAdapter(getActivity(), baseModel.getHotels());
    }

    @Override
    protected List<AbsListMapPage.ModelMapMarker<Hotel>> onCreateMapMarkers() {
        List<AbsListMapPage.ModelMapMarker<Hotel>> modelMapMarkers = new ArrayList<AbsListMapPage.ModelMapMarker<Hotel>>();
        // One marker per hotel, in list order, so markers line up with the list rows.
        for (Hotel hotel : baseModel.getHotels()) {
            modelMapMarkers.add(new HotelMapMarker(hotel));
        }
        return modelMapMarkers;
    }

    @Override
    protected void onMapClick() {
        // The map page gets the whole model and builds its own markers from the same hotels.
        HotelListMapPage mapPage = HotelListMapPage.newInstance(baseModel);
        getVerticalCallbacks().beginPageTransaction()
                .setPage(mapPage)
                .commit();
    }

    @Override
    public String getContentType() {
        // Matches HotelVerticalFactory.commandKind.
        return "HotelCommand";
    }

    @Override
    protected int getListWithMapLayoutId() {
        return R.layout.v_hotel_map_with_list_card;
    }

    @Override
    public String getSubContentType() {
        // Yields "ShowList", the same value the factory uses to pick this card.
        return HotelVerticalFactory.HotelCommandKind.SHOW_LIST.getJsonValue();
    }


    @Retention(RetentionPolicy.SOURCE)
    @interface ItemViewType {
    }


    /**
     * Maps positions 0 to size - 1 to hotels and the final position to the comment footer.
     */
    private class HotelListAdapter extends ArrayAdapter<Hotel> implements DividerListAdapter.DividerStyle {

        private final List<Hotel> hotels;

        public HotelListAdapter(Context context, List<Hotel> hotels) {
            // The resource id is 0 because getView builds every row itself and never inflates one
            // from a resource.
            super(context, 0, hotels);
            this.hotels = hotels;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 hotels getCount() is 4, so position 3 is COMMENT_ITEM and positions 0 to 2
            // are LIST_ITEM; with no hotels the only row, position 0, is the footer.
            return (position == getCount() - 1) ? COMMENT_ITEM : LIST_ITEM;
        }


        // One extra row for the comment footer
        @Override
        public int getCount() {
            return hotels.size() + 1;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {

            if (getItemViewType(position) != COMMENT_ITEM) {

                // The cast relies on ListView recycling views by view type, so a LIST_ITEM
                // convertView is always a HotelListItemView made here.
                HotelListItemView colView = (HotelListItemView) convertView;
                if (colView == null) {
                    colView = new HotelListItemView(getContext());
                }
                new Stopwatch().start();

                colView.populate(hotels.get(position), position, getVerticalCallbacks());

                // The listener is replaced on every bind, so a recycled view opens the hotel at
                // its current position, not an earlier one.
                colView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HotelDetailsPage hotelPage = HotelDetailsPage.newInstance(hotels.get(position), baseModel.getCheckInDateAndTime(), baseModel.getCheckOutDateAndTime());
                        getVerticalCallbacks().beginPageTransaction()
                                .setPage(hotelPage)
                                .commit();
                    }
                });

                if (position != getCount() - 1) {
                    colView.setBackgroundResource(R.drawable.list_content_bg);
                } else {
                    colView.setBackgroundResource(R.drawable.list_bottom_shadow);
                }
                return colView;

            } else {
                if (convertView == null) {
                    // The footer is built only when there is no recycled view; after that the same
                    // view is reused.
                    convertView = onCreateResponseCommentCardFooter(parent.getContext());
                }
                return convertView;
            }
        }

        @Override
        public Spec getDividerStyleSpec() {
            return Spec.LEFT_NO_MARGIN;
        }
    }
}
