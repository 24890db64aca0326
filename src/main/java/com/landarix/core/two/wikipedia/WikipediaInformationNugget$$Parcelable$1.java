/*
 * Rebuilds a WikipediaInformationNugget$$Parcelable from a Parcel when Android unparcels it. Each
 * rebuild starts with a fresh IdentityCollection, so identities never carry over between parcels.
 * newArray supplies the typed array Android asks for.
 */
package com.landarix.core.two.wikipedia;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator for {@link WikipediaInformationNugget$$Parcelable}.
 */
public final class WikipediaInformationNugget$$Parcelable$1
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new WikipediaInformationNugget$$Parcelable(
                WikipediaInformationNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new WikipediaInformationNugget$$Parcelable[size];
    }
}
