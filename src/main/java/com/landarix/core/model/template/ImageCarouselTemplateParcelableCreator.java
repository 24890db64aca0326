/*
 * Parcel creator for ImageCarouselTemplate. It reads the whole template tree with one new
 * IdentityCollection, so nested data and slides share key numbering.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ImageCarouselTemplateParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ImageCarouselTemplate$$Parcelable(ImageCarouselTemplate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new ImageCarouselTemplate$$Parcelable[i];
    }
}
