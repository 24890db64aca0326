package com.landarix.android.domain.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.landarix.android.domain.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Represents all information that should be shown to a user for a given event for when it is
 * displayed in a list in regards to given day. This is in contrast to {@link SingleEventView},
 * which tries to represent the event as whole without any notion of the context it is in.
 *
 */
public class ListEventView extends AbsEventView implements Parcelable {

    public final Calendar dayContext;
    private final boolean isDisplayAllday;
    private final Calendar contextualStartTime;
    private final Calendar contextualEndTime;

    /**
     * Times are clipped to the given day. dayContext is taken to be that day's start, since one
     * day is added to it to find the day's end.
     */
    public ListEventView(EventInfo eventInfo, Calendar dayContext) {
        super(eventInfo, false);
        this.dayContext = dayContext;
        contextualStartTime = CalendarUtils.getInstanceStart(eventInfo, false);
        contextualEndTime = CalendarUtils.getInstanceEnd(eventInfo, false);

        // An event that began at or before this day's start shows this day's start as its start.
        // Only one end is clipped: when the start is clipped, the end is left as it is.
        if (contextualStartTime.getTimeInMillis() <= dayContext.getTimeInMillis()) {
            contextualStartTime.setTimeInMillis(dayContext.getTimeInMillis());
        } else if (contextualEndTime.getTimeInMillis() >= dayContext.getTimeInMillis() + DateUtils.DAY_IN_MILLIS) {
            // The end is moved to 23:59:00 on this day, not to the next midnight, so the all-day
            // test below fails for an event clipped this way.
            contextualEndTime.setTimeInMillis(dayContext.getTimeInMillis());
            contextualEndTime.set(Calendar.HOUR_OF_DAY, 23);
            contextualEndTime.set(Calendar.MINUTE, 59);
            contextualEndTime.set(Calendar.SECOND, 0);
        }

        // All-day here means the event covers this whole day: it starts at or before the day's
        // start and ends at least one day after it.
        isDisplayAllday = contextualStartTime.getTimeInMillis() <= dayContext.getTimeInMillis() &&
                contextualEndTime.getTimeInMillis() >= dayContext.getTimeInMillis()
                        + DateUtils.DAY_IN_MILLIS;
    }

    @Override
    public String toString() {
        return "ListEventView{" +
                "dayContext=" + dayContext +
                ", isDisplayAllday=" + isDisplayAllday +
                ", contextualStartTime=" + contextualStartTime +
                ", contextualEndTime=" + contextualEndTime +
                ", eventInfo=" + eventInfo +
                ", isMultiday=" + isMultiday +
                ", multidayCount=" + multidayCount +
                '}';
    }

    @Override
    public boolean isDisplayAllday() {
        return isDisplayAllday;
    }

    @Override
    public boolean isDisplayMultiDay() {
        return isMultiday();
    }

    /**
     * Whether the event an all day event OR multiday event.
     * @return whether the event an all day event or multiday event.
     */
    public boolean isDisplayAllOrMultiDay() {
        return isDisplayAllday || isMultiday;
    }

    @Override
    public Calendar getContextualStartTime() {
        return contextualStartTime;
    }

    @Override
    public Calendar getContextualEndTime() {
        return contextualEndTime;
    }

    /**
     *
     * @return a representation of the information of this event, without any contextual notions, so
     * the information can be shown as a whole without context.
     */
    public SingleEventView toSingleEventView() {
        return new SingleEventView(eventInfo, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Only the event and the day are written. The contextual times are worked out again by the
        // constructor when the object is read back.
        dest.writeParcelable(HoundParcels.wrap(eventInfo), i);
        dest.writeLong(dayContext.getTimeInMillis());
        dest.writeString(dayContext.getTimeZone().getID());
    }

    public static final Creator<ListEventView> CREATOR = new Creator<ListEventView>() {

        @Override
        public ListEventView createFromParcel(Parcel source) {
            EventInfo eventInfo = (EventInfo) HoundParcels.unwrap(source.readParcelable(
                            EventInfo.class.getClassLoader())
            );

            Calendar dayContext = Calendar.getInstance();
            dayContext.setTimeInMillis(source.readLong());
            // The zone is set after the millis, so the same instant is kept and only the fields
            // are shown in the restored zone.
            dayContext.setTimeZone(TimeZone.getTimeZone(source.readString()));
            return new ListEventView(eventInfo, dayContext);
        }

        @Override
        public ListEventView[] newArray(int size) {
            return new ListEventView[size];
        }
    };

}
