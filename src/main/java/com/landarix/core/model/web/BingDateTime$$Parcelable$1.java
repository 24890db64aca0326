/*
 * Parcelable.Creator behind BingDateTime$$Parcelable.CREATOR: createFromParcel decodes one
 * BingDateTime with a new IdentityCollection, and newArray returns an empty wrapper array of the
 * given size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingDateTime$$Parcelable$1 implements Parcelable.Creator<BingDateTime$$Parcelable>
{

    public BingDateTime$$Parcelable createFromParcel(Parcel parcel){
        return new BingDateTime$$Parcelable(BingDateTime$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public BingDateTime$$Parcelable[] newArray(int size){
        return new BingDateTime$$Parcelable[size];
    }

}
