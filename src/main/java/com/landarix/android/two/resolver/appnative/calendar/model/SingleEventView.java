/*
 * Detail view of one event instance. It keeps the full instance start and end from CalendarUtils,
 * unclipped, and never reports multi-day display. The create-event flag goes both to the base
 * class and to the instance-time lookups. It is parceled with the wrapped EventInfo, so the view
 * can be rebuilt through the constructor.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Calendar;

public class SingleEventView extends AbsEventView implements Parcelable {

    private final boolean isCreateEvent;
    private final Calendar contextualStartTime;
    private final Calendar contextualEndTime;
    private final boolean isDisplayAllday;

    public SingleEventView(EventInfo eventInfo, boolean isCreateEvent) {
        super(eventInfo, isCreateEvent);

        this.isCreateEvent = isCreateEvent;

        contextualStartTime = CalendarUtils.getInstanceStart(eventInfo, isCreateEvent);

        contextualEndTime = CalendarUtils.getInstanceEnd(eventInfo, isCreateEvent);

        // Duration in milliseconds, compared below against exactly one DAY_IN_MILLIS.
        long duration = contextualEndTime.getTimeInMillis() - contextualStartTime.getTimeInMillis();

        boolean isDefaultTiming = contextualStartTime.get(Calendar.HOUR_OF_DAY) == 0
                && contextualStartTime.get(Calendar.MINUTE) == 0
                && contextualStartTime.get(Calendar.SECOND) == 0;

        // The EventInfo all-day flag takes precedence. Otherwise, a timed event that starts at
        // 00:00:00 and lasts exactly 24 hours displays as all day: 00:00 on the 5th to 00:00 on
        // the 6th qualifies, while 00:00 to 23:59 does not.
        if (eventInfo.isAllDay()) {
            this.isDisplayAllday = true;
        } else {
            this.isDisplayAllday = isDefaultTiming
                    && duration == DateUtils.DAY_IN_MILLIS;
        }
    }

    @Override
    public boolean isDisplayAllday() {
        return this.isDisplayAllday;
    }

    @Override
    public boolean isDisplayMultiDay() {
        return false;
    }

    @Override
    public Calendar getContextualStartTime() {
        return this.contextualStartTime;
    }

    @Override
    public Calendar getContextualEndTime() {
        return this.contextualEndTime;
    }

    /**
     * Returns the raw integer held by EventInfo, not an AccessLevel.
     */
    public int getCalendarAccessLevel(){
        return this.eventInfo.getCalendarAccessLevel();
    }

    public static final Creator<SingleEventView> CREATOR = new Creator<SingleEventView>() {
        @Override
        public SingleEventView createFromParcel(Parcel parcel) {
            EventInfo eventInfo = HoundParcels.unwrap(parcel.readParcelable(EventInfo.class.getClassLoader()));
            // The flag is parceled as 1 or 0, and any other int reads back as false.
            boolean isCreateEvent = parcel.readInt() == 1;

            return new SingleEventView(eventInfo, isCreateEvent);
        }

        @Override
        public SingleEventView[] newArray(int size) {
            return new SingleEventView[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(HoundParcels.wrap(eventInfo), i);
        parcel.writeInt((isCreateEvent ? 1 : 0));
    }
}
