/*
 * Provides the Android Parcelable.Creator for HtmlHead$$Parcelable. It rebuilds a wrapper from a
 * parcel through the static read, and it makes typed arrays for the framework.
 */
package com.landarix.core.model.sdk.html;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HtmlHead$$Parcelable$1
        implements Parcelable.Creator<HtmlHead$$Parcelable> {

    public final HtmlHead$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new HtmlHead$$Parcelable(HtmlHead$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of nulls of the requested length, which the framework fills.
     */
    public final HtmlHead$$Parcelable[] newArray(int size) {
        return new HtmlHead$$Parcelable[size];
    }
}
