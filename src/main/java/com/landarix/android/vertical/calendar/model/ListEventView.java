/*
 * Presents one event as it appears inside a single day of a list: it clips the instance's start or
 * end to that day and decides whether to draw the event as all-day. The day is carried as
 * dayContext and treated as the start of that day. Its millis and zone ID go into the parcel, so
 * the constructor can rebuild the clipped times after unparceling.
 */
package com.landarix.android.vertical.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.landarix.android.vertical.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Calendar;
import java.util.TimeZone;

import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.SECOND;

public class ListEventView extends AbsEventView implements Parcelable {

    public static final Creator<ListEventView> CREATOR = new Creator<ListEventView>() {
        @Override
        public ListEventView createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes, then rebuilds through the constructor, so
            // the contextual times are recomputed rather than stored.
            EventInfo eventInfo = (EventInfo) HoundParcels.unwrap(in.readParcelable(EventInfo.class.getClassLoader()));
            Calendar dayContext = Calendar.getInstance();
            dayContext.setTimeInMillis(in.readLong());
            dayContext.setTimeZone(TimeZone.getTimeZone(in.readString()));
            return new ListEventView(eventInfo, dayContext);
        }

        @Override
        public ListEventView[] newArray(int size) {
            return new ListEventView[size];
        }
    };

    private final Calendar contextualStartTime;
    private final Calendar contextualEndTime;
    private final boolean isDisplayAllday;
    private final Calendar dayContext;

    public ListEventView(EventInfo eventInfo, Calendar dayContext) {
        super(eventInfo, false);
        this.dayContext = dayContext;
        contextualStartTime = CalendarUtils.getInstanceStart(eventInfo, false);
        contextualEndTime = CalendarUtils.getInstanceEnd(eventInfo, false);
        // Only one clip runs: an event starting at or before the day start is moved to begin at
        // it; otherwise, one ending at or after the next day start is cut back. An event that
        // starts earlier and ends later keeps its original end.
        if (contextualStartTime.getTimeInMillis() <= dayContext.getTimeInMillis()) {
            contextualStartTime.setTimeInMillis(dayContext.getTimeInMillis());
        } else if (contextualEndTime.getTimeInMillis() >= dayContext.getTimeInMillis() + DateUtils.DAY_IN_MILLIS) {
            // The end becomes 23:59:00 on the day, with the fields set in contextualEndTime's own
            // time zone after it takes the day-start instant.
            contextualEndTime.setTimeInMillis(dayContext.getTimeInMillis());
            contextualEndTime.set(HOUR_OF_DAY, 23);
            contextualEndTime.set(MINUTE, 59);
            contextualEndTime.set(SECOND, 0);
        }
        // Trace with day start D: an event from D-2h to D+30h gets start D and keeps end D+30h, so
        // it shows all-day; one from D+20h to D+30h is clipped to 23:59 and does not, since its
        // start is after D.
        isDisplayAllday = (contextualStartTime.getTimeInMillis() <= dayContext.getTimeInMillis()
                && contextualEndTime.getTimeInMillis() >= dayContext.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
    }

    public boolean isDisplayAllday() {
        return isDisplayAllday;
    }

    /**
     * Uses the base class's value, computed from the whole instance rather than the clipped times.
     */
    public boolean isDisplayMultiDay() {
        return isMultiday();
    }

    public Calendar getContextualStartTime() {
        return contextualStartTime;
    }

    public Calendar getContextualEndTime() {
        return contextualEndTime;
    }

    /**
     * Drops the day context and rebuilds from the same EventInfo with isCreate false, so the
     * result shows the full instance times.
     */
    public SingleEventView toSingleEventView() {
        return new SingleEventView(eventInfo, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order must match CREATOR: the wrapped EventInfo, then the day-start millis, then the
        // zone ID.
        parcel.writeParcelable(HoundParcels.wrap(eventInfo), flags);
        parcel.writeLong(dayContext.getTimeInMillis());
        parcel.writeString(dayContext.getTimeZone().getID());
    }
}
