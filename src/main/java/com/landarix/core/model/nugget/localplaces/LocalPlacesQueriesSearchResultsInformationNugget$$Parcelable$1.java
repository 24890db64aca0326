/*
 * Creator that Android calls to rebuild a
 * LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable: each call decodes the nugget with
 * a new IdentityCollection, so repeated references are matched only within that one parcel.
 */
package com.landarix.core.model.nugget.localplaces;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable(LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        // Every slot in the returned array is null until the caller fills it.
        return new LocalPlacesQueriesSearchResultsInformationNugget$$Parcelable[size];
    }
}
