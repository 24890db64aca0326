/*
 * Binds a person detail row. The constructor looks up the header, about and awards views once, and
 * bind fills them from a Person, loading the header image into the given root view. bind passes
 * the holder itself to the about and awards views' button listener setters, and getInteractors
 * returns those two more buttons.
 */
package com.landarix.android.vertical.information.viewholder.ent;

import android.view.View;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.ent.util.PersonUtil;
import com.landarix.android.vertical.ent.view.PersonAboutView;
import com.landarix.android.vertical.ent.view.PersonAwardsView;
import com.landarix.android.vertical.ent.view.PersonHeaderView;
import com.landarix.core.model.ent.Person;

public class PersonNuggetVh extends ContentRvAdapter.ViewHolder {
    /**
     * Passed to awardsView.bind as the limit on awards shown.
     */
    private static final int AWARD_LIMIT = 3;
    private PersonHeaderView personHeader;
    private PersonAboutView aboutView;
    private PersonAwardsView awardsView;

    public PersonNuggetVh(View itemView, RvContentFurnishings rvContentFurnishings) {
        super(itemView, rvContentFurnishings);
        personHeader = (PersonHeaderView) itemView.findViewById(R.id.small_header);
        aboutView = (PersonAboutView) itemView.findViewById(R.id.person_about);
        awardsView = (PersonAwardsView) itemView.findViewById(R.id.person_awards);
    }

    public void bind(View rootView, Person person) {
        PersonUtil.loadHeaderImage(rootView, person, false);
        personHeader.bind(person, false);

        aboutView.bind(person);
        aboutView.setSeeMoreButtonClickListener(this);

        awardsView.bind(person, AWARD_LIMIT);
        awardsView.setSeeFullListButtonClickListener(this);
    }

    public View[] getInteractors() {
        // The about button comes first, then the awards button; both come from views found in the
        // constructor.
        return new View[]{aboutView.getMoreButton(), awardsView.getMoreButton()};
    }
}
