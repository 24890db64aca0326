/*
 * Rebuilds a ComposeEmail wrapper from a parcel. Each read starts with an empty
 * IdentityCollection, so shared-instance indexes are tracked only within that one parcel's object
 * graph.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ComposeEmail$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object
        createFromParcel(Parcel p1) {
        return new ComposeEmail$$Parcelable(
                ComposeEmail$$Parcelable.read(p1, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int p1) {
        return new com.landarix.core.model.email.ComposeEmail$$Parcelable[p1];
    }
}
