/*
 * Sums up one person on a response card: a header with an image, an about section and a short
 * awards list, each leading to a full page. newInstance wraps the person into the arguments,
 * onCreate unwraps it, and onViewCreated binds it to the card's child views. The two click
 * listeners push PersonAboutPage or PersonAwardsPage through a page transaction from the vertical
 * callbacks.
 */
package com.landarix.android.vertical.ent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.ResponseVerticalPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.android.vertical.ent.view.PersonAboutView;
import com.landarix.android.vertical.ent.view.PersonAwardsView;
import com.landarix.android.vertical.ent.view.PersonHeaderView;
import com.landarix.core.model.ent.Person;

/**
 * Person Card implementation: header, about section and awards for a single person.
 */
public class PersonCard extends ResponseVerticalPage {

    /**
     * The limit passed to PersonAwardsView.bind; the see-full-list button opens PersonAwardsPage
     * with every award of the person.
     */
    private static final int AWARD_LIMIT = 3;

    public static PersonCard newInstance(Person person) {
        PersonCard card = new PersonCard();
        card.setArguments(new Bundle());
        card.getArguments().putParcelable("com.landarix.android.data", HoundParcels.wrap(person));
        return card;
    }

    private Person person;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        person = (Person)HoundParcels.unwrap(getArguments().getParcelable("com.landarix.android.data"));
    }

    @Override
    public View onCreateCardView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.v_ent_person_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() already returns this view during onViewCreated, so bind can find its children
        // through it.
        bind(person);
    }

    private void bind(final Person person) {
        View view = getView();

        PersonUtil.loadHeaderImage(view, person, false);
        ((PersonHeaderView) view.findViewById(R.id.small_header)).bind(person, false);

        PersonAboutView aboutView = (PersonAboutView) view.findViewById(R.id.person_about);
        aboutView.bind(person);
        aboutView.setSeeMoreButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the about page with the same Person, which that page wraps again into its
                // own arguments.
                PersonAboutPage page = PersonAboutPage.newInstance(person);
                getVerticalCallbacks().beginPageTransaction().setPage(page).commit();
            }
        });

        PersonAwardsView awardsView = (PersonAwardsView) view.findViewById(R.id.person_awards);
        awardsView.bind(person, AWARD_LIMIT);
        awardsView.setSeeFullListButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the full name and the whole award list, not just the awards shown on the
                // card.
                PersonAwardsPage page = PersonAwardsPage.newInstance(person.getFullName(), person.getAwards());
                getVerticalCallbacks().beginPageTransaction().setPage(page).commit();
            }
        });
    }

    @Override
    public String getContentType(){
        return "EntertainmentCommand";
    }

    @Override
    public String getSubContentType(){
        return "Person:Card";
    }
}
