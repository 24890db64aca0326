/*
 * Shows one person as a row and turns taps on its two interactor views into page navigation. On
 * bind, it fills the holder from the person taken at construction and records the holder's first
 * and second interactor views. onItemClickHandled then compares the clicked view by identity
 * against these two. A match opens either the about page or the awards page through a page
 * transaction; any other view is not consumed.
 */
package com.landarix.android.vertical.information.delegate.ent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.ent.PersonAboutPage;
import com.landarix.android.vertical.ent.PersonAwardsPage;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.delegate.NuggetDelegate;
import com.landarix.android.vertical.information.viewholder.ent.PersonNuggetVh;
import com.landarix.core.model.ent.Person;
import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.nugget.ent.ShowPeopleNugget;

public class PersonNuggetDelegate implements NuggetDelegate<PersonNuggetVh, ShowPeopleNugget> {

    private int nuggetIndex;
    /**
     * Fixed at construction from the request data; the nugget passed at bind time is not read.
     */
    private Person person;
    private VerticalCallbacks verticalCallbacks;
    /**
     * Overwritten on each bind with interactor 0 of the holder. Only the most recently bound
     * holder's views are kept, so a click on an earlier holder's view does not match.
     */
    private View aboutView;
    /**
     * Interactor 1 of the most recently bound holder, handled the same way as aboutView.
     */
    private View awardsView;

    public PersonNuggetDelegate(int nuggetIndex,
                                RequestedPersonData requestedPersonData,
                                VerticalCallbacks verticalCallbacks) {
        this.nuggetIndex = nuggetIndex;
        this.person = requestedPersonData.getPerson();
        this.verticalCallbacks = verticalCallbacks;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType,
                                                          RvContentFurnishings rvContentFurnishings) {
        // Plain inflateView with no card frame, matching the other entertainment delegates.
        final View view = RvViewInflater.inflateView(R.layout.nugget_ent_person_rv_item, parent);
        return new PersonNuggetVh(view, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(PersonNuggetVh holder,
                                 ShowPeopleNugget nugget,
                                 InfoNuggetRvAdapter rvAdapter,
                                 Bundle savedInstanceState) {
        // The holder must expose at least two interactor views, or reading index 1 throws.
        holder.bind(holder.itemView, person);
        aboutView = holder.getInteractors()[0];
        awardsView = holder.getInteractors()[1];
    }

    @Override
    public int getItemViewType() {
        return InfoNuggetViewType.PERSON;
    }

    @Override
    public String getSubNuggetKind() {
        return "EntertainmentPersonCommand";
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter parent) {

    }

    @Override
    public void onSaveOutState(Bundle savedInstanceState) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        // Reference comparison: the clicked view must be the very instance recorded at the last
        // bind.
        if (view == aboutView) {
            // Opens the about page for this person through a page transaction from the vertical
            // callbacks, then commits it.
            verticalCallbacks.beginPageTransaction()
                    .setPage(PersonAboutPage.newInstance(person))
                    .commit();
        } else if (view == awardsView) {
            // The awards page is built from the person's full name and awards list, not from the
            // Person object.
            verticalCallbacks.beginPageTransaction()
                    .setPage(PersonAwardsPage.newInstance(person.getFullName(), person.getAwards()))
                    .commit();
        } else {
            return false;
        }

        // Reached only after one of the two page transactions has been committed.
        return true;
    }

}
