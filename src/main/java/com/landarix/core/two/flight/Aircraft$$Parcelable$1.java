/*
 * Rebuilds Aircraft wrappers for Android: createFromParcel decodes through the wrapper's static
 * read with a fresh table and wraps the result, and newArray gives typed arrays whose slots start
 * null.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Aircraft$$Parcelable$1
        implements Parcelable.Creator<Aircraft$$Parcelable> {

    public final Aircraft$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Aircraft$$Parcelable(Aircraft$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Aircraft$$Parcelable[] newArray(int size) {
        return new Aircraft$$Parcelable[size];
    }
}
