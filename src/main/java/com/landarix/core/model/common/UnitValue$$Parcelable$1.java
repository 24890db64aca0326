/*
 * Creator that Android calls to rebuild a UnitValue$$Parcelable from a parcel: createFromParcel
 * reads one UnitValue through UnitValue$$Parcelable.read and wraps it, and newArray returns an
 * empty typed array of the requested size.
 */
package com.landarix.core.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class UnitValue$$Parcelable$1
        implements Parcelable.Creator<UnitValue$$Parcelable> {

    public final UnitValue$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new UnitValue$$Parcelable(UnitValue$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final UnitValue$$Parcelable[] newArray(int size) {
        return new UnitValue$$Parcelable[size];
    }
}
