/*
 * Parcelable.Creator behind UberVehicle$$Parcelable.CREATOR: it rebuilds one UberVehicle,
 * including its driver, through the static read.
 */
package com.landarix.core.model.uber;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UberVehicle$$Parcelable$1
        implements Parcelable.Creator<UberVehicle$$Parcelable> {

    public final UberVehicle$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UberVehicle$$Parcelable(UberVehicle$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Lets the framework make typed arrays of the wrapper; every slot starts out null.
     */
    public final UberVehicle$$Parcelable[] newArray(int size) {
        return new UberVehicle$$Parcelable[size];
    }
}
