/*
 * Supplies the CREATOR for ConditionImage$$Parcelable: createFromParcel wraps the image that read
 * rebuilds, and newArray allocates typed arrays.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ConditionImage$$Parcelable$1
        implements Parcelable.Creator<ConditionImage$$Parcelable> {

    public final ConditionImage$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new ConditionImage$$Parcelable(ConditionImage$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Every slot of the returned array starts out null.
     */
    public final ConditionImage$$Parcelable[] newArray(int size) {
        return new ConditionImage$$Parcelable[size];
    }
}
