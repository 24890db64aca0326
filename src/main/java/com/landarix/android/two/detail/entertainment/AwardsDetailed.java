/*
 * Shows a scrollable detail page of awards grouped by award show. The factory packs the award list
 * into the fragment arguments as wrapped parcels, and onCreate unwraps it into the model field.
 * onCreateContent then groups that list by show and appends one AwardsView per show to the
 * layout's list container. onCreate has to run before onCreateContent, because the content is
 * built from the model that onCreate fills.
 */
package com.landarix.android.two.detail.entertainment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.TvShowUtils;
import com.landarix.android.two.viewholder.entertain.view.AwardsView;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AwardsDetailed extends DetailScrollableConvoPage {
    private static final String ARG_MODEL = "ARG_MODEL";

    private List<AwardInfo> model;

    /**
     * The base page arguments come from the result identity first, so the identity and the awards
     * travel in one Bundle that is kept across fragment recreation.
     */
    public static AwardsDetailed newInstance(List<AwardInfo> model, ResultIdentity resultIdentity) {
        AwardsDetailed awardsDetailed = new AwardsDetailed();

        Bundle args = awardsDetailed.getArgs(resultIdentity);
        args.putParcelableArrayList(ARG_MODEL, HoundParcels.wrap(model));
        awardsDetailed.setArguments(args);

        return awardsDetailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        model = HoundParcels.unwrap(args.getParcelableArrayList(ARG_MODEL));
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_awards_detailed, container, false);
        ViewGroup listContainer = view.findViewById(R.id.list_container);

        Map<AwardShow, List<AwardInfo>> showListMap = TvShowUtils.groupAwardsByShow(model);
        // Copying the key set into a list keeps the map's iteration order, so the shows appear in
        // whatever order groupAwardsByShow's map yields.
        List<AwardShow> shows = new ArrayList<>(showListMap.keySet());
        for (AwardShow show : shows) {
            AwardsView awardsView = new AwardsView(getContext());
            awardsView.bind(show, showListMap.get(show));

            // Each show row fills the container's width and takes the height its content needs.
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            listContainer.addView(awardsView, params);
        }

        return view;
    }
}
