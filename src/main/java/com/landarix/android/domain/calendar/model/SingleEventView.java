/*
 * Presents an event as a whole, without a day context, either for display or for an event being
 * created. Its start and end come from CalendarUtils using the create flag, and the constructor
 * decides once whether the event shows as all-day. A Parcel carries only the wrapped EventInfo and
 * that flag, and reading runs the constructor again, so every derived value is recomputed.
 */
package com.landarix.android.domain.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.landarix.android.domain.calendar.util.CalendarUtils;
import com.landarix.android.vertical.common.parcel.HoundParcels;

import java.util.Calendar;

/**
 * Represents all information that should be shown to a user for a given event. This is in contrast
 * to {@link ListEventView}, which tries to represent the event in regards to an associated day, and
 * will therefore vary in terms of presentation based on that context.
 *
 */
public class SingleEventView extends AbsEventView implements Parcelable {

    private final boolean isDisplayAllday;
    private final Calendar contextualStartTime;
    private final Calendar contextualEndTime;
    /**
     * This is kept only so writeToParcel can write it; the constructor has already used it.
     */
    private final boolean isCreateEvent;

    public SingleEventView(EventInfo eventInfo, boolean isCreateEvent) {
        super(eventInfo, isCreateEvent);
        this.isCreateEvent = isCreateEvent;
        contextualStartTime = CalendarUtils.getInstanceStart(eventInfo, isCreateEvent);
        contextualEndTime = CalendarUtils.getInstanceEnd(eventInfo, isCreateEvent);

        long duration = contextualEndTime.getTimeInMillis() -
                contextualStartTime.getTimeInMillis();
        // Only hour, minute and second are tested; milliseconds are not.
        boolean startsAtMidnight = contextualStartTime.get(Calendar.HOUR_OF_DAY) == 0 &&
                contextualStartTime.get(Calendar.MINUTE) == 0 &&
                contextualStartTime.get(Calendar.SECOND) == 0;

        if (eventInfo.isAllDay) {
            isDisplayAllday = true;
        } else {
            // An event not flagged all-day still shows as all-day when it covers exactly one day
            // from midnight. For example, 00:00:00 to the next 00:00:00 gives 86,400,000 ms, which
            // equals DAY_IN_MILLIS, while 00:00 to 23:59 does not.
            isDisplayAllday = startsAtMidnight && (duration == DateUtils.DAY_IN_MILLIS);
        }
    }

    @Override
    public boolean isDisplayAllday() {
        return isDisplayAllday;
    }

    @Override
    public boolean isDisplayMultiDay() {
        // This is always false here, whatever the event's span; isMultiday() from the base class
        // still reports the span.
        return false;
    }

    @Override
    public Calendar getContextualStartTime() {
        return contextualStartTime;
    }

    @Override
    public Calendar getContextualEndTime() {
        return contextualEndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(HoundParcels.wrap(eventInfo), flags);
        // The boolean is written as an int, 1 for true, and the reader treats only 1 as true.
        dest.writeInt(isCreateEvent ? 1 : 0);
    }

    public static final Creator<SingleEventView> CREATOR = new Creator<SingleEventView>() {

        @Override
        public SingleEventView createFromParcel(Parcel source) {
            EventInfo eventInfo = (EventInfo) HoundParcels.unwrap(source.readParcelable(
                            EventInfo.class.getClassLoader())
            );

            boolean isCreateEvent = source.readInt() == 1;
            return new SingleEventView(eventInfo, isCreateEvent);
        }

        @Override
        public SingleEventView[] newArray(int size) {
            return new SingleEventView[size];
        }
    };

}
