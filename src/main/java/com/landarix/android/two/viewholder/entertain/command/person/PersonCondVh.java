/*
 * Shows a short list of people from a people response, one row per person, up to a configured
 * count. The constructor creates that many person rows and adds them to the container, so the row
 * count is fixed for the holder's life. bind fills rows in order, hides the unused ones and gives
 * each filled row a click that opens that person's detail page. reset removes the listeners and
 * clears the rows. The see-more link is enabled only when more people came back than there are
 * rows, and it launches the full detail response for the command.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.entertainment.person.detail.PersonDetailed;
import com.landarix.android.domain.entertainment.person.view.PersonView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.two.entertain.ShowPeople;

import java.util.ArrayList;
import java.util.List;

public class PersonCondVh extends ResponseVh<ShowPeople, CommandIdentity>
        implements SeeMore<ShowPeople, CommandIdentity> {

    private final PersonView[] rowViews;

    public PersonCondVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        ViewGroup container = itemView.findViewById(R.id.person_container);

        // The row count is read once here, so every later bind and isSeeMoreEnabled call compares
        // against this same length.
        rowViews = new PersonView[HoundApplication.getGraph().getConfig()
                .getNumberOfSearchListItemsToDisplay()];

        for (int i = 0; i < rowViews.length; i++) {
            PersonView listItem = new PersonView(parent.getContext());

            container.addView(listItem);
            rowViews[i] = listItem;
        }
    }

    @Override
    public void reset() {
        super.reset();

        for (PersonView item : rowViews) {
            item.setOnClickListener(null);
            item.reset();
        }
    }

    @Override
    public void bind(ShowPeople showPeopleResponse, CommandIdentity identity) {
        super.bind(showPeopleResponse, identity);

        List<RequestedPersonData> requestedPeople = showPeopleResponse.getRequestedPeople();
        // A null list is treated as empty, so every row is hidden.
        if (requestedPeople == null) {
            requestedPeople = new ArrayList<>();
        }

        int numRowsToBind = requestedPeople.size();
        for (int i = 0; i < rowViews.length; i++) {

            PersonView item = rowViews[i];

            // Example: with five rows and three people, rows 3 and 4 are set to GONE.
            if (i >= numRowsToBind) {
                item.setVisibility(View.GONE);
                continue;
            }

            final Person person = requestedPeople.get(i).getPerson();
            item.bind(person);

            item.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    DetailPage detailPage = PersonDetailed.newInstance(person, identity);
                    ConvoRenderer.get().getNavControls().goToDetail(detailPage);
                }

            });

            // A row hidden by an earlier bind stays GONE until a later bind shows it again,
            // because reset in this class sets no visibility.
            item.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] {FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(final ShowPeople spokenResponseData) {
        // True only when people remain beyond the visible rows, for example seven people with five
        // rows; the null check guards the size call.
        return spokenResponseData.getRequestedPeople() != null &&
                spokenResponseData.getRequestedPeople().size() > rowViews.length;
    }

    @Override
    public String getSeeMoreDisplayText(ShowPeople spokenResponseData) {
        return HoundApplication.getGraph()
                .getContext()
                .getResources()
                .getString(R.string.fixture_see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity,
            final ShowPeople spokenResponseData) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        };
    }
}
