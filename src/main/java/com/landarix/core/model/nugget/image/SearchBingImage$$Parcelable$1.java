/*
 * Creator that Android calls to rebuild a SearchBingImage$$Parcelable: it decodes the image with
 * its own new IdentityCollection and sizes wrapper arrays.
 */
package com.landarix.core.model.nugget.image;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SearchBingImage$$Parcelable$1 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SearchBingImage$$Parcelable(SearchBingImage$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SearchBingImage$$Parcelable[size];
    }
}
