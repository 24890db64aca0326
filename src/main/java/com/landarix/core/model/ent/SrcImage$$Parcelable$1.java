/*
 * Creator that Android reaches through SrcImage$$Parcelable.CREATOR. It rebuilds a SrcImage
 * wrapper from a Parcel by calling the wrapper's static read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SrcImage$$Parcelable$1
        implements Parcelable.Creator<SrcImage$$Parcelable> {

    public final SrcImage$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new SrcImage$$Parcelable(SrcImage$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the requested length with every slot still null.
     */
    public final SrcImage$$Parcelable[] newArray(int size) {
        return new SrcImage$$Parcelable[size];
    }
}
