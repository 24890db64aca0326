/*
 * Lists the units for a search radius. JSON goes through an EnumDeserializer subclass that only
 * supplies the enum class, and parceling stores the constant's name.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.android.voicesdk.json.EnumDeserializer;

@JsonDeserialize(using = RadiusUnit.RadiusTypeEnumDeserializer.class)
public enum RadiusUnit implements Parcelable {
    KILOMETERS,
    MILES;

    public static class RadiusTypeEnumDeserializer extends EnumDeserializer<RadiusUnit> {
        public RadiusTypeEnumDeserializer() {
            super(RadiusUnit.class);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // valueOf in CREATOR must find this exact name, so parcels read back only while constants
        // keep their names, and a null string makes valueOf throw.
        parcel.writeString(name());
    }

    public static final Creator<RadiusUnit> CREATOR = new Creator<RadiusUnit>() {
        @Override
        public RadiusUnit createFromParcel(Parcel in) {
            return RadiusUnit.valueOf(in.readString());
        }

        @Override
        public RadiusUnit[] newArray(int size) {
            return new RadiusUnit[size];
        }
    };
}
