/*
 * Wraps an AmenityGroup so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * first writes a presence marker: -1 for a null group, 1 otherwise. It then writes the fields in a
 * fixed order: name, index, id with its own null marker, spoken singular, and spoken plural. The
 * Parcel constructor reads them back in that same order, so any change to one side must be matched
 * on the other.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class AmenityGroup$$Parcelable implements Parcelable, ParcelWrapper<AmenityGroup> {
    /**
     * Android finds this public static field by name when unparcelling, so it must keep that name
     * and stay static.
     */
    public static final Creator CREATOR = new Creator();

    private AmenityGroup amenityGroup;

    public AmenityGroup$$Parcelable(Parcel parcel) {
        // Reads the marker from writeToParcel; -1 means the wrapped group was null, so
        // readAmenityGroup is skipped and the field stays null.
        boolean nullList = parcel.readInt() == -1;
        AmenityGroup tempAmenityGroup = null;
        if (!nullList) {
            tempAmenityGroup = readAmenityGroup(parcel);
        }
        this.amenityGroup = tempAmenityGroup;
    }

    public AmenityGroup$$Parcelable(AmenityGroup group) {
        this.amenityGroup = group;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (amenityGroup == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeAmenityGroup(amenityGroup, dest, flags);
        }
    }

    private AmenityGroup readAmenityGroup(Parcel parcel) {
        AmenityGroup group = new AmenityGroup();
        group.name = parcel.readString();
        group.index = parcel.readInt();
        // Any negative marker means the id is null. For id 42 the stream holds 1 then 42; for a
        // null id it holds only -1.
        boolean isNull = parcel.readInt() < 0;
        group.id = isNull ? null : parcel.readInt();
        group.spokenNameSingular = parcel.readString();
        group.spokenNamePlural = parcel.readString();
        return group;
    }

    private void writeAmenityGroup(AmenityGroup group, Parcel parcel, int flags) {
        parcel.writeString(group.name);
        parcel.writeInt(group.index);
        if(group.id == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(group.id);
        }
        parcel.writeString(group.spokenNameSingular);
        parcel.writeString(group.spokenNamePlural);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written content holds no file descriptors.
        return 0;
    }

    @Override
    public AmenityGroup getParcel() {
        return amenityGroup;
    }

    private static final class Creator implements Parcelable.Creator<AmenityGroup$$Parcelable> {
        @Override
        public AmenityGroup$$Parcelable createFromParcel(Parcel in) {
            return new AmenityGroup$$Parcelable(in);
        }

        @Override
        public AmenityGroup$$Parcelable[] newArray(int size) {
            return new AmenityGroup$$Parcelable[size];
        }
    }
}
