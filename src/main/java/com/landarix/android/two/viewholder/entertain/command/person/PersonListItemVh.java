/*
 * Renders one person as a row in a list response, picking the person by the list item identity's
 * index into the response's requested people. bind fills the row and sets a click that opens that
 * person's detail page. reset clears the row and removes the listener, so a recycled row does not
 * open the previous person.
 */
package com.landarix.android.two.viewholder.entertain.command.person;

import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.domain.entertainment.person.detail.PersonDetailed;
import com.landarix.android.domain.entertainment.person.view.PersonView;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.detail.DetailPage;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.two.entertain.ShowPeople;

public class PersonListItemVh extends ResponseVh<ShowPeople, ListItemIdentity> {

    PersonView rowView;

    public PersonListItemVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId, false);
        rowView = itemView.findViewById(R.id.list_item);
    }

    @Override
    public void reset() {
        super.reset();
        rowView.reset();
        rowView.setOnClickListener(null);
    }

    @Override
    public void bind(
            ShowPeople responseData, final ListItemIdentity listItemIdentity) {
        super.bind(responseData, listItemIdentity);

        // The requested people list must be non-null and the index must be within its range;
        // neither is checked here.
        RequestedPersonData personData =
                responseData.getRequestedPeople().get(listItemIdentity.getItemIndex());
        final Person person = personData.getPerson();

        rowView.bind(person);

        rowView.setOnClickListener(view -> {
            DetailPage detailPage = PersonDetailed.newInstance(person, listItemIdentity);
            ConvoRenderer.get().getNavControls().goToDetail(detailPage);
        });
    }

}
