/*
 * Shows one alarm of a set as a list row: its days in AlarmDayView and its time in the device's
 * 12- or 24-hour format, and a tap opens the alarm app. reset clears the time text and the day
 * view so that bind starts from a blank row.
 */
package com.landarix.android.domain.alarm.vh;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.R;
import com.landarix.android.domain.alarm.vh.view.AlarmDayView;
import com.landarix.android.two.resolver.identity.ListItemIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.alarm.Alarm;
import com.miderio.android.utils.view.ViewUtil;

/**
 * Represents a "list" entry for an alarm given an alarm entry as input.
 *
 */
public class AlarmListItemVh extends ResponseVh<Alarm, ListItemIdentity> {

    private final AlarmDayView alarmView;
    private final TextView alarmTime;

    public AlarmListItemVh(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        // Both views are looked up once here, so the given layout must contain the days and time
        // ids.
        this.alarmView = itemView.findViewById(R.id.days);
        this.alarmTime = itemView.findViewById(R.id.time);
    }

    @Override
    public void reset() {
        super.reset();

        alarmTime.setText("");
        alarmView.reset();
    }

    @Override
    public void bind(Alarm alarm, ListItemIdentity listItemIdentity) {
        super.bind(alarm, listItemIdentity);

        // With a null alarm the base bind still runs, but the days, time and click listener are
        // left as reset set them.
        if (alarm == null) {
            return;
        }

        final Context context = itemView.getContext();

        View.OnClickListener showAlarmsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlarmUtil.openAlarmApp(v.getContext());
            }
        };

        alarmView.bind(alarm);
        // formatAlarmTime picks "HH:mm" or "h:mm a" from the device setting; an alarm at 19:05
        // shows "19:05" in 24-hour mode and "7:05 PM" otherwise.
        ViewUtil.setTextViewText(alarmTime, AlarmUtil.formatAlarmTime(context, alarm));
        itemView.setOnClickListener(showAlarmsListener);
    }
}
