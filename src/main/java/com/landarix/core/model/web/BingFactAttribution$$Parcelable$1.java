/*
 * Creator for BingFactAttribution$$Parcelable: createFromParcel reads one attribution using a new
 * IdentityCollection, and newArray returns an array of the given size whose slots are all null.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingFactAttribution$$Parcelable$1 implements Parcelable.Creator<BingFactAttribution$$Parcelable> {


    public final BingFactAttribution$$Parcelable createFromParcel(Parcel parcel)
    {
        return new BingFactAttribution$$Parcelable(BingFactAttribution$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingFactAttribution$$Parcelable[] newArray(int size)
    {
        return new BingFactAttribution$$Parcelable[size];
    }
}
