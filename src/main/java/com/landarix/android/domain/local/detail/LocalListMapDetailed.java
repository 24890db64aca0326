/*
 * Full-screen map page that shows every local search result as a numbered pin, with a header for
 * the selected one. newInstance packs the model's results and attribution into a parcelled
 * ShowList in the fragment arguments, onCreate unpacks it, and the base page then asks for markers
 * and a header view. Selecting a pin binds that result into the header, and tapping the header
 * opens the result's own detail page. The header must be created by provideSelectedMarkerHeader
 * before any pin is selected.
 */
package com.landarix.android.domain.local.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.domain.local.view.LocalCondensedHeader;
import com.landarix.android.domain.local.viewholder.util.LocalResultUtils;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailListMapPage;
import com.landarix.android.two.map.full.FullMapMarker;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.ShowList;
import com.landarix.core.two.local.LocalResultModel;
import com.landarix.core.two.local.LocalSearchModel;

import java.util.ArrayList;
import java.util.List;

public class LocalListMapDetailed extends DetailListMapPage<LocalResult> {

    private static final String LOG_TAG = LocalListMapDetailed.class.getSimpleName();

    private static final String EXTRA_MODEL   = "extra_model";

    /**
     * Results and attribution restored from the arguments in onCreate; null until then, or when
     * the fragment has no arguments.
     */
    private ShowList showList;
    /**
     * Header view created when the base page asks for it, then rebound and reused for each
     * selected pin.
     */
    private LocalCondensedHeader localItem;

    public LocalListMapDetailed() { }

    /**
     * Only the results and attribution of the search model are copied into the arguments.
     */
    public static LocalListMapDetailed newInstance(LocalSearchModel localSearchModel, ResultIdentity resultIdentity) {
        final LocalListMapDetailed detailPage = new LocalListMapDetailed();
        // Starts from the base page's arguments for this identity, so the model is stored
        // alongside them in the same bundle.
        Bundle args = detailPage.getArgs(resultIdentity);

        ShowList wrappedShowList = new ShowList();
        wrappedShowList.setAttribution(localSearchModel.getAttribution());
        wrappedShowList.setLocalResults(localSearchModel.getLocalResults());
        Parcelable parcelable = HoundParcels.wrap(wrappedShowList);
        args.putParcelable(EXTRA_MODEL, parcelable);

        detailPage.setArguments(args);
        return detailPage;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            showList = HoundParcels.unwrap(args.getParcelable(EXTRA_MODEL));
        }
    }

    @Override
    protected List<FullMapMarker<LocalResult>> getFullMapMarkers() {
        List<FullMapMarker<LocalResult>> fullMapMarkers = new ArrayList<>();
        List<LocalResult> localResults = showList.getLocalResults();
        // The loop index serves as both the pin's numbered image and the marker's index, so pin i
        // matches result i here and in onFullMarkerSelected.
        for (int i = 0; i < localResults.size(); i++) {
            LocalResult localResult = localResults.get(i);

            fullMapMarkers.add(new FullMapMarker<>(
                    LocalResultUtils.getLat(localResult), LocalResultUtils.getLon(localResult),
                    getIndexedMapPin(i, false),
                    i,
                    localResult
            ));
        }
        return fullMapMarkers;
    }

    @Override
    protected View provideSelectedMarkerHeader(ViewGroup parent) {
        localItem = new LocalCondensedHeader(getContext());
        return localItem;
    }

    @Override
    protected View provideMarkerInfoWindow(LocalResult localResult) {
        // No info window view is supplied for these markers; selection is handled through the
        // header instead.
        return null;
    }

    @Override
    public void onMarkerInfoWindowSelected(LocalResult localResult) {

    }

    @Override
    protected void onFullMarkerSelected(final LocalResult item, int index) {
        // Guards against a selection arriving before the header exists; that selection is logged
        // and ignored.
        if (localItem == null) {
            Log.e(LOG_TAG, "localItem is NULL; aborting");
            return;
        }
        localItem.bind(item, index);
        // Each selection replaces the listener, so a tap always opens the most recently selected
        // result, paired with the list's attribution.
        localItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LocalResultDetailed page = LocalResultDetailed.newInstance(
                        new LocalResultModel(item, showList.getAttribution()),
                        getCurrentIdentity());
                ConvoRenderer.get().getNavControls().goToDetail(page);
            }
        });
    }
}
