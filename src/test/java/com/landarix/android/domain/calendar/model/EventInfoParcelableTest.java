/*
 * Writes an event with a title and null guest and reminder lists through its Parcelable wrapper,
 * rewinds the parcel and reads a new event back through the wrapper's CREATOR. The title must come
 * back unchanged, and both lists must come back empty, not null.
 */
package com.landarix.android.domain.calendar.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventInfoParcelableTest {

    @Test
    public void eventWithNullListsReadsBackWithEmptyLists() {
        EventInfo info = new EventInfo();
        info.title = "Lunch";
        info.guests = null;
        info.reminders = null;
        Parcel parcel = Parcel.obtain();
        new EventInfo$$Parcelable(info).writeToParcel(parcel, 0);
        // Reading starts at the parcel's current position, so it is reset to 0 after writing.
        parcel.setDataPosition(0);
        EventInfo read = EventInfo$$Parcelable.CREATOR.createFromParcel(parcel).getParcel();
        parcel.recycle();
        assertEquals("Lunch", read.title);
        assertTrue(read.guests.isEmpty());
        assertTrue(read.reminders.isEmpty());
    }
}
