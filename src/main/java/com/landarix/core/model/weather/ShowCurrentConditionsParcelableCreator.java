/*
 * Android's Parcelable.Creator for the wrapper: createFromParcel rebuilds the model through
 * ShowCurrentConditions$$Parcelable.read with a fresh IdentityCollection and wraps it, and
 * newArray allocates an empty wrapper array of the requested size.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

@SuppressWarnings("unused")
public final class ShowCurrentConditionsParcelableCreator implements Parcelable.Creator<ShowCurrentConditions$$Parcelable> {
    @Override
    public ShowCurrentConditions$$Parcelable createFromParcel(Parcel parcel) {
        return new ShowCurrentConditions$$Parcelable(ShowCurrentConditions$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ShowCurrentConditions$$Parcelable[] newArray(int size) {
        return new ShowCurrentConditions$$Parcelable[size];
    }

}
