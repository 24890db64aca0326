/*
 * Carries a BingTime through an Android Parcel as five ints: the instance's id, then hour, minute,
 * second and millisecond in that order. For example, 13:05:09.250 goes out as the id followed by
 * 13, 5, 9 and 250, and read assigns them back in the same sequence. writeToParcel and CREATOR
 * start a fresh IdentityCollection, while callers that nest a BingTime pass theirs, so a repeated
 * instance becomes a single id.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for BingTime; read and write must consume and emit fields in the same order.
 */
public class BingTime$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.web.BingTime> {
    public final com.landarix.core.model.web.BingTime bingTime$$0;
    public static final Parcelable.Creator<BingTime$$Parcelable> CREATOR = new BingTime$$Parcelable$1();

    public BingTime$$Parcelable(com.landarix.core.model.web.BingTime bingTime) {
        bingTime$$0 = bingTime;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(bingTime$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.web.BingTime read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved but unfinished id is treated as a reference loop and stops the read
                // with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.core.model.web.BingTime) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.landarix.core.model.web.BingTime bingTime = new com.landarix.core.model.web.BingTime();
        identityCollection.put(reservation, bingTime);
        // All four fields are bare ints, so swapping any two reads or writes would silently
        // exchange values instead of failing.
        bingTime.hour = parcel.readInt();
        bingTime.minute = parcel.readInt();
        bingTime.second = parcel.readInt();
        bingTime.millisecond = parcel.readInt();
        identityCollection.put(identity, bingTime);
        return bingTime;
    }

    public static void write(com.landarix.core.model.web.BingTime bingTime, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(bingTime);
        // A BingTime already written through this collection is sent as its id only, and no values
        // are checked or clamped on the way.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(bingTime));
        parcel.writeInt(bingTime.hour);
        parcel.writeInt(bingTime.minute);
        parcel.writeInt(bingTime.second);
        parcel.writeInt(bingTime.millisecond);
    }

    public com.landarix.core.model.web.BingTime getParcel() {
        return bingTime$$0;
    }
}
