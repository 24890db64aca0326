/*
 * Parcelable.Creator behind BingAdExtension$$Parcelable.CREATOR; each createFromParcel reads one
 * BingAdExtension using a new IdentityCollection, and newArray allocates an empty wrapper array of
 * the requested size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingAdExtension$$Parcelable$1 implements Parcelable.Creator<BingAdExtension$$Parcelable>
{

    public BingAdExtension$$Parcelable createFromParcel(Parcel parcel){
        return new BingAdExtension$$Parcelable(BingAdExtension$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public BingAdExtension$$Parcelable[] newArray(int size){
        return new BingAdExtension$$Parcelable[size];
    }

}
