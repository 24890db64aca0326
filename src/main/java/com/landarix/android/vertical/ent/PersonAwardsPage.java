/*
 * Lists a person's awards on a scrolling page whose action bar carries the person's name.
 * newInstance stores the name and the wrapped award list as arguments, and onCreate unwraps both.
 * onViewCreated binds the views, sets the fixed awards heading and asks PersonUtil to group the
 * awards, first by a string key and then by award show. It adds one row per group, in the
 * iteration order of the map that PersonUtil returns.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ScrollViewVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.model.AwardShow;
import com.landarix.android.vertical.ent.model.HashedAwardInfo;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.core.model.ent.AwardInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class PersonAwardsPage extends ScrollViewVerticalPage {

    private static final String ARG_AWARDS = "arg_awards";
    private static final String ARG_PERSON_TITLE = "arg_person_title";

    public static PersonAwardsPage newInstance(String personTitle, List<AwardInfo> awards) {
        PersonAwardsPage page = new PersonAwardsPage();
        page.setArguments(new Bundle());
        page.getArguments().putString(ARG_PERSON_TITLE, personTitle);
        page.getArguments().putParcelableArrayList(ARG_AWARDS, HoundParcels.wrap(awards));
        return page;
    }

    @BindView(R.id.awards_list)
    ViewGroup awardsContainer;
    @BindView(R.id.details_title)
    TextView detailsTitle;

    private String personTitle;
    private List<AwardInfo> awards;

    @Override
    protected void onPrepareActionBar(ActionBar actionBar, Toolbar toolbar){
        super.onPrepareActionBar(actionBar, toolbar);

        // Drops any logo, so only personTitle, read from the arguments in onCreate, appears in the
        // action bar.
        actionBar.setLogo(null);
        actionBar.setTitle(personTitle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to an empty string when no title was stored.
        personTitle = getArguments().getString(ARG_PERSON_TITLE, "");
        awards = HoundParcels.unwrap(getArguments().getParcelableArrayList(ARG_AWARDS));
    }

    @Override
    public View onCreateContentView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_person_awards_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        detailsTitle.setText(R.string.v_entertainment_awards);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The outer key is a string, and each value maps an AwardShow to a set of HashedAwardInfo;
        // within one set, entries that are equal by equals appear only once.
        Map<String, Map<AwardShow, Set<HashedAwardInfo>>> movieAwards = PersonUtil.getMovieAwards(awards);
        for(Map.Entry<String, Map<AwardShow, Set<HashedAwardInfo>>> entry : movieAwards.entrySet()) {
            // The last argument counts the award shows under this key, not the awards: a key with
            // two shows holding five awards passes 2.
            PersonUtil.addMovieAwardsRow(true, inflater, awardsContainer, entry.getKey(), entry.getValue(), entry.getValue().entrySet().size());
        }
    }

    @Override
    public String getContentType() {
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType() {
        return "Person:Single:Awards";
    }
}
