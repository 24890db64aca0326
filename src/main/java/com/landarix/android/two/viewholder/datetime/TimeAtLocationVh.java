/*
 * Renders a TimeInLocationModel as a vertical list, one TimeAtLocationView per destination
 * location and time, added to a container that TimeAtLocationVh_ViewBinding fills. bind() builds a
 * new child view for each entry and appends it. reset() removes every child, so a holder that is
 * reused starts empty before its next bind().
 */
package com.landarix.android.two.viewholder.datetime;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.nugget.dateandtime.LocationAndTime;
import com.landarix.core.two.datetime.TimeInLocationModel;

import java.util.List;

public class TimeAtLocationVh extends ResponseVh<TimeInLocationModel, ResultIdentity> {

    @BindView(R.id.time_and_location_container)
    LinearLayout timeAndLocationContainer;

    public TimeAtLocationVh(final ViewGroup parent, final int dataPosition) {
        super(parent, dataPosition);
        ButterKnife.bind(TimeAtLocationVh.this, itemView);
    }

    @Override
    public void reset() {
        super.reset();
        // Each bind() appends fresh child views and never reuses old ones. Without this removal, a
        // recycled holder would show the previous result's rows above the new ones.
        timeAndLocationContainer.removeAllViews();
    }

    @Override
    public void bind(final TimeInLocationModel timeInLocation, final ResultIdentity identity) {
        super.bind(timeInLocation, identity);

        // A null model, a null list or an empty list leaves the container empty, as reset() left
        // it.
        if (null == timeInLocation || null == timeInLocation.getDestinationLocationsAndTimes() || timeInLocation.getDestinationLocationsAndTimes().isEmpty()) {
            return;
        }

        final List<LocationAndTime> locationAndTimeList = timeInLocation.getDestinationLocationsAndTimes();

        final Context context = itemView.getContext();

        // Rows follow list order; for example, two entries give two stacked rows.
        for (LocationAndTime locationAndTime : locationAndTimeList) {
            final TimeAtLocationView timeAndLocationView = new TimeAtLocationView(context);
            timeAndLocationView.bind(locationAndTime);
            timeAndLocationContainer.addView(timeAndLocationView);
        }
    }
}
