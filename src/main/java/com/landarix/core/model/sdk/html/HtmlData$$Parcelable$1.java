/*
 * Provides the Android Parcelable.Creator for HtmlData$$Parcelable. It rebuilds a wrapper from a
 * parcel by delegating to the static read, and it makes typed arrays for the framework.
 */
package com.landarix.core.model.sdk.html;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class HtmlData$$Parcelable$1
        implements Parcelable.Creator<HtmlData$$Parcelable> {

    public final HtmlData$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new HtmlData$$Parcelable(HtmlData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of nulls of the requested length, which the framework fills.
     */
    public final HtmlData$$Parcelable[] newArray(int size) {
        return new HtmlData$$Parcelable[size];
    }
}
