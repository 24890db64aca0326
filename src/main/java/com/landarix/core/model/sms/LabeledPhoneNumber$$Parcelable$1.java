/*
 * Creator that Android calls to rebuild LabeledPhoneNumber wrappers from a parcel.
 * createFromParcel hands the parcel to the wrapper's static read and wraps the result, and
 * newArray returns an empty typed array of the requested size.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LabeledPhoneNumber$$Parcelable$1
        implements Parcelable.Creator<LabeledPhoneNumber$$Parcelable> {

    public final LabeledPhoneNumber$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new LabeledPhoneNumber$$Parcelable(LabeledPhoneNumber$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final LabeledPhoneNumber$$Parcelable[] newArray(int size) {
        return new LabeledPhoneNumber$$Parcelable[size];
    }
}
