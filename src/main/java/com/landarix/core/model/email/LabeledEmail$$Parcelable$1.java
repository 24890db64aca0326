/*
 * Creator that Android calls through LabeledEmail$$Parcelable.CREATOR to rebuild a wrapper from a
 * parcel or to allocate a wrapper array.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LabeledEmail$$Parcelable$1
        implements Parcelable.Creator<LabeledEmail$$Parcelable> {

    public final LabeledEmail$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LabeledEmail$$Parcelable(LabeledEmail$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * The elements of the returned array start as null.
     */
    public final LabeledEmail$$Parcelable[] newArray(int size) {
        return new LabeledEmail$$Parcelable[size];
    }
}
