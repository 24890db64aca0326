/*
 * Creator that Android calls to rebuild an EmailDisambigCandidate$$Parcelable: createFromParcel
 * reads one candidate through the wrapper's static read and wraps it, and newArray returns an
 * empty typed array of the requested size.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EmailDisambigCandidate$$Parcelable$1
        implements Parcelable.Creator<EmailDisambigCandidate$$Parcelable> {

    public final EmailDisambigCandidate$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new EmailDisambigCandidate$$Parcelable(EmailDisambigCandidate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final EmailDisambigCandidate$$Parcelable[] newArray(int size) {
        return new EmailDisambigCandidate$$Parcelable[size];
    }
}
