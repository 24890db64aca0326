/*
 * Map page for a LocalSearchNugget's results. Each LocalResult gets a marker, and choosing one
 * fills the single detail row under the map; tapping that row opens the result's LocalResultPage.
 * newInstance sets the nugget in the fragment arguments and onCreate restores it, which the marker
 * callback relies on.
 */
package com.landarix.android.vertical.local;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.local.model.LocalResultMapMarker;
import com.landarix.android.vertical.local.view.LocalResultListItemView;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.nugget.LocalSearchNugget;

import java.util.ArrayList;
import java.util.List;

public class ShowListNuggetMapPage extends AbsListMapPage<LocalResult> {

    private static final String EXTRA_MODEL = "extra_model";

    private LocalSearchNugget showList;
    private LocalResultListItemView restItemView;

    public static ShowListNuggetMapPage newInstance(LocalSearchNugget showList) {
        ShowListNuggetMapPage card = new ShowListNuggetMapPage();
        Bundle arguments = new Bundle();
        arguments.putParcelable(EXTRA_MODEL, HoundParcels.wrap(showList));
        card.setArguments(arguments);

        return card;
    }

    @Override
    public String getSubContentType() {
        // Gives "ShowList:Map", matching ShowListMapPage, so both map pages report the same sub
        // content type.
        return LocalSearchVerticalFactory.LocalSearchCommandKind.SHOW_LIST.getJsonValue() + ":Map";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showList = HoundParcels.unwrap(getArguments().getParcelable(EXTRA_MODEL));
    }

    @Override
    protected List<ModelMapMarker<LocalResult>> onCreateModelMapMarker() {
        List<ModelMapMarker<LocalResult>> mapMarkers = new ArrayList<>();
        for (LocalResult localResult : showList.getLocalResults()) {
            mapMarkers.add(new LocalResultMapMarker(localResult));
        }
        return mapMarkers;
    }

    @Override
    protected View onCreateItemContentView(LayoutInflater inflater, ViewGroup container) {
        // Creates the one reusable detail row. It is kept in restItemView because onSelectItem
        // fills it later, and onSelectItem would fail if called first.
        restItemView = new LocalResultListItemView(getActivity());
        restItemView.setBackgroundResource(R.drawable.content_bg);
        return restItemView;
    }

    @Override
    protected void onSelectItem(final LocalResult item, final int position) {
        // The same view is overwritten on every selection. The old click listener is swapped out
        // so taps follow the current item.
        restItemView.populate(item, position);
        restItemView.setItemOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalResultPage page = LocalResultPage.newInstance(item);
                getVerticalCallbacks().beginPageTransaction().setPage(page).commit();
            }
        });

    }

    @Override
    public String getContentType() {
        return LocalSearchVerticalFactory.COMMAND_KIND;
    }
}
