/*
 * Event view for one day of a list. It clips the instance's start and end to the given day and
 * decides whether the event covers that whole day. The constructor reads instance times through
 * CalendarUtils without the create-event flag. The parcel holds only the wrapped EventInfo and the
 * day's millis and zone, so unparceling recomputes the clipped times. toSingleEventView builds a
 * detail view from the same EventInfo.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.landarix.android.two.resolver.appnative.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Calendar;
import java.util.TimeZone;

public class ListEventView extends AbsEventView implements Parcelable {
    /**
     * Treated as the start of the listed day: the comparisons below use its millis, and its millis
     * plus DAY_IN_MILLIS as the next day's start.
     */
    private final Calendar dayContext;
    private final Calendar contextualStartTime;
    private final Calendar contextualEndTime;
    private final boolean isDisplayAllday;

    public ListEventView(EventInfo eventInfo, Calendar dayContext) {
        super(eventInfo, false);

        this.dayContext = dayContext;

        contextualStartTime = CalendarUtils.getInstanceStart(eventInfo, false);

        contextualEndTime = CalendarUtils.getInstanceEnd(eventInfo, false);

        // Only one side is clipped. A start at or before the day start moves to the day start, and
        // the end is left unchanged even if it runs past the day. Otherwise, an end at or after
        // the next day's start is pulled back into the context day.
        if (contextualStartTime.getTimeInMillis() <= dayContext.getTimeInMillis()) {
            contextualStartTime.setTimeInMillis(dayContext.getTimeInMillis());
        } else if (contextualEndTime.getTimeInMillis() >= dayContext.getTimeInMillis() + DateUtils.DAY_IN_MILLIS) {
            contextualEndTime.setTimeInMillis(dayContext.getTimeInMillis());
            // Fields are set after copying the day's millis, which yields 23:59:00 on the context
            // day, keeping the day context's milliseconds.
            contextualEndTime.set(Calendar.HOUR_OF_DAY, 23);
            contextualEndTime.set(Calendar.MINUTE, 59);
            contextualEndTime.set(Calendar.SECOND, 0);
        }

        // True when the clipped span reaches from the day start to at least the next day's start.
        // For day context 00:00 on the 5th and an event from 20:00 on the 4th to 02:00 on the 7th,
        // the start clips to 00:00 on the 5th and the end stays put, so the result is true. An
        // event starting 10:00 on the 5th gives false.
        isDisplayAllday = contextualStartTime.getTimeInMillis() <= dayContext.getTimeInMillis()
                && contextualEndTime.getTimeInMillis() >= dayContext.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;

    }

    @Override
    public boolean isDisplayAllday() {
        return isDisplayAllday;
    }

    @Override
    public boolean isDisplayMultiDay() {
        // Multi-day display follows the base class's date-based flag.
        return isMultiday();
    }

    @Override
    public Calendar getContextualStartTime() {
        return contextualStartTime;
    }

    @Override
    public Calendar getContextualEndTime() {
        return contextualEndTime;
    }

    public static final Creator<ListEventView> CREATOR = new Creator<ListEventView>() {
        @Override
        public ListEventView createFromParcel(Parcel parcel) {
            EventInfo eventInfo = HoundParcels.unwrap(parcel.readParcelable(EventInfo.class.getClassLoader()));
            Calendar dayContext = Calendar.getInstance();
            dayContext.setTimeInMillis(parcel.readLong());
            dayContext.setTimeZone(TimeZone.getTimeZone(parcel.readString()));

            // Goes through the public constructor, so the clipped times are recalculated rather
            // than read back.
            return new ListEventView(eventInfo, dayContext);
        }

        @Override
        public ListEventView[] newArray(int size) {
            return new ListEventView[size];
        }
    };

    public SingleEventView toSingleEventView() {
        return new SingleEventView(eventInfo, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(HoundParcels.wrap(eventInfo), i);
        // The day context is written as millis followed by zone ID, matching the read order in
        // CREATOR.
        parcel.writeLong(dayContext.getTimeInMillis());
        parcel.writeString(dayContext.getTimeZone().getID());
    }
}
