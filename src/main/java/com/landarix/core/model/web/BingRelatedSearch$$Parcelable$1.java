/*
 * Creator reached through BingRelatedSearch$$Parcelable.CREATOR: createFromParcel wraps the
 * related search built by the static read, and newArray allocates the typed array Android requests
 * for arrays of these wrappers.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingRelatedSearch$$Parcelable$1
        implements Parcelable.Creator<BingRelatedSearch$$Parcelable> {

    public final BingRelatedSearch$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BingRelatedSearch$$Parcelable(BingRelatedSearch$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingRelatedSearch$$Parcelable[] newArray(int size) {
        return new BingRelatedSearch$$Parcelable[size];
    }
}
