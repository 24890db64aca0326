/*
 * Creator for BingAnswerResponse$$Parcelable that reads one whole response tree from the parcel
 * with a new IdentityCollection; newArray returns a null-filled array of the requested size.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class BingAnswerResponse$$Parcelable$1 implements Parcelable.Creator<BingAnswerResponse$$Parcelable>{


    public final BingAnswerResponse$$Parcelable createFromParcel(Parcel parcel)
    {
        return new BingAnswerResponse$$Parcelable(BingAnswerResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final BingAnswerResponse$$Parcelable[] newArray(int size)
    {
        return new BingAnswerResponse$$Parcelable[size];
    }
}
