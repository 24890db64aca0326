/*
 * Shows the theaters of a theater list on a map, with one marker per theater and a floating item
 * view for the selected theater. newInstance stores the list and transcription both on the fields
 * and in the arguments, and onCreate reloads both from the arguments. onSelectItem rebinds the
 * floating view to the chosen theater, and its click opens the theater page for the entry at the
 * selected index, with the transcription.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.model.EntertainmentTheaterMapMarker;
import com.landarix.android.vertical.ent.view.TheaterHeaderView;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.RequestedTheaterData;

import java.util.ArrayList;
import java.util.List;

public class ShowTheatersMapPage extends AbsListMapPage<EntertainmentTheater> {

    private List<RequestedTheaterData> requestedTheaterDataset;

    /**
     * Created in onCreateItemContentView and rebound in onSelectItem, so a selection can only be
     * shown once the content view exists.
     */
    private TheaterHeaderView floatyItemView;
    private String transcription;

    private static final String EXTRA_TRANSCRIPTION = "extra_transcription";

    public static ShowTheatersMapPage newInstance(
            List<RequestedTheaterData> requestedTheaterDataset, String transcription) {


        ShowTheatersMapPage showTheatersMapBasePage = new ShowTheatersMapPage();
        Bundle arguments = new Bundle();
        showTheatersMapBasePage.setArguments(arguments);

        showTheatersMapBasePage.requestedTheaterDataset = requestedTheaterDataset;
        showTheatersMapBasePage.transcription = transcription;

        arguments.putParcelableArrayList("com.landarix.android.data",
                HoundParcels.wrap(showTheatersMapBasePage.requestedTheaterDataset));
        // The transcription goes into the arguments next to the list so onCreate can restore both.
        arguments.putString(EXTRA_TRANSCRIPTION, showTheatersMapBasePage.transcription);

        return showTheatersMapBasePage;
    }

    @Override
    public String getContentType() {
        return CommandKind.LocalSearchCommand.name();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        requestedTheaterDataset = HoundParcels.unwrap(args.getParcelableArrayList("com.landarix.android.data"));
        transcription = args.getString(EXTRA_TRANSCRIPTION);
    }

    @Override
    protected List<ModelMapMarker<EntertainmentTheater>> onCreateModelMapMarker () {
        List<ModelMapMarker<EntertainmentTheater>> modelMapMarkerList = new ArrayList<ModelMapMarker<EntertainmentTheater>>();

        for (RequestedTheaterData requestedTheaterData : requestedTheaterDataset) {
            // Markers are built in list order; onSelectItem reads the entry from this list by the
            // index it receives.
            EntertainmentTheaterMapMarker entertainmentTheaterMapMarker = new EntertainmentTheaterMapMarker(requestedTheaterData.getTheater());
            modelMapMarkerList.add(entertainmentTheaterMapMarker);
        }

        return modelMapMarkerList;
    }
    @Override
    protected View onCreateItemContentView(LayoutInflater inflater, ViewGroup container) {
        floatyItemView = new TheaterHeaderView(getActivity());
        floatyItemView.setBackgroundResource(R.drawable.content_bg);
        return floatyItemView;
    }

    @Override
    protected void onSelectItem(final EntertainmentTheater theater, final int index) {
        // Binds without nav controls; the listener is replaced on every selection so a tap opens
        // the theater selected last.
        floatyItemView.bind(theater, false, TheaterHeaderView.ConfigType.NO_NAV);

        floatyItemView.setItemOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Looks up the full entry by index, since the theater page takes the entry with
                // its works, not just the theater.
                getVerticalCallbacks()
                        .beginPageTransaction()
                        .setPage(TheaterPage.newInstance(requestedTheaterDataset.get(index), transcription))
                        .commit();
            }
        });
    }

    @Override
    public String getSubContentType() {
        return "ShowTheaters:Map";
    }
}
