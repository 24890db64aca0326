/*
 * Writes a MusicBuyLink with only its url set to a Parcel and reads it back through CREATOR.
 */
package com.landarix.android.vertical.music.model;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A buy link whose answer names no store goes through a parcel and keeps its url. */
@RunWith(RobolectricTestRunner.class)
public class MusicBuyLinkTest {

    @Test
    public void linkWithoutStoreParcels() {
        MusicBuyLink link = new MusicBuyLink();
        link.setUrl("https://example.com/album/1");
        Parcel parcel = Parcel.obtain();
        link.writeToParcel(parcel, 0);
        // The parcel is rewound to the start after writing; otherwise createFromParcel would begin
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        assertEquals("https://example.com/album/1", MusicBuyLink.CREATOR.createFromParcel(parcel).getUrl());
        // recycle returns the parcel to the platform's pool once it is read.
        parcel.recycle();
    }
}
