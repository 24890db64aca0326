/*
 * Wraps a VolumeResponse for transport in an Android Parcel. writeToParcel writes -1 for a null
 * response, or 1 followed by volumeLevel, commandType, volumeValue and volumeDelta. The Parcel
 * constructor, reached through CREATOR, reads the marker and then those four fields in the same
 * order before getParcel returns the object. This order differs from the declaration order in
 * VolumeResponse, so the read and write lists must be edited together.
 */
package com.landarix.core.model.sdk.devicecontrol;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VolumeResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.devicecontrol.VolumeResponse>
{

    private com.landarix.core.model.sdk.devicecontrol.VolumeResponse volumeResponse;

    /**
     * Android finds this static CREATOR by name when unparcelling; newArray only allocates an
     * array of null slots.
     */
    public static final android.os.Parcelable.Creator<com.landarix.core.model.sdk.devicecontrol.VolumeResponse$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landarix.core.model.sdk.devicecontrol.VolumeResponse$$Parcelable>()
    {

        public com.landarix.core.model.sdk.devicecontrol.VolumeResponse$$Parcelable createFromParcel(android.os.Parcel parcel)
        {
            return new com.landarix.core.model.sdk.devicecontrol.VolumeResponse$$Parcelable(parcel);
        }

        public com.landarix.core.model.sdk.devicecontrol.VolumeResponse$$Parcelable[] newArray(int size)
        {
            return new com.landarix.core.model.sdk.devicecontrol.VolumeResponse$$Parcelable[size];
        }

    }
;

    public VolumeResponse$$Parcelable(com.landarix.core.model.sdk.devicecontrol.VolumeResponse volumeresponse)
    {
        volumeResponse = volumeresponse;
    }

    public VolumeResponse$$Parcelable(Parcel parcel)
    {
        com.landarix.core.model.sdk.devicecontrol.VolumeResponse volumeresponse;
        // Only -1 signals null; any other marker makes the constructor read the four fields.
        if(parcel.readInt() == -1)
            volumeresponse = null;
        else
            volumeresponse = readcom_hound_core_model_sdk_devicecontrol_VolumeResponse(parcel);
        volumeResponse = volumeresponse;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.landarix.core.model.sdk.devicecontrol.VolumeResponse getParcel()
    {
        return volumeResponse;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        if(volumeResponse == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_devicecontrol_VolumeResponse(volumeResponse, parcel, flags);
            return;
        }
    }

    /**
     * Reads three floats and one string; because the string is second, placing it anywhere else
     * would misalign every field after it.
     */
    private com.landarix.core.model.sdk.devicecontrol.VolumeResponse readcom_hound_core_model_sdk_devicecontrol_VolumeResponse(Parcel parcel)
    {
        com.landarix.core.model.sdk.devicecontrol.VolumeResponse volumeresponse = new com.landarix.core.model.sdk.devicecontrol.VolumeResponse();
        volumeresponse.volumeLevel = parcel.readFloat();
        volumeresponse.commandType = parcel.readString();
        volumeresponse.volumeValue = parcel.readFloat();
        volumeresponse.volumeDelta = parcel.readFloat();
        return volumeresponse;
    }

    /**
     * Writes in exactly the sequence the reader expects: float, string, float, float.
     */
    private void writecom_hound_core_model_sdk_devicecontrol_VolumeResponse(com.landarix.core.model.sdk.devicecontrol.VolumeResponse volumeresponse, Parcel parcel, int flags)
    {
        parcel.writeFloat(volumeresponse.volumeLevel);
        parcel.writeString(volumeresponse.commandType);
        parcel.writeFloat(volumeresponse.volumeValue);
        parcel.writeFloat(volumeresponse.volumeDelta);
    }

}
