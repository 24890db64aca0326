/*
 * Creator that Android reaches through TicketPrice$$Parcelable.CREATOR. It rebuilds a TicketPrice
 * wrapper from a Parcel by calling the wrapper's static read with a new identity table.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class TicketPrice$$Parcelable$1
        implements Parcelable.Creator<TicketPrice$$Parcelable> {

    public final TicketPrice$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new TicketPrice$$Parcelable(TicketPrice$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the requested length with every slot still null.
     */
    public final TicketPrice$$Parcelable[] newArray(int size) {
        return new TicketPrice$$Parcelable[size];
    }
}
