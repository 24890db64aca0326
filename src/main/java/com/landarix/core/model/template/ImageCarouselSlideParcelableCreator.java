/*
 * Parcel creator for ImageCarouselSlide. It builds the wrapper from
 * ImageCarouselSlide$$Parcelable.read with a fresh IdentityCollection, the same way a top-level
 * writeToParcel starts.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ImageCarouselSlideParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ImageCarouselSlide$$Parcelable(ImageCarouselSlide$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageCarouselSlide$$Parcelable[i];
    }
}
