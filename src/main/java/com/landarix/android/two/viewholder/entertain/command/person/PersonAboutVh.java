/*
 * Shows a person's About section in a response card and offers a see-more link to the About detail
 * page. The constructor looks up the about view once. bind hands the person to that view and reset
 * clears it, each after the base class call. The SeeMore methods supply the link text, its
 * visibility and its click handler. The click handler builds the detail page from the same person
 * and identity and passes it to the conversation renderer's navigation controls.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.detail.PersonAboutDetailed;
import com.landarix.android.domain.entertainment.person.view.PersonAboutView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.model.ent.Person;

public class PersonAboutVh extends ResponseVh<Person, CommandIdentity>
    implements SeeMore<Person, CommandIdentity> {

    PersonAboutView aboutView;

    public PersonAboutVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        aboutView = itemView.findViewById(R.id.person_about_view);
    }

    @Override
    public void reset() {
        super.reset();
        aboutView.reset();
    }

    @Override
    public void bind(final Person person,
            final CommandIdentity identity) {
        super.bind(person, identity);
        aboutView.bind(person);
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[] {FixtureType.SeeMore};
    }

    @Override
    public String getSeeMoreDisplayText(final Person spokenResponseData) {
        return itemView.getContext().getString(R.string.see_more);
    }

    @Override
    public View.OnClickListener getSeeMoreClickListener(
            final CommandIdentity identity,
            final Person spokenResponseData) {
        return v -> {
            // A null person leaves nothing to build the detail page from, so the tap does nothing.
            if (spokenResponseData == null) {
                return;
            }
            DetailPage detailPage = PersonAboutDetailed.newInstance(spokenResponseData, identity);
            ConvoRenderer.get().getNavControls().goToDetail(detailPage);
        };
    }

    @Override
    public boolean isSeeMoreEnabled(final Person spokenResponseData) {
        // Always visible, whether the person has About or not
        return true;
    }

}
