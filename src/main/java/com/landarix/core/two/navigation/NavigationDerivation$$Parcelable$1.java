/*
 * Android creator for the NavigationDerivation wrapper. Each unparcel starts a fresh
 * IdentityCollection, so shared references are resolved only within one parcel read.
 */
package com.landarix.core.two.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class NavigationDerivation$$Parcelable$1 implements Parcelable.Creator<NavigationDerivation$$Parcelable> {
    public final NavigationDerivation$$Parcelable createFromParcel(final Parcel parcel) {
        return new NavigationDerivation$$Parcelable(NavigationDerivation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final NavigationDerivation$$Parcelable[] newArray(final int n) {
        return new NavigationDerivation$$Parcelable[n];
    }
}
