/*
 * RecyclerView adapter that renders one row per alarm, each with an AlarmDayView bound to the
 * alarm and a time string in the device's 12- or 24-hour style. Rows are inflated into a frame
 * through RvViewInflater and wrapped in a ViewHolder that looks up the day view and the time text
 * once. Binding also builds an analytics ContentValues map for the row and sets a click listener
 * that opens the clock app.
 */
package com.landarix.android.vertical.alarm;

import android.content.ContentValues;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.vertical.alarm.util.AlarmUtil;
import com.landarix.android.vertical.alarm.view.AlarmDayView;
import com.landarix.android.vertical.common.recyclerview.ContentRvAdapter;
import com.landarix.android.vertical.common.recyclerview.RvViewInflater;
import com.landarix.android.vertical.common.recyclerview.furnishings.RvContentFurnishings;
import com.landarix.core.model.alarm.Alarm;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AlarmSetContentAdapter extends ContentRvAdapter<AlarmSetContentAdapter.ViewHolder> {
    private List<Alarm> alarms;
    private ScreenInfo screenInfo;

    public AlarmSetContentAdapter(
            RvContentFurnishings rvContentFurnishings,
            List<Alarm> alarms,
            ScreenInfo screenInfo
    ) {
        super(rvContentFurnishings);
        this.alarms = alarms;
        this.screenInfo = screenInfo;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder, which indexes the list
        // directly, from being called at all.
        return alarms == null ? 0 : alarms.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = RvViewInflater.inflateIntoFrame(R.layout.v_alarm_set_alarm_row, parent);
        return new ViewHolder(v, getFurnishings());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Context context = holder.itemView.getContext();

        Alarm alarm = alarms.get(position);
        holder.alarmView.bind(alarm);

        ViewUtil.setTextViewText(holder.tvTime, formatAlarmTime(context, alarm));

        getAnalyticsMap(context, alarm, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlarmApp(v.getContext());
            }
        });
    }

    /**
     * recurring is false only when the day text is Today or Tomorrow, in any case; any other text,
     * such as a list of weekdays, counts as recurring. count is one-based, so position 0 stores 1.
     */
    private ContentValues getAnalyticsMap(Context context, Alarm alarm, int position) {
        final String dayOfWeek = AlarmUtil.createLoggingDayListExtra(alarm, context.getResources());
        final boolean recurring = !dayOfWeek.equalsIgnoreCase("Today") &&
                                            !dayOfWeek.equalsIgnoreCase("Tomorrow");
        ContentValues v = new ContentValues();
        v.put("dayofweek", dayOfWeek);
        v.put("recurring", String.valueOf(recurring));
        v.put("count", position + 1);
        return v;
    }

    public static class ViewHolder extends ContentRvAdapter.ViewHolder {
        final AlarmDayView alarmView;
        final TextView tvTime;

        public ViewHolder(View v, RvContentFurnishings furnishings) {
            super(v, furnishings);

            // The casts assume the row layout holds an AlarmDayView under days and a TextView
            // under tv_time.
            this.alarmView = (AlarmDayView) v.findViewById(R.id.days);
            this.tvTime = (TextView) v.findViewById(R.id.tv_time);
        }
    }

    /**
     * Both patterns use Locale.US, so the AM/PM marker stays in English whatever the device
     * locale; an alarm at 7:05 in the evening prints as 19:05 or 7:05 PM.
     */
    private static String formatAlarmTime(Context context, Alarm alarm) {
        Calendar calendar = AlarmUtil.createAlarmDate(alarm);
        if (DateFormat.is24HourFormat(context)) {
            return new SimpleDateFormat("HH:mm", Locale.US).format(calendar.getTime());
        }
        return new SimpleDateFormat("h:mm a", Locale.US).format(calendar.getTime());
    }

    private void openAlarmApp(Context context) {
        context.startActivity(AlarmUtil.createOpenAlarmAppIntent());
    }
}
