/*
 * Detail page that lists every award of a person, one PersonAwardsView per award show per movie.
 * The person travels in the fragment arguments from newInstance to onCreate. onCreateContent
 * groups the awards by movie title and then by show with PersonUtils.getMovieAwards, and adds a
 * view for each movie and show pair to the list container.
 */
package com.landarix.android.domain.entertainment.person.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.Person;

import java.util.Map;
import java.util.Set;

public class PersonAwardsDetailed extends DetailScrollableConvoPage {

    private static final String ARG_MODEL = "ARG_MODEL";
    private Person model;

    public static PersonAwardsDetailed newInstance(Person person,
                                                   ResultIdentity currentIdentity) {

        PersonAwardsDetailed fragment = new PersonAwardsDetailed();
        Bundle args = fragment.getArgs(currentIdentity);
        args.putParcelable(ARG_MODEL, HoundParcels.wrap(person));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = (Person) HoundParcels.unwrap(getArguments().getParcelable(ARG_MODEL));
    }

    @Override
    public View onCreateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.two_awards_detailed, container, false);

        ViewGroup listContainer = view.findViewById(R.id.list_container);

        // Outer keys are movie titles, inner keys are shows, and each show holds a set of award
        // infos; the iteration order of these maps decides the order on screen.
        Map<String, Map<AwardShow, Set<AwardInfo>>> movieAwards =
                PersonUtils.getMovieAwards(model.getAwards());
        Set<Map.Entry<String, Map<AwardShow, Set<AwardInfo>>>> movieAwardEntries =
                movieAwards.entrySet();
        for (Map.Entry<String, Map<AwardShow, Set<AwardInfo>>> movieAwardEntry : movieAwardEntries) {
            String movieTitle = movieAwardEntry.getKey();
            // For example, a movie with entries for two shows produces two views, both labelled
            // with that movie's title and year.
            Map<AwardShow, Set<AwardInfo>> value = movieAwardEntry.getValue();
            Set<Map.Entry<AwardShow, Set<AwardInfo>>> showAwardInfoMap = value.entrySet();
            for (Map.Entry<AwardShow, Set<AwardInfo>> oneAward : showAwardInfoMap) {

                PersonAwardsView awardsView = new PersonAwardsView(getContext());
                awardsView.populate(
                        movieTitle,
                        PersonUtils.getMovieYear(value.keySet()),
                        oneAward.getKey(),
                        oneAward.getValue()
                );

                listContainer.addView(awardsView);
            }
        }

        return view;
    }
}
