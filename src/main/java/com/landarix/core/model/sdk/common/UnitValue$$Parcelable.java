/*
 * Lets a UnitValue travel inside an Android Parcel. writeToParcel writes an int marker, -1 for
 * null and 1 otherwise, then format, writtenUnits, units, value and spokenUnits. The Parcel
 * constructor, called from CREATOR, reads the marker and the same five fields in the same order,
 * and getParcel returns the result. The read and write lists must change together.
 */
package com.landarix.core.model.sdk.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class UnitValue$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.common.UnitValue>
{

    private com.landarix.core.model.sdk.common.UnitValue unitValue;

    public static final android.os.Parcelable.Creator<com.landarix.core.model.sdk.common.UnitValue$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landarix.core.model.sdk.common.UnitValue$$Parcelable>()
    {

        public com.landarix.core.model.sdk.common.UnitValue$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new com.landarix.core.model.sdk.common.UnitValue$$Parcelable(parcel);
        }

        public com.landarix.core.model.sdk.common.UnitValue$$Parcelable[] newArray(int size)
        {
            return new com.landarix.core.model.sdk.common.UnitValue$$Parcelable[size];
        }

    }
;

    public UnitValue$$Parcelable(com.landarix.core.model.sdk.common.UnitValue unitvalue)
    {
        unitValue = unitvalue;
    }

    public UnitValue$$Parcelable(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.UnitValue unitvalue;
        // Any marker other than -1 is treated as a present object.
        if(parcel.readInt() == -1)
            unitvalue = null;
        else
            unitvalue = readcom_hound_core_model_sdk_common_UnitValue(parcel);
        unitValue = unitvalue;
    }

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public com.landarix.core.model.sdk.common.UnitValue getParcel()
    {
        return unitValue;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // For null, only the -1 marker is written, so the reading side must stop after it and not
        // consume any field data.
        if(unitValue == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_UnitValue(unitValue, parcel, flags);
            return;
        }
    }

    private com.landarix.core.model.sdk.common.UnitValue readcom_hound_core_model_sdk_common_UnitValue(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.UnitValue unitvalue = new com.landarix.core.model.sdk.common.UnitValue();
        unitvalue.format = parcel.readString();
        unitvalue.writtenUnits = parcel.readString();
        unitvalue.units = parcel.readString();
        // The double sits between two strings, so its position must match the writeDouble call
        // exactly; moving it would read bytes as the wrong type.
        unitvalue.value = parcel.readDouble();
        unitvalue.spokenUnits = parcel.readString();
        return unitvalue;
    }

    private void writecom_hound_core_model_sdk_common_UnitValue(com.landarix.core.model.sdk.common.UnitValue unitvalue, Parcel parcel, int flags)
    {
        parcel.writeString(unitvalue.format);
        parcel.writeString(unitvalue.writtenUnits);
        parcel.writeString(unitvalue.units);
        parcel.writeDouble(unitvalue.value);
        parcel.writeString(unitvalue.spokenUnits);
    }

}
