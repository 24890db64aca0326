/*
 * Holds one day's event views, each paired with the EventInfo it came from, plus a Calendar
 * marking the start of that day. Writing to a Parcel puts the day's millis and time zone ID, then
 * the views as one typed list, then the EventInfo objects wrapped as EventInfo$$Parcelable as a
 * second list. Reading pairs the two lists back up by index. Both lists come from iterating the
 * same LinkedHashMap, so each view and its info keep the same position.
 */
package com.landarix.android.two.resolver.appnative.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class EventDayGroup implements Parcelable {

    /**
     * This initial map is filled only by the parcel constructor. The public constructor replaces
     * it with the caller's map as given, keeping its iteration order.
     */
    private Map<ListEventView, EventInfo> eventViewsMapped = new LinkedHashMap<>();
    private final Calendar dayStartCalendar;

    public EventDayGroup(LinkedHashMap<ListEventView, EventInfo> eventViewsMapped, Calendar dayStartCal) {
        this.eventViewsMapped = eventViewsMapped;
        this.dayStartCalendar = dayStartCal;
    }

    /**
     * Builds a new list on each call, so edits to it do not change the group. The map returned
     * below is the live one.
     */
    public List<ListEventView> getEventViews() {
        return new ArrayList<ListEventView>(eventViewsMapped.keySet());
    }

    public Map<ListEventView, EventInfo> getEventViewsMappedEventInfo(){
        return eventViewsMapped;
    }

    public Calendar getDayStartCalendar() {
        return dayStartCalendar;
    }

    public static final Creator<EventDayGroup> CREATOR = new Creator<EventDayGroup>() {
        @Override
        public EventDayGroup createFromParcel(Parcel parcel) {
            return new EventDayGroup(parcel);
        }

        @Override
        public EventDayGroup[] newArray(int size) {
            return new EventDayGroup[size];
        }
    };

    private EventDayGroup(Parcel parcel) {
        dayStartCalendar = Calendar.getInstance();
        dayStartCalendar.setTimeInMillis(parcel.readLong());
        // The zone is set after the millis, so the instant is unchanged while fields such as
        // HOUR_OF_DAY are read in the written zone.
        dayStartCalendar.setTimeZone(TimeZone.getTimeZone(parcel.readString()));

        List<ListEventView> eventViews = new ArrayList<ListEventView>();
        parcel.readTypedList(eventViews, ListEventView.CREATOR);

        List<EventInfo$$Parcelable> eventInfoParcelables = new ArrayList<EventInfo$$Parcelable>();
        parcel.readTypedList(eventInfoParcelables, EventInfo$$Parcelable.CREATOR);

        // Pairs by position, which relies on writeToParcel emitting keys and values in the same
        // order. The loop is bounded by the info list's size.
        for(int i = 0; i < eventInfoParcelables.size(); i++) {
            eventViewsMapped.put(eventViews.get(i), eventInfoParcelables.get(i).getParcel());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must match the read order in the parcel constructor: millis, zone
        // ID, views, then infos.
        parcel.writeLong(dayStartCalendar.getTimeInMillis());
        parcel.writeString(dayStartCalendar.getTimeZone().getID());
        parcel.writeTypedList(new ArrayList<ListEventView>(eventViewsMapped.keySet()));

        List<EventInfo$$Parcelable> eventInfoParcelables = new ArrayList<EventInfo$$Parcelable>();
        for(EventInfo eventInfo : eventViewsMapped.values()) {
            eventInfoParcelables.add(new EventInfo$$Parcelable(eventInfo));
        }
        parcel.writeTypedList(eventInfoParcelables);
    }
}
