/*
 * Shows the theaters from a show-theaters result, each row with its numbered name, address
 * navigation, distance and now-playing titles, plus a map of the theaters and a comment footer
 * row. The factories copy the requested theater entries and wrap them into the arguments; onCreate
 * replaces the field with the unwrapped list. That one list then drives the adapter rows, the map
 * markers and the map click. Tapping a row's tap target opens a theater page, and tapping the map
 * opens a full map page with the same list and the transcription.
 */
package com.landarix.android.vertical.ent;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.adapter.DividerListAdapterFactory;
import com.landarix.android.vertical.common.page.AbsItemListWithMapPage;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.model.EntertainmentTheaterMapMarker;
import com.landarix.android.vertical.ent.util.TheaterUtils;
import com.landarix.core.model.ent.EntertainmentTheater;
import com.landarix.core.model.ent.EntertainmentWork;
import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.ent.ShowTheaters;
import com.landarix.core.model.nugget.ent.ShowTheatersNugget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ShowTheatersCard extends AbsItemListWithMapPage<EntertainmentTheater> {

    /**
     * Each entry pairs a theater with the works shown there; adapter positions index this list
     * directly, and the same list feeds the markers and the map page.
     */
    private List<RequestedTheaterData> requestedTheaterDataset;

    @Deprecated
    public static ShowTheatersCard newInstance(ShowTheaters showTheaters) {

        ShowTheatersCard showTheatersVerticalPage = new ShowTheatersCard();
        Bundle arguments = new Bundle();
        showTheatersVerticalPage.setArguments(arguments);

        // The copy made here is what gets wrapped into the arguments; onCreate later replaces this
        // field with the list unwrapped from them.
        showTheatersVerticalPage.requestedTheaterDataset = new ArrayList<RequestedTheaterData>(showTheaters.getRequestedTheaters());

        arguments.putParcelableArrayList("com.landarix.android.data",
                HoundParcels.wrap(showTheatersVerticalPage.requestedTheaterDataset));

        return showTheatersVerticalPage;
    }

    public static ShowTheatersCard newInstance(ShowTheatersNugget showTheatersNugget) {

        ShowTheatersCard showTheatersVerticalPage = new ShowTheatersCard();
        Bundle arguments = new Bundle();
        showTheatersVerticalPage.setArguments(arguments);

        showTheatersVerticalPage.requestedTheaterDataset = new ArrayList<>(showTheatersNugget.getRequestedTheaters());

        arguments.putParcelableArrayList("com.landarix.android.data",
                HoundParcels.wrap(showTheatersVerticalPage.requestedTheaterDataset));

        return showTheatersVerticalPage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Overwrites any list set by a factory with the one from the arguments, so the page reads
        // the same data after recreation.
        requestedTheaterDataset = HoundParcels.unwrap(args.getParcelableArrayList("com.landarix.android.data"));
    }

    @Override
    public ListAdapter onCreateListItemAdapter(final Bundle savedInstanceState) {
        // Returns the plain adapter; getListAdapterWithDividers is the override that wraps an
        // adapter with conversation dividers.
        return new TheaterAdapter(getContext());
    }

    @Override
    protected List<AbsListMapPage.ModelMapMarker<EntertainmentTheater>> onCreateMapMarkers() {
        // One marker per entry, built in list order from each entry's theater.
        List<AbsListMapPage.ModelMapMarker<EntertainmentTheater>> modelMapMarkerList = new ArrayList<AbsListMapPage.ModelMapMarker<EntertainmentTheater>>();
        for (RequestedTheaterData requestedTheaterData : requestedTheaterDataset) {
            EntertainmentTheaterMapMarker entertainmentTheaterMapMarker = new EntertainmentTheaterMapMarker(requestedTheaterData.getTheater());
            modelMapMarkerList.add(entertainmentTheaterMapMarker);
        }

        return modelMapMarkerList;
    }

    @Override
    protected void onMapClick() {
        // Passes the same entry list and the current transcription, so the map page can open
        // theater pages with both.
        getVerticalCallbacks().beginPageTransaction().setPage(ShowTheatersMapPage.newInstance(requestedTheaterDataset,
                getTranscription())).commit();
    }

    @Override
    protected ListAdapter getListAdapterWithDividers(ListAdapter adapter) {
        return DividerListAdapterFactory.makeConversationDividerAdapter(
                getActivity(), adapter);
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "ShowTheaters";
    }

    //*******************************************************************
    // Inner Objects
    //*******************************************************************

    @Retention(RetentionPolicy.SOURCE)
    @interface ItemViewType {
    }

    static final int LIST_ITEM    = 0;
    static final int COMMENT_ITEM = 1;

    private class TheaterAdapter extends ArrayAdapter<RequestedTheaterData> {

        TheaterAdapter(Context context) {
            super(context, 0, requestedTheaterDataset);
        }

        /**
         * With three theaters the count is 4 and position 3 is the footer; with none, only the
         * footer row exists.
         */
        @Override
        public int getCount() {
            // leave room for comment item at end
            return requestedTheaterDataset.size() + 1;
        }

        @ItemViewType
        @Override
        public int getItemViewType(int position) {
            return (position == getCount() - 1) ? COMMENT_ITEM : LIST_ITEM;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = convertView;

            int listItemType = getItemViewType(position);

            if (listItemType == COMMENT_ITEM) {
                if (convertView == null) {
                    view = onCreateResponseCommentCardFooter(parent.getContext());
                }
            } else {
                // position is a theater index here because the last position took the footer
                // branch.
                EntertainmentTheater theater = requestedTheaterDataset.get(position).getTheater();
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    view = inflater.inflate(R.layout.v_ent_theater_list_item,
                            parent, false);
                }

                // The background is set on every bind so a recycled view never keeps the one from
                // its earlier position.
                view.setBackgroundResource((position == getCount() - 1) ?
                        R.drawable.list_bottom_shadow :
                        R.drawable.list_content_bg);

                TextView theaterName = (TextView) view.findViewById(R.id.tv_theater_name);
                // Numbers start at 1: position 0 passes 1 together with the theater name into the
                // format string.
                theaterName.setText(getString(R.string.v_entertainment_theater_list_theater_name, position + 1, theater.getName()));

                TextView theaterAddress = (TextView) view.findViewById(R.id.tv_theater_address);
                ImageView theaterNavImage = (ImageView) view.findViewById(R.id.image_theater_nav);
                TextView theaterDistance = (TextView) view.findViewById(R.id.tv_theater_distance);
                View navTapTargetView = view.findViewById(R.id.nav_tap_target);
                // One helper fills the address, nav icon, distance and nav tap target together
                // from the theater.
                TheaterUtils.populateTheaterAddressNav(getContext(), theater, theaterAddress, theaterNavImage,
                        theaterDistance, navTapTargetView);

                TextView nowPlaying = (TextView) view.findViewById(R.id.tv_theater_movies);
                // Titles are collected in the order of the works and joined with a comma and a
                // space, e.g. two works give "A, B"; the formatted string is then parsed as HTML
                // before it is shown.
                List<String> worksTitles = new LinkedList<String>();
                List<EntertainmentWork> entertainmentWorks = requestedTheaterDataset.get(position).getWorks();
                for (EntertainmentWork entertainmentWork : entertainmentWorks) {
                    worksTitles.add(entertainmentWork.getTitle());
                }

                String joinedTitleStr = TextUtils.join(", ", worksTitles);
                nowPlaying.setText(Html.fromHtml(getString(R.string.v_entertainment_theater_now_playing, joinedTitleStr)));

                View tapTarget = view.findViewById(R.id.tap_target);
                // The click goes on the tap target rather than the whole row, and is set again on
                // each bind so a recycled view opens the theater it now shows.
                setupClickListener(tapTarget, requestedTheaterDataset.get(position));
            }

            return view;
        }

        @SuppressWarnings("deprecation")
        private void setupClickListener(View tapTarget, final RequestedTheaterData theaterData) {


                // Opens the theater page with the whole entry, including its works, and the
                // transcription.
                tapTarget.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        getVerticalCallbacks().beginPageTransaction()
                                .setPage(TheaterPage.newInstance(theaterData, getTranscription()))
                                .commit();
                    }
                });

        }

    }
}
