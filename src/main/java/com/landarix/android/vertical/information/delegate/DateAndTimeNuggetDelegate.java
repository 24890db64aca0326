/*
 * Supplies the recycler-view row for a date-and-time nugget. It inflates date_and_time_rv_item
 * into a card frame, builds a DateAndTimeNuggetVh tied to the host activity, and hands the nugget
 * to that holder on bind. Furnishings come from the builder unchanged, no click is consumed, and
 * nothing is written to the out bundle.
 */
package com.landarix.android.vertical.information.delegate;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.app.R;
import com.landarix.android.comp.VerticalCallbacks;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.android.vertical.information.InfoNuggetRvAdapter;
import com.landarix.android.vertical.information.InfoNuggetViewType;
import com.landarix.android.vertical.information.viewholder.DateAndTimeNuggetVh;
import com.landarix.core.model.nugget.dateandtime.DateAndTimeNugget;

public class DateAndTimeNuggetDelegate implements NuggetDelegate<DateAndTimeNuggetVh, DateAndTimeNugget> {

    /**
     * Retained only so that each view holder built in onCreateViewHolder can be given the host
     * activity.
     */
    private Activity hostActivity;

    /**
     * Called by NuggetDelegateProvider; of its arguments, only the host activity is kept in a
     * field.
     */
    DateAndTimeNuggetDelegate(int nuggetIndex,
                              DateAndTimeNugget nugget,
                              Activity hostActivity,
                              VerticalCallbacks verticalCallbacks) {
        this.hostActivity = hostActivity;
    }

    @Override
    public RvContentFurnishings getRvContentFurnishings(RvContentFurnishings.Builder builder) {
        return builder.build();
    }

    @Override
    public ContentRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType,
                                                          RvContentFurnishings rvContentFurnishings) {
        final View view = RvViewInflater.inflateIntoCardFrame(R.layout.date_and_time_rv_item, parent);
        // The holder receives the activity and the same furnishings object that was passed to this
        // method.
        return new DateAndTimeNuggetVh(view, hostActivity, rvContentFurnishings);
    }

    @Override
    public void onBindViewHolder(DateAndTimeNuggetVh holder,
                                 DateAndTimeNugget nugget,
                                 InfoNuggetRvAdapter nuggetRvAdapter,
                                 Bundle savedInstanceState) {
        // The last argument is true exactly when savedInstanceState is null, so the holder can
        // tell a bind with no saved bundle from one with a bundle. The holder is also passed to
        // its own bind method as an argument.
        holder.bind(nugget, holder, savedInstanceState == null);
    }

    @Override
    public int getItemViewType() {
        // View type for this nugget. It must stay distinct from the other delegates' values (MOVIE,
        // PERSON, THEATER, UNIT_CONVERSION, WEB_SEARCH), or rows of different kinds could share
        // view holders.
        return InfoNuggetViewType.DATE_AND_TIME;
    }

    @Override
    public String getSubNuggetKind() {
        // Null because this row has no sub-kind name, whereas the movie, person and theater
        // delegates return a command string here.
        return null;
    }

    @Override
    public void onGetContentRvAdapter(ContentRvAdapter parent) {

    }

    @Override
    public void onSaveOutState(Bundle savedInstanceState) {

    }

    @Override
    public boolean onItemClickHandled(View view, int position) {
        // Returns false, so no click on this row is consumed by the delegate.
        return false;
    }

}
