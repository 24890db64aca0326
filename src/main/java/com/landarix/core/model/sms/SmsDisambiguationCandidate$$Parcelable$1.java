/*
 * Creator that Android calls to rebuild SmsDisambiguationCandidate wrappers. createFromParcel runs
 * the wrapper's static read with a new identity table, and newArray returns an empty typed array
 * of the given size.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SmsDisambiguationCandidate$$Parcelable$1
        implements Parcelable.Creator<SmsDisambiguationCandidate$$Parcelable> {

    public final SmsDisambiguationCandidate$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new SmsDisambiguationCandidate$$Parcelable(SmsDisambiguationCandidate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final SmsDisambiguationCandidate$$Parcelable[] newArray(int size) {
        return new SmsDisambiguationCandidate$$Parcelable[size];
    }
}
