/*
 * Android Parcelable creator for WebSearch$$Parcelable: it rebuilds the wrapped WebSearch from a
 * parcel and allocates arrays of the wrapper type.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class WebSearch$$Parcelable$1 implements Parcelable.Creator<WebSearch$$Parcelable> {
    public WebSearch$$Parcelable$1() {
    }

    @Override
    public final WebSearch$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level read gets a fresh IdentityCollection, so identity keys apply only within
        // this one parcel.
        return new WebSearch$$Parcelable(WebSearch$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final WebSearch$$Parcelable[] newArray(int size) {
        return new WebSearch$$Parcelable[size];
    }
}
