/*
 * Shows one award entry for a person in a response card and links to the person's full awards
 * list. bind uses PersonUtils to group the awards into a map keyed by movie name, then by award
 * show, then by a set of awards. It passes only the first movie and that movie's first show to the
 * awards view. The see-more link is enabled only when the person has at least one award, and its
 * click opens the awards detail page through the renderer's navigation controls.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.detail.PersonAwardsDetailed;
import com.landarix.android.domain.entertainment.person.view.PersonAwardsView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.entertain.util.PersonUtils;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.AwardInfo;
import com.landarix.core.model.ent.AwardShow;
import com.landarix.core.model.ent.Person;

import java.util.Map;
import java.util.Set;

public class PersonAwardsVh extends ResponseVh<Person, CommandIdentity>
        implements SeeMore<Person, CommandIdentity> {

    PersonAwardsView awardsView;

    public PersonAwardsVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        awardsView = itemView.findViewById(R.id.awards_view);
    }

    @Override
    public void reset() {
        super.reset();
        awardsView.reset();
    }

    @Override
    public void bind(final Person person, final CommandIdentity identity) {
        super.bind(person, identity);

        Map<String, Map<AwardShow, Set<AwardInfo>>> personAwards =
            PersonUtils.getMovieAwards(person.getAwards());

        // With no grouped awards nothing is populated, so the view keeps whatever reset left in
        // it.
        if (personAwards.isEmpty()) {
            return;
        }

        for (Map.Entry<String, Map<AwardShow, Set<AwardInfo>>> entry : personAwards.entrySet()) {
            String movieName = entry.getKey();
            Map<AwardShow, Set<AwardInfo>> awardShowSetMap = entry.getValue();

            // only the first award show of the first movie is shown
            for (Map.Entry<AwardShow, Set<AwardInfo>> innerEntry: awardShowSetMap.entrySet()) {
                // The year is worked out from every award show key of this movie, not only the
                // show being displayed.
                int year = PersonUtils.getMovieYear(awardShowSetMap.keySet());
                AwardShow awardShow = innerEntry.getKey();

                awardsView.populate(movieName, year, awardShow, innerEntry.getValue());
                break;
            }

            // Leaves the outer loop after the first movie; which movie is first depends on the
            // iteration order of the map PersonUtils returns.
            break;
        }

    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(final Person spokenResponseData) {
        // False for a null person, null awards or an empty awards collection; the first two checks
        // guard the isEmpty call.
        return !(spokenResponseData == null || spokenResponseData.getAwards() == null)
                && !spokenResponseData.getAwards().isEmpty();
    }

    @Override
    public String getSeeMoreDisplayText(final Person spokenResponseData) {
        return itemView.getContext().getString(R.string.v_entertainment_see_full_list);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            final CommandIdentity identity,
            final Person spokenResponseData
    ) {
        return view -> {
            if (spokenResponseData == null) {
                return;
            }

            PersonAwardsDetailed personAward = PersonAwardsDetailed.newInstance(spokenResponseData, identity);

            ConvoRenderer.get().getNavControls().goToDetail(personAward);
        };
    }

}
