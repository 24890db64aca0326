/*
 * Rebuilds a WikipediaModel$$Parcelable from a Parcel with a fresh IdentityCollection per
 * unparcel. newArray returns a typed array of the requested size, holding only nulls.
 */
package com.landarix.core.two.wikipedia;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for {@link WikipediaModel$$Parcelable}.
 */
public final class WikipediaModel$$Parcelable$1
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WikipediaModel$$Parcelable(WikipediaModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new WikipediaModel$$Parcelable[size];
    }
}
