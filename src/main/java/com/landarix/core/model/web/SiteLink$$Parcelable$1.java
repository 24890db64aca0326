/*
 * Rebuilds SiteLink wrappers for Android: createFromParcel decodes through the wrapper's static
 * read with a fresh table and wraps the result, and newArray gives typed arrays whose slots start
 * null.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SiteLink$$Parcelable$1
        implements Parcelable.Creator<SiteLink$$Parcelable> {

    public final SiteLink$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new SiteLink$$Parcelable(SiteLink$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final SiteLink$$Parcelable[] newArray(int size) {
        return new SiteLink$$Parcelable[size];
    }
}
