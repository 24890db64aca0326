/*
 * Android creator for AdjustVolumeModel$$Parcelable: each rebuild reads the model with its own
 * fresh IdentityCollection, and newArray allocates typed arrays of the wrapper.
 */
package com.landarix.core.two.devicecontrol;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class AdjustVolumeModel$$Parcelable$1
    implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel parcel)
    {
        return new AdjustVolumeModel$$Parcelable(AdjustVolumeModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int i) {
        return new AdjustVolumeModel$$Parcelable[i];
    }
}
