/*
 * Wraps an Attribution so it can cross Android process or component boundaries as a Parcelable.
 * writeToParcel writes a presence marker and then, for a non-null object, the six fields in a
 * fixed order. The Parcel constructor, reached through CREATOR, reads the marker and then the
 * fields in that same order, and getParcel returns the rebuilt Attribution. Reordering only one
 * side would shift every later field.
 */
package com.landarix.core.model.sdk.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Attribution$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.common.Attribution>
{

    private com.landarix.core.model.sdk.common.Attribution attribution;

    /**
     * Android looks up this static CREATOR by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final android.os.Parcelable.Creator<com.landarix.core.model.sdk.common.Attribution$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landarix.core.model.sdk.common.Attribution$$Parcelable>()
    {

        public com.landarix.core.model.sdk.common.Attribution$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new com.landarix.core.model.sdk.common.Attribution$$Parcelable(parcel);
        }

        public com.landarix.core.model.sdk.common.Attribution$$Parcelable[] newArray(int size)
        {
            return new com.landarix.core.model.sdk.common.Attribution$$Parcelable[size];
        }

    }
;

    public Attribution$$Parcelable(com.landarix.core.model.sdk.common.Attribution attribution)
    {
        this.attribution = attribution;
    }

    public Attribution$$Parcelable(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.Attribution wrapped;
        // Only -1 means null; any other marker, including the 1 that writeToParcel writes, leads
        // to reading the fields.
        if(parcel.readInt() == -1)
            wrapped = null;
        else
            wrapped = readcom_hound_core_model_sdk_common_Attribution(parcel);
        attribution = wrapped;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.landarix.core.model.sdk.common.Attribution getParcel()
    {
        return attribution;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A null wrapped object is written as the single int -1 with nothing after it, so the
        // round trip yields a wrapper whose getParcel returns null.
        if(attribution == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_Attribution(attribution, parcel, flags);
            return;
        }
    }

    private com.landarix.core.model.sdk.common.Attribution readcom_hound_core_model_sdk_common_Attribution(Parcel parcel)
    {
        com.landarix.core.model.sdk.common.Attribution result = new com.landarix.core.model.sdk.common.Attribution();
        result.logoLabel = parcel.readString();
        result.grayLogoUrl = parcel.readString();
        result.textOnlyLabel = parcel.readString();
        result.logoUrl = parcel.readString();
        result.providerUrl = parcel.readString();
        boolean flag;
        // The boolean travels as an int: exactly 1 reads back as true and every other value as
        // false, matching the 1/0 written below.
        if(parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        result.requiredToIncludeInline = flag;
        return result;
    }

    private void writecom_hound_core_model_sdk_common_Attribution(com.landarix.core.model.sdk.common.Attribution source, Parcel parcel, int flags)
    {
        parcel.writeString(source.logoLabel);
        parcel.writeString(source.grayLogoUrl);
        parcel.writeString(source.textOnlyLabel);
        parcel.writeString(source.logoUrl);
        parcel.writeString(source.providerUrl);
        int inlineFlag;
        if(source.requiredToIncludeInline)
            inlineFlag = 1;
        else
            inlineFlag = 0;
        parcel.writeInt(inlineFlag);
    }

}
