/*
 * Parcelable.Creator behind BingAd$$Parcelable.CREATOR: each createFromParcel decodes a BingAd
 * with its own fresh IdentityCollection, so instance sharing is tracked per parcel only.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingAd$$Parcelable$1 implements Parcelable.Creator<BingAd$$Parcelable>
{


    public BingAd$$Parcelable createFromParcel(Parcel parcel){
        return new BingAd$$Parcelable(BingAd$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public BingAd$$Parcelable[] newArray(int size){
        return new BingAd$$Parcelable[size];
    }


}
