/*
 * Creator that Android reaches through BoxOffice$$Parcelable.CREATOR to rebuild a BoxOffice
 * wrapper from a parcel and to allocate wrapper arrays.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BoxOffice$$Parcelable$1
        implements Parcelable.Creator<BoxOffice$$Parcelable> {

    public final BoxOffice$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new BoxOffice$$Parcelable(BoxOffice$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * The elements of the returned array start out null.
     */
    public final BoxOffice$$Parcelable[] newArray(int size) {
        return new BoxOffice$$Parcelable[size];
    }
}
