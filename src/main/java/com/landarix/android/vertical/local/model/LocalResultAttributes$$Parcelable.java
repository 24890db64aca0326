/*
 * Wraps a LocalResultAttributes so it can be sent through an Android Parcel, following the
 * Parceler ParcelWrapper contract so that getParcel hands back the wrapped object. writeToParcel
 * and the Parcel constructor share one field order: takesReservations, parking, wifi, goodForKids,
 * delivers, outdoorSeating. Both must keep that order, since reads are positional. The nullable
 * Booleans and the list each start with an int where -1 means null, which keeps null distinct from
 * false or from an empty list.
 */
package com.landarix.android.vertical.local.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class LocalResultAttributes$$Parcelable implements Parcelable, ParcelWrapper<LocalResultAttributes> {

    /**
     * Android calls this to recreate the wrapper; the wrapped attributes are then obtained through
     * getParcel.
     */
    public static final Parcelable.Creator<LocalResultAttributes$$Parcelable> CREATOR = new Parcelable.Creator<LocalResultAttributes$$Parcelable>() {
        @Override
        public LocalResultAttributes$$Parcelable createFromParcel(Parcel parcel) {
            return new LocalResultAttributes$$Parcelable(parcel);
        }

        @Override
        public LocalResultAttributes$$Parcelable[] newArray(int count) {
            return new LocalResultAttributes$$Parcelable[count];
        }
    };
    private LocalResultAttributes localResultAttributes;

    public LocalResultAttributes$$Parcelable(Parcel parcel) {
        // reading LocalResultAttributes
        LocalResultAttributes attributes = new LocalResultAttributes();
        Boolean takesReservations;
        // A negative flag means null; otherwise a second int holds the value, and only 1 reads as
        // true.
        int takesReservationsFlag = parcel.readInt();
        if (takesReservationsFlag < 0) {
            takesReservations = null;
        } else {
            takesReservations = parcel.readInt() == 1;
        }
        attributes.takesReservations = takesReservations;
        // reading java.util.List<java.lang.String>
        ArrayList<String> parking;
        // The leading int is the element count, or -1 for null; a count of 0 yields an empty list,
        // not null, so emptiness survives the round trip.
        int parkingSize = parcel.readInt();
        if (parkingSize < 0) {
            parking = null;
        } else {
            parking = new ArrayList<>();
            for (int i = 0; i < parkingSize; i++) {
                parking.add(parcel.readString());
            }
        }
        attributes.parking = parking;
        // readString returns null when writeString was given null, so wifi needs no flag.
        attributes.wifi = parcel.readString();
        Boolean goodForKids;
        int goodForKidsFlag = parcel.readInt();
        if (goodForKidsFlag < 0) {
            goodForKids = null;
        } else {
            goodForKids = parcel.readInt() == 1;
        }
        attributes.goodForKids = goodForKids;
        Boolean delivers;
        int deliversFlag = parcel.readInt();
        if (deliversFlag < 0) {
            delivers = null;
        } else {
            delivers = parcel.readInt() == 1;
        }
        attributes.delivers = delivers;
        Boolean outdoorSeating;
        int outdoorSeatingFlag = parcel.readInt();
        if (outdoorSeatingFlag < 0) {
            outdoorSeating = null;
        } else {
            outdoorSeating = parcel.readInt() == 1;
        }
        attributes.outdoorSeating = outdoorSeating;
        localResultAttributes = attributes;
    }

    /**
     * Used on the writing side; writeToParcel dereferences the wrapped object, so it must not be
     * null there.
     */
    public LocalResultAttributes$$Parcelable(LocalResultAttributes localResultAttributes) {
        this.localResultAttributes = localResultAttributes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writing LocalResultAttributes; -1 marks a null value
        if (localResultAttributes.takesReservations == null) {
            parcel.writeInt(-1);
        } else {
            // Example: true is written as 1 then 1, false as 1 then 0, and null as a single -1,
            // matching the two-step read in the constructor.
            parcel.writeInt(1);
            parcel.writeInt(localResultAttributes.takesReservations ? 1 : 0);
        }
        if (localResultAttributes.parking == null) {
            parcel.writeInt(-1);
        } else {
            // Example: ["Street", "Lot"] is written as 2, then "Street", then "Lot"; null is a
            // lone -1.
            parcel.writeInt(localResultAttributes.parking.size());
            for (String string : localResultAttributes.parking) {
                parcel.writeString(string);
            }
        }
        parcel.writeString(localResultAttributes.wifi);
        if (localResultAttributes.goodForKids == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(localResultAttributes.goodForKids ? 1 : 0);
        }
        if (localResultAttributes.delivers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(localResultAttributes.delivers ? 1 : 0);
        }
        if (localResultAttributes.outdoorSeating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(localResultAttributes.outdoorSeating ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LocalResultAttributes getParcel() {
        return localResultAttributes;
    }
}
