/*
 * Supplies Email wrappers to Android. createFromParcel reads one Email graph with a fresh
 * IdentityCollection, and newArray allocates a wrapper array of length p1 holding nulls.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Email$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object
        createFromParcel(Parcel p1) {
        return new Email$$Parcelable(
                Email$$Parcelable.read(p1, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int p1) {
        return new com.landarix.core.model.email.Email$$Parcelable[p1];
    }
}
