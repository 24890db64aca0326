/*
 * Android Parcelable creator for HtmlDataModel$$Parcelable. It reads the wrapped model with a
 * fresh IdentityCollection and allocates arrays of the wrapper type.
 */
package com.landarix.core.two;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HtmlDataModel$$Parcelable$1 implements Parcelable.Creator<HtmlDataModel$$Parcelable> {
    public HtmlDataModel$$Parcelable$1() {
    }

    @Override
    public final HtmlDataModel$$Parcelable createFromParcel(Parcel parcel) {
        // The fresh IdentityCollection limits identity keys to this one parcel.
        return new HtmlDataModel$$Parcelable(HtmlDataModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final HtmlDataModel$$Parcelable[] newArray(int size) {
        return new HtmlDataModel$$Parcelable[size];
    }
}
