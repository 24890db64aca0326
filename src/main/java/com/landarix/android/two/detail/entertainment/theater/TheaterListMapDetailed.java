/*
 * Shows a full map of the theaters for a show, with one pin per theater and a header that
 * describes the selected pin. The factory wraps ShowTheaters into the arguments, and onCreate
 * restores it. The DetailListMapPage base supplies the header and marker hooks overridden here.
 * When a marker is selected, the header is bound to that theater, and a click on the header opens
 * the theater's TheaterDetailed page.
 */
package com.landarix.android.two.detail.entertainment.theater;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.view.TheaterListItemView;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.two.entertain.ShowTheaters;

import java.util.ArrayList;
import java.util.List;

public class TheaterListMapDetailed extends DetailListMapPage<ShowTheaters> {
    private static final String LOG_TAG = TheaterListMapDetailed.class.getSimpleName();
    private static final String EXTRA_MODEL = "extra_model";

    /**
     * Created in provideSelectedMarkerHeader and null until then, which onFullMarkerSelected
     * checks for.
     */
    private TheaterListItemView itemView;

    private ShowTheaters model;

    public static TheaterListMapDetailed newInstance(ShowTheaters model, ResultIdentity resultIdentity) {
        TheaterListMapDetailed detailed = new TheaterListMapDetailed();

        Bundle args = detailed.getArgs(resultIdentity);
        args.putParcelable(EXTRA_MODEL, HoundParcels.wrap(model));
        detailed.setArguments(args);

        return detailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            model = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup container) {
        itemView = new TheaterListItemView(getContext());
        return itemView;
    }

    @Override
    protected List<FullMapMarker<ShowTheaters>> getFullMapMarkers() {
        // Marker i stores list position i and the shared model, matching the index that
        // onFullMarkerSelected uses to look up requestedTheaters; the third theater, for example,
        // gets index 2 and the pin from getIndexedMapPin(2, false).
        List<FullMapMarker<ShowTheaters>> markers = new ArrayList<>();

        List<RequestedTheaterData> requestedTheaters = model.getRequestedTheaters();
        for (int i = 0; i < requestedTheaters.size(); i++) {
            RequestedTheaterData requestedTheaterData = requestedTheaters.get(i);
            MapLocationSpec loc = requestedTheaterData.getTheater().getMapLocation();
            markers.add(new FullMapMarker<>(loc.getLatitude(), loc.getLongitude(),
                    getIndexedMapPin(i, false), i, model)
            );
        }

        return markers;
    }

    @Override
    protected void onFullMarkerSelected(ShowTheaters model, int modelIndex) {
        if (itemView == null) {
            Log.w(LOG_TAG, "onFullMarkerSelected: item view is null");
            return;
        }

        // Looks up the theater in the model passed in rather than the field, so modelIndex has to
        // be a valid position in that model's theater list.
        RequestedTheaterData theater = model.getRequestedTheaters().get(modelIndex);
        itemView.bind(theater, modelIndex);

        // The listener is replaced on every selection, so a click on the header opens the theater
        // captured for the latest selection.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full theater page and passes along the current result identity.
                ConvoRenderer convoRenderer = ConvoRenderer.get();
                convoRenderer.getNavControls()
                        .goToDetail(TheaterDetailed.newInstance(theater, getCurrentIdentity()));
            }
        });
    }

    @Override
    public void onMarkerInfoWindowSelected(ShowTheaters showTheaters) {

    }

    @Override
    protected View provideMarkerInfoWindow(ShowTheaters showTheaters) {
        return null;
    }
}
