/*
 * Holds one day's start instant plus an insertion-ordered map from list views to their EventInfo,
 * and flattens both through Android's Parcel. Writing and reading follow the same order: instant
 * millis, time-zone ID, the views as a typed list, then the EventInfo wrappers as a second typed
 * list, paired back up by index.
 */
package com.landarix.android.vertical.calendar.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class EventDayGroup implements Parcelable {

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
    /**
     * LinkedHashMap keeps insertion order, so keySet and values iterate in step; writeToParcel
     * relies on that to keep the two written lists aligned.
     */
    private Map<ListEventView, EventInfo> eventViewsMapped = new LinkedHashMap<>();
    private final Calendar dayStartCalendar;

    private EventDayGroup(Parcel parcel) {
        // The instant is restored first, and setting the zone afterwards keeps that instant and
        // only changes how its fields read.
        dayStartCalendar = Calendar.getInstance();
        dayStartCalendar.setTimeInMillis(parcel.readLong());
        dayStartCalendar.setTimeZone(TimeZone.getTimeZone(parcel.readString()));

        List<ListEventView> eventViews = new ArrayList<>();
        parcel.readTypedList(eventViews, ListEventView.CREATOR);
        List<EventInfo$$Parcelable> eventInfos = new ArrayList<>();
        parcel.readTypedList(eventInfos, EventInfo$$Parcelable.CREATOR);
        // Views and infos are paired by position, and the loop is bounded by the info count, so
        // the two lists are expected to be the same length.
        for (int i = 0; i < eventInfos.size(); i++) {
            eventViewsMapped.put(eventViews.get(i), eventInfos.get(i).getParcel());
        }
    }

    /**
     * Keeps the caller's map itself rather than a copy, so later changes to it show through.
     */
    public EventDayGroup(LinkedHashMap<ListEventView, EventInfo> eventViewsMapped, Calendar dayStartCalendar) {
        this.eventViewsMapped = eventViewsMapped;
        this.dayStartCalendar = dayStartCalendar;
    }

    public List<ListEventView> getEventViews() {
        // Returns a fresh list, so changing it does not touch the map; the next getter, by
        // contrast, exposes the map live.
        return new ArrayList<>(eventViewsMapped.keySet());
    }

    public Map<ListEventView, EventInfo> getEventViewsMappedEventInfo() {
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(dayStartCalendar.getTimeInMillis());
        parcel.writeString(dayStartCalendar.getTimeZone().getID());
        parcel.writeTypedList(new ArrayList<>(eventViewsMapped.keySet()));
        List<EventInfo$$Parcelable> eip = new ArrayList<>();
        for (EventInfo ei : eventViewsMapped.values()) {
            eip.add(new EventInfo$$Parcelable(ei));
        }
        parcel.writeTypedList(eip);
    }
}
