/*
 * Shows a confirmation row for an alarm-setting command. The first time a given AlarmSet is bound,
 * it also asks the clock app to create each alarm in it, half a second apart. The row shows only
 * the first alarm's days and time, logs a display event, and on tap logs again and opens the alarm
 * app. A static weak set shared by all holders records handled sets, so rebinding while scrolling
 * does not set the alarms twice.
 */
package com.landarix.android.two.viewholder.alarm;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.landarix.android.app.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.logger.Logger;
import com.landarix.android.logger.LoggerHelper;
import com.landarix.android.logger.nav.ScreenInfo;
import com.landarix.android.two.resolver.identity.CommandIdentity;
import com.landarix.android.two.viewholder.ResponseVh;
import com.landarix.core.two.alarm.Alarm;
import com.landarix.core.two.alarm.AlarmSet;
import com.miderio.android.utils.view.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

public class AlarmSetVh extends ResponseVh<AlarmSet, CommandIdentity> {
    /**
     * Gap between successive set-alarm intents: the first goes at 0 ms, the second at 500 and the
     * third at 1000.
     */
    private static final int ALARM_STAGGER_DELAY_MS = 500;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * holder.
     */
    private final Handler handler = new Handler();
    /**
     * Membership follows AlarmSet's equals and hashCode. Weak keys let an entry vanish once
     * nothing else holds that set, after which an equal set would be posted again.
     */
    private static final Set<AlarmSet> SET_ALARM_SETS =
            Collections.newSetFromMap(new WeakHashMap<AlarmSet, Boolean>());
    private final AlarmDayView alarmView;
    private final TextView tvTime;


    public AlarmSetVh(View itemView) {
        super(itemView);
        alarmView = (AlarmDayView) itemView.findViewById(R.id.days);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);
    }


    @Override
    public void bind(AlarmSet alarmSet, CommandIdentity identity) {
        // A null or empty set skips everything, leaving the text and click listener from an
        // earlier bind on a recycled row.
        if (alarmSet != null && !alarmSet.getAlarms().isEmpty()) {
            // add returns false for a set already recorded, so its alarms are posted only once
            // however often rows are rebound.
            if (SET_ALARM_SETS.add(alarmSet)) {
                setAlarms(alarmSet.getAlarms());
            }

            Context context = HoundApplication.getInstance();
            Alarm alarm = alarmSet.getAlarms().get(0);
            alarmView.bind(alarm);

            ViewUtil.setTextViewText(tvTime, formatAlarmTime(context, alarm));
            // Position 0 is passed, so the logged count is always 1. The map is final so the click
            // listener below can reuse it.
            final ContentValues analyticsExtras = getAnalyticsMap(context, alarm, 0);

            LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.alarmItem,
                    Logger.HoundEventGroup.UiEventImpression.display,
                    null,
                    analyticsExtras,
                    getScreenInfo());

            // The listener is replaced on each bind, so a tap reports the extras of the latest
            // bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoggerHelper.logUiEvent(Logger.HoundEventGroup.UiElement.alarmItem,
                            Logger.HoundEventGroup.UiEventImpression.tap,
                            "alarms",
                            analyticsExtras,
                            getScreenInfo());
                    openAlarmApp(v.getContext());
                }
            });
        }
    }


    private void setAlarms(List<Alarm> alarmModels) {
        int delay = 0;
        for (Alarm alarm : alarmModels) {
            // Posts are never cancelled; bind skips a set that any holder has already posted.
            handler.postDelayed(createAlarmSetRunnable(alarm), delay);
            delay += ALARM_STAGGER_DELAY_MS;
        }
    }


    private Runnable createAlarmSetRunnable(final Alarm alarm) {
        return new Runnable() {
            @Override
            public void run() {
                Context context = HoundApplication.getInstance();
                Intent setIntent = AlarmUtil.createSetIntentFromModel(alarm);
                // Starting an activity from the application context rather than an activity
                // requires FLAG_ACTIVITY_NEW_TASK.
                setIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(setIntent);
            }
        };
    }


    private ContentValues getAnalyticsMap(Context context, Alarm alarm, int position) {

        // Holds the today or tomorrow resource string, or the concatenated logging codes of the
        // alarm's days.
        String recurrence = AlarmUtil.createLoggingDayListExtra(alarm, context.getResources());
        // recurring unless the day is today or tomorrow, and only if the android version supports it
        boolean isRecurring = !recurrence.equalsIgnoreCase("Today")
                && !recurrence.equalsIgnoreCase("Tomorrow") && AlarmUtil.recurringAlarmsSupported();
        ContentValues eventMap = new ContentValues();
        eventMap.put("dayofweek", recurrence);
        eventMap.put("recurring", String.valueOf(isRecurring));
        eventMap.put("count", position + 1);

        return eventMap;
    }


    private static String formatAlarmTime(Context context, Alarm alarm) {
        Calendar calendar = AlarmUtil.createAlarmDate(alarm);
        // is24HourFormat follows the user's system setting, and Locale.US keeps the digits and
        // AM/PM marker fixed; 7:05 in the evening shows as 19:05 or 7:05 PM.
        return DateFormat.is24HourFormat(context)
                ? new SimpleDateFormat("HH:mm", Locale.US).format(calendar.getTime())
                : new SimpleDateFormat("h:mm a", Locale.US).format(calendar.getTime());
    }


    private void openAlarmApp(Context context) {
        // Fully qualified because another AlarmUtil sits in this package.
        Intent openAlarmAppIntent = com.landarix.android.vertical.alarm.util.AlarmUtil.createOpenAlarmAppIntent();
        context.startActivity(openAlarmAppIntent);
    }


    private ScreenInfo getScreenInfo() {
        // Built fresh for each log call, so the orientation is read at the moment of the event.
        return new ScreenInfo.Builder()
                .uid(ScreenInfo.getUid())
                .name(Logger.HoundEventGroup.PageName.conversation)
                .contentType(null)
                .subContentType(null)
                .screenOrientation(HoundApplication.getInstance())
                .build();
    }
}
