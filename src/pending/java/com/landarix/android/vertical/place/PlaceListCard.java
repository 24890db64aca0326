/*
 * Shows a list of places beside a map, with tap-through to a detail page per place and to a full
 * map page. newInstance parses the JSON into a ShowListPlace, records the restaurants-only flag,
 * and stores the model in the arguments. onCreate reads it into baseModel, which the adapter, the
 * map markers and both tap handlers read afterwards. Rows get loader ids through viewHost, and
 * each id is kept in the arguments under a per-index key so that index gets the same id on later
 * requests.
 */
package com.landarix.android.vertical.place;

import android.content.Context;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.AbsItemListWithMapPage;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.place.command.ShowListPlace;
import com.landarix.android.vertical.place.model.Place;
import com.landarix.android.vertical.place.model.PlacelMapMarker;
import com.landarix.android.vertical.place.parser.ShowListJsonParser;
import com.landarix.android.vertical.place.view.PlaceListItemView;
import com.landarix.android.voicesdk.json.ParseException;
import com.miderio.android.utils.loader.LoaderIdManager;
import com.miderio.android.utils.logging.Stopwatch;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlaceListCard extends AbsItemListWithMapPage<Place> {

    private static final String LOG_TAG = Logging.makeLogTag(PlaceListCard.class);
    private static final boolean LOG_DEBUG = false;

    private static final String EXTRA_LOADER_ID = "loader_id_index_";

    private static final String MODEL = "base_model";

    public static PlaceListCard newInstance(JSONObject baseJson, boolean isRestaurantsOnly) throws ParseException {
        ShowListPlace model = new ShowListJsonParser().parse(baseJson);
        // The flag lives in the model, so it reaches each row's populate call and the detail
        // pages.
        model.setRestaurantOnly(isRestaurantsOnly);

        PlaceListCard frag = new PlaceListCard();
        Bundle args = new Bundle();

        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        args.putParcelable(MODEL, model);

        frag.setArguments(args);

        return frag;
    }

    @Override
    public String getContentType() {
        return "RestaurantCommand";
    }

    @Override
    public String getSubContentType() {
        return "ShowList";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        // Must run before the adapter and the map markers are created, since both read baseModel.
        baseModel = (ShowListPlace) getArguments().getParcelable(MODEL);
    }

    @Override
    public ListAdapter onCreateListItemAdapter(Bundle savedInstanceState) {
        // ArrayAdapter works on the given list directly, so the adapter and the model share one
        // place list.
        return new PlaceListAdapter(getActivity(), baseModel.getPlaceList());
    }

    @Override
    protected List<AbsListMapPage.ModelMapMarker<Place>> onCreateMapMarkers() {
        List<AbsListMapPage.ModelMapMarker<Place>> mapItems = new ArrayList<AbsListMapPage.ModelMapMarker<Place>>();
        for (Place place : baseModel.getPlaceList()) {
            mapItems.add(new PlacelMapMarker(place));
        }
        return mapItems;
    }

    @Override
    protected void onMapClick() {
        // The full map page gets the same model instance.
        getVerticalCallbacks().beginPageTransaction()
                .setPage(PlaceListMapPage.newInstance(baseModel)).commit();
    }

    //
    // Private data / behavior
    //

    private ShowListPlace baseModel;

    //
    // Data / behavior for PlaceListItemView
    //
    private final PlaceListItemView.Host viewHost = new PlaceListItemView.Host() {
        @Override
        public int getLoaderId(int index) {
            // Delegates to the card, so every row shares the per-index id store kept in the
            // arguments.
            return PlaceListCard.this.getLoaderId(index);
        }

        @Override
        public LoaderManager getLoaderManager() {
            return PlaceListCard.this.getLoaderManager();
        }
    };

    private int getLoaderId(int index) {
        String extraLoaderIdTag = EXTRA_LOADER_ID + index;
        int loaderId;
        // The first request for an index takes a new id from LoaderIdManager and stores it under a
        // key such as "loader_id_index_3". Later requests for index 3 return that stored id, so it
        // stays the same while the arguments bundle lives.
        if (getArguments().containsKey(extraLoaderIdTag)) {
            loaderId = getArguments().getInt(extraLoaderIdTag);
        } else {
            loaderId = LoaderIdManager.getInstance().getLoaderIdForTask();
            getArguments().putInt(extraLoaderIdTag, loaderId);
        }
        return loaderId;
    }

    //
    // List Adapter
    //

    private class PlaceListAdapter extends ArrayAdapter<Place> {
        private final List<Place> places;

        public PlaceListAdapter(Context context, List<Place> places) {
            super(context, 0, places);
            this.places = places;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // The cast holds because this adapter creates only PlaceListItemView rows.
            PlaceListItemView row = (PlaceListItemView) convertView;

            if (row == null) {
                row = new PlaceListItemView(getContext());
            }

            Stopwatch stopwatch = new Stopwatch();
            stopwatch.start();
            // Host, content and click listener are set again on each bind, because a recycled row
            // may still carry another position's data.
            row.setHost(viewHost);
            row.populate(places.get(position), position, baseModel.isRestaurantOnly());
            row.setItemOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position picks the place when the click happens.
                    PlacePage expandedFrag = PlacePage.newInstance(places.get(position),
                            baseModel.isRestaurantOnly());
                    getVerticalCallbacks().beginPageTransaction()
                            .setPage(expandedFrag).commit();
                }
            });

            // A background is set on every bind because a recycled row that was last may now sit
            // mid-list. With 5 places, positions 0-3 get list_content_bg and position 4 gets the
            // shadow.
            if (position != getCount() - 1) {
                row.setBackgroundResource(R.drawable.list_content_bg);
            } else {
                // display the bottom shadow at the last item
                row.setBackgroundResource(R.drawable.list_bottom_shadow);
            }

            return row;
        }
    }

}
