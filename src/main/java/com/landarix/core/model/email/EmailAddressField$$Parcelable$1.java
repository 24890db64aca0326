/*
 * Recreates EmailAddressField wrappers from a parcel. Each createFromParcel starts its own
 * IdentityCollection for the graph it reads, and newArray returns a wrapper array of length p1
 * holding nulls.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class EmailAddressField$$Parcelable$1
        implements Parcelable.Creator {
    @Override
    public final Object
        createFromParcel(Parcel p1) {
        return new EmailAddressField$$Parcelable(
                EmailAddressField$$Parcelable.read(p1, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int p1) {
        return new com.landarix.core.model.email.EmailAddressField$$Parcelable[p1];
    }
}
