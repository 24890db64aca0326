/*
 * Creates DisambiguateEmail wrappers for Android. createFromParcel reads one object graph with a
 * new IdentityCollection, and newArray returns an array of p1 wrappers, all null.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DisambiguateEmail$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object
        createFromParcel(Parcel p1) {
        return new DisambiguateEmail$$Parcelable(
                DisambiguateEmail$$Parcelable.read(p1, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int p1) {
        return new com.landarix.core.model.email.DisambiguateEmail$$Parcelable[p1];
    }
}
