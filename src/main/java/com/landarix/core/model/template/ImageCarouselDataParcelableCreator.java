/*
 * Parcel creator for ImageCarouselData. It rebuilds the wrapper through
 * ImageCarouselData$$Parcelable.read with a new IdentityCollection, mirroring the fresh one that
 * writeToParcel starts with.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ImageCarouselDataParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ImageCarouselData$$Parcelable(ImageCarouselData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageCarouselData$$Parcelable[i];
    }
}
