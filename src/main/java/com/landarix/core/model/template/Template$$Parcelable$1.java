/*
 * Parcelable creator for the base Template wrapper. It starts a new IdentityCollection for each
 * parcel it reads.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Template$$Parcelable$1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Template$$Parcelable(Template$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new Template$$Parcelable[size];
    }
}
