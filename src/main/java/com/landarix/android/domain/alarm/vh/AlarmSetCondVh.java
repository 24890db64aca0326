/*
 * Condensed card for an alarm set. It shows up to a configured number of alarm rows and offers a
 * See More fixture when the set has more alarms than rows. The rows are built once at construction
 * from config, so bind only rebinds them and toggles their visibility, and reset clears every row.
 * Tapping the card opens the alarm app, while See More opens the detail response for the command
 * identity.
 */
package com.landarix.android.domain.alarm.vh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.domain.alarm.vh.view.AlarmRowView;
import com.landarix.android.two.detail.DetailPageNavigatorKt;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.android.two.viewholder.fixtures.SeeMore;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmSet;

import java.util.ArrayList;
import java.util.List;

public class AlarmSetCondVh extends ResponseVh<AlarmSet, CommandIdentity> implements SeeMore<AlarmSet, CommandIdentity> {

    /**
     * Its length is fixed here and is also the cut-off that isSeeMoreEnabled checks.
     */
    private final AlarmRowView[] rowViews;

    public AlarmSetCondVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        ViewGroup alarmRowsContainer = itemView.findViewById(R.id.alarm_cond_container);

        // Create a set of views sized off of the displayable number of alarms.
        rowViews = new AlarmRowView[HoundApplication.getGraph().getConfig().getNumberOfSearchListItemsToDisplay()];

        // Rows are added to the container in order, so row i displays the set's alarm at index i.
        for (int i=0; i<rowViews.length; i++) {
            AlarmRowView rowView = new AlarmRowView(parent.getContext());
            alarmRowsContainer.addView(rowView);
            rowViews[i] = rowView;
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmUtil.openAlarmApp(v.getContext());
            }
        };

        // The card listener is set once in the constructor; reset does not clear it, so it stays
        // across rebinds.
        itemView.setOnClickListener(onClickListener);
    }

    @Override
    public void reset() {
        super.reset();

        for (AlarmRowView alarmRowView : rowViews) {
            alarmRowView.reset();
        }
    }

    @Override
    public void bind(AlarmSet alarmSet, CommandIdentity commandIdentity) {
        super.bind(alarmSet, commandIdentity);

        // Copying into a fresh list lets a null set act as an empty one, which hides every row.
        List<Alarm> alarms = new ArrayList<>();
        if (alarmSet != null) {
            alarms.addAll(alarmSet.getAlarms());
        }

        final int numAlarms = alarms.size();

        for (int i=0; i<rowViews.length; i++) {
            final AlarmRowView alarmRowView = rowViews[i];
            // Rows past the alarm count are GONE; with 3 rows and 2 alarms, rows 0 and 1 show and
            // row 2 hides; with 5 alarms only the first 3 show.
            if (i < numAlarms) {
                Alarm alarm = alarms.get(i);
                alarmRowView.bind(alarm);
                alarmRowView.setVisibility(View.VISIBLE);
            } else {
                alarmRowView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public FixtureType[] getFixtures() {
        return new FixtureType[]{FixtureType.SeeMore};
    }

    @Override
    public boolean isSeeMoreEnabled(AlarmSet alarmSet) {
        // True only when alarms are cut off: with 3 rows, 4 alarms enable See More and 3 do not.
        return alarmSet != null && alarmSet.getAlarms().size() > rowViews.length;
    }

    @Override
    public String getSeeMoreDisplayText(AlarmSet alarmSet) {
        // The text comes from the application context and is the same for every alarm set.
        Context context = HoundApplication.getGraph().getContext();
        return context.getResources().getString(R.string.fixture_see_more);
    }

    /**
     * Opens the detail page for this command.
     */
    @Override
    public View.OnClickListener getSeeMoreClickListener(final CommandIdentity identity, AlarmSet entry) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches the detail page for the identity captured when the listener was
                // created; the entry argument is not used.
                DetailPageNavigatorKt.launchDetailResponse(identity);
            }
        };
    }
}
