/*
 * Groups the list views of events shown for one day, each keyed to the EventInfo it was built
 * from, together with the calendar marking that day's start. The map is a LinkedHashMap, so
 * iteration follows insertion order. writeToParcel writes the keys and the values as two lists
 * taken from that map, and the Parcel constructor rebuilds the map by pairing the two lists by
 * index.
 */
package com.landarix.android.domain.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

public class EventDayGroup implements Parcelable {

    /**
     * The Parcel constructor fills this initial map, while the public constructor replaces it with
     * the caller's map as given, without copying it.
     */
    private LinkedHashMap<ListEventView, EventInfo> eventViewsMapped = new LinkedHashMap<ListEventView, EventInfo>();
    private final Calendar dayStartCalendar;

    public EventDayGroup(LinkedHashMap<ListEventView, EventInfo> eventViewsMapped, Calendar dayStartCalendar) {
        this.eventViewsMapped = eventViewsMapped;
        this.dayStartCalendar = dayStartCalendar;
    }

    /**
     * Returns a new list of the keys in insertion order, so changing the list leaves the map
     * untouched, unlike the map getter below.
     */
    public List<ListEventView> getEventViews() {
        return new ArrayList<>(eventViewsMapped.keySet());
    }

    public LinkedHashMap<ListEventView, EventInfo> getEventViewsMappedEventInfo() {
        return eventViewsMapped;
    }

    public Calendar getDayStartCalendar() {
        return dayStartCalendar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The instant and the zone ID are written separately so both can be restored, and the
        // constructor must read them in this same order.
        dest.writeLong(dayStartCalendar.getTimeInMillis());
        dest.writeString(dayStartCalendar.getTimeZone().getID());
        dest.writeTypedList(new ArrayList<>(eventViewsMapped.keySet()));
        List<EventInfo$$Parcelable> eventInfos = new ArrayList<>();
        for (EventInfo eventInfo : eventViewsMapped.values()) {
            eventInfos.add(new EventInfo$$Parcelable(eventInfo));
        }
        dest.writeTypedList(eventInfos);
    }

    public static final Creator<EventDayGroup> CREATOR = new Creator<EventDayGroup>() {
        @Override
        public EventDayGroup createFromParcel(Parcel in) {
            return new EventDayGroup(in);
        }

        @Override
        public EventDayGroup[] newArray(int size) {
            return new EventDayGroup[size];
        }
    };

    private EventDayGroup(Parcel in) {
        dayStartCalendar = Calendar.getInstance();
        dayStartCalendar.setTimeInMillis(in.readLong());
        // Setting the zone after the millis keeps the same instant and recomputes the calendar
        // fields in the written zone.
        dayStartCalendar.setTimeZone(TimeZone.getTimeZone(in.readString()));

        List<ListEventView> eventViews = new ArrayList<>();
        in.readTypedList(eventViews, ListEventView.CREATOR);
        List<EventInfo$$Parcelable> eventInfos = new ArrayList<>();
        in.readTypedList(eventInfos, EventInfo$$Parcelable.CREATOR);
        // Index i in both lists comes from the same map entry, because both lists were written by
        // iterating one LinkedHashMap.
        for (int i = 0; i < eventInfos.size(); i++) {
            eventViewsMapped.put(eventViews.get(i), eventInfos.get(i).getParcel());
        }
    }
}
