/*
 * Shows a person's summary info in a response card and makes the whole card open the person detail
 * page when tapped. bind passes the person to the info view and sets the click listener on the
 * item view. reset clears the info view after the base reset.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.detail.PersonDetailed;
import com.landarix.android.domain.entertainment.person.view.PersonInfoView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.ent.Person;

public class PersonInfoVh extends ResponseVh<Person, CommandIdentity> {

    PersonInfoView personInfoView;

    public PersonInfoVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        personInfoView = itemView.findViewById(R.id.person_info_view);
    }

    @Override
    public void reset() {
        super.reset();
        personInfoView.reset();
    }

    @Override
    public void bind(final Person person, final CommandIdentity identity) {
        super.bind(person, identity);

        personInfoView.bind(person);

        itemView.setOnClickListener(view -> {
            // Taps are ignored when no person was bound, since the detail page is built from it.
            if (person == null) {
                return;
            }

            // Goes directly to the detail page instead of through a fixture
            DetailPage detailPage = PersonDetailed.newInstance(person, identity);
            ConvoRenderer.get().getNavControls().goToDetail(detailPage);
        });

    }

}
