/*
 * Creator that Android uses to rebuild DisambiguatePhoneNumber$$Parcelable. Each createFromParcel
 * starts a fresh IdentityCollection, so shared references are resolved only within one top-level
 * read.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DisambiguatePhoneNumber$$Parcelable$1 implements Parcelable.Creator {
    
    public final Object createFromParcel(Parcel parcel) {
        return new DisambiguatePhoneNumber$$Parcelable(DisambiguatePhoneNumber$$Parcelable.read(parcel, new IdentityCollection()));
    }

    
    public final Object[] newArray(int size) {
        return new DisambiguatePhoneNumber$$Parcelable[size];
    }
}
