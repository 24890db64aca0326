/*
 * Conversation view holder that lists one TimeAtLocationView per destination in a
 * TimeInLocationModel. The constructor finds the container in the holder's layout, and bind only
 * appends a fresh row for each destination. The container must therefore be emptied by reset
 * before the holder is bound again.
 */
package com.landarix.android.domain.datetime.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.landarix.android.R;
import com.landarix.android.domain.datetime.view.TimeAtLocationView;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.model.nugget.dateandtime.LocationAndTime;
import com.landarix.core.two.datetime.TimeInLocationModel;

import java.util.List;

public class TimeAtLocationVh extends ResponseVh<TimeInLocationModel, ResultIdentity> {

    LinearLayout timeAndLocationContainer;

    public TimeAtLocationVh(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);
        timeAndLocationContainer = itemView.findViewById(R.id.time_and_location_container);
    }

    @Override
    public void reset() {
        super.reset();
        timeAndLocationContainer.removeAllViews();
    }

    @Override
    public void bind(TimeInLocationModel model, ResultIdentity identity) {
        super.bind(model, identity);

        // A null model, null list or empty list adds nothing, leaving the container as reset left
        // it; with three destinations, three rows are added in list order.
        if (model != null && model.getDestinationLocationsAndTimes() != null && !model.getDestinationLocationsAndTimes().isEmpty()) {
            List<LocationAndTime> locationAndTimes = model.getDestinationLocationsAndTimes();
            Context context = itemView.getContext();

            for (LocationAndTime locationAndTime : locationAndTimes) {
                TimeAtLocationView timeAtLocationView = new TimeAtLocationView(context);
                timeAtLocationView.bind(locationAndTime);
                timeAndLocationContainer.addView(timeAtLocationView);
            }
        }

    }
}
