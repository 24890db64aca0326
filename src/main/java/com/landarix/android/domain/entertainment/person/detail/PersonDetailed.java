/*
 * Main detail page for a person: a header image and small header, an about preview and a
 * single-award preview, each preview leading to its own full page. The person is passed through
 * the arguments from newInstance to onCreate. onCreateContent looks up all views before running
 * setupHeader, setupAbout and setupAwards, which read both the model and those view fields. The
 * view-more links build PersonAboutDetailed or PersonAwardsDetailed for the same person and
 * current identity and hand them to the renderer's navigation controls.
 */
package com.landarix.android.domain.entertainment.person.detail;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.domain.entertainment.person.view.PersonHeaderView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailScrollableConvoPage;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.Person;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PersonDetailed extends DetailScrollableConvoPage {

    private static final String EXTRA_PERSON_DATA = "EXTRA_PERSON_DATA";

    private Person model;

    /**
     * View fields are assigned in onCreateContent and are null before it runs.
     */
    ImageView headerImage;
    PersonHeaderView headerView;
    PersonAboutView aboutView;
    View aboutViewViewMore;
    ViewGroup aboutContainer;
    ViewGroup awardsContainer;
    PersonAwardsView awardsView;
    View awardsViewMore;

    public static PersonDetailed newInstance(Person person, ResultIdentity currentIdentity) {
        PersonDetailed fragment = new PersonDetailed();
        Bundle args = fragment.getArgs(currentIdentity);
        args.putParcelable(EXTRA_PERSON_DATA, HoundParcels.wrap(person));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must read the same key that newInstance wrote.
        Parcelable pp = getArguments().getParcelable(EXTRA_PERSON_DATA);
        model = (Person) HoundParcels.unwrap(pp);
    }

    @Override
    public View onCreateContent(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_person_detailed, container, false);

        headerImage = view.findViewById(R.id.header_image);
        headerView = (PersonHeaderView) view.findViewById(R.id.small_header);
        aboutContainer = (ViewGroup) view.findViewById(R.id.about_container);
        aboutView = (PersonAboutView) view.findViewById(R.id.about);
        aboutViewViewMore = view.findViewById(R.id.about_view_more);
        awardsContainer = (ViewGroup) view.findViewById(R.id.awards_container);
        awardsView = (PersonAwardsView) view.findViewById(R.id.awards_view);
        awardsViewMore = view.findViewById(R.id.awards_view_more);

        // These run after every lookup above, since each setup method reads the view fields.
        setupHeader();
        setupAbout();
        setupAwards();

        return view;
    }

    private void setupHeader() {
        PersonUtils.loadHeaderImage(headerImage, model, true);
        headerView.bind(model, true);
    }

    private void setupAbout() {
        // bind reports whether the person had any about data; when false the whole about section
        // is hidden.
        boolean dataExists = aboutView.bind(model);

        // The listener is set even when the section ends up hidden; it reads the model and current
        // identity at click time.
        aboutViewViewMore.setOnClickListener(v -> {
            PersonAboutDetailed aboutDetailed = PersonAboutDetailed.newInstance(model, getCurrentIdentity());
            ConvoRenderer.get().getNavControls().goToDetail(aboutDetailed);
        });

        aboutContainer.setVisibility(dataExists ? View.VISIBLE : View.GONE);
    }

    private void setupAwards() {
        Map<String, Map<AwardShow, Set<AwardInfo>>> movieAwards =
                PersonUtils.getMovieAwards(model.getAwards());

        // With no grouped awards the section is hidden and no view-more listener is attached.
        if (movieAwards.isEmpty()) {
            awardsContainer.setVisibility(View.GONE);
            return;
        }

        // Only the first award of the first movie is previewed here
        Set<Map.Entry<String, Map<AwardShow, Set<AwardInfo>>>> movieAwardEntries =
                movieAwards.entrySet();
        Iterator<Map.Entry<String, Map<AwardShow, Set<AwardInfo>>>> movieIterator = movieAwardEntries.iterator();
        // Each hasNext check keeps an empty map from throwing; if the first movie has no shows,
        // awardsView is left unpopulated while the section stays visible.
        if (movieIterator.hasNext()) {
            Map.Entry<String, Map<AwardShow, Set<AwardInfo>>> movieAwardEntry = movieIterator.next();
            String movieTitle = movieAwardEntry.getKey();
            Map<AwardShow, Set<AwardInfo>> value = movieAwardEntry.getValue();
            Set<Map.Entry<AwardShow, Set<AwardInfo>>> showAwardInfoMap = value.entrySet();
            Iterator<Map.Entry<AwardShow, Set<AwardInfo>>> iterator = showAwardInfoMap.iterator();
            if (iterator.hasNext()) {
                Map.Entry<AwardShow, Set<AwardInfo>> oneAward = iterator.next();
                awardsView.populate(
                        movieTitle,
                        PersonUtils.getMovieYear(value.keySet()),
                        oneAward.getKey(),
                        oneAward.getValue()
                );
            }
        }

        awardsViewMore.setOnClickListener((View v) -> {
            PersonAwardsDetailed detailed = PersonAwardsDetailed.newInstance(model, getCurrentIdentity());
            ConvoRenderer.get().getNavControls().goToDetail(detailed);
        });
    }
}
