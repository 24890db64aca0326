/*
 * Lets a BingImage travel through an Android Parcel. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The static CREATOR is what
 * Android uses to rebuild instances. Each BingUri field is preceded by an int marker, -1 for null
 * and 1 otherwise, and a present BingUri is written as its value and pingUrlSuffix strings.
 */
package com.landarix.android.vertical.web.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class BingImage$$Parcelable implements Parcelable, ParcelWrapper<BingImage> {

    /**
     * Parcelable requires a public static field named CREATOR, which Android uses to recreate
     * objects and arrays of this type.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    /**
     * The wrapped model; getParcel hands back this same reference.
     */
    private BingImage bingImage;

    private static final class ParcelableCreator implements Creator<BingImage$$Parcelable> {

        @Override
        public BingImage$$Parcelable createFromParcel(Parcel source) {
            return new BingImage$$Parcelable(source);
        }

        @Override
        public BingImage$$Parcelable[] newArray(int size) {
            return new BingImage$$Parcelable[size];
        }
    }

    public BingImage$$Parcelable(BingImage bingImage) {
        this.bingImage = bingImage;
    }

    /**
     * Reads must match writeToParcel's order exactly. If either side is reordered, every later
     * read picks up the wrong bytes.
     */
    public BingImage$$Parcelable(final Parcel in) {
        bingImage = new BingImage();
        // Example: the writer put 1 and then two strings, so the marker is not -1 and readBingUri
        // consumes those two strings. A -1 marker is followed by nothing for this field.
        bingImage.webSearchUrl = in.readInt() == -1 ? null : readBingUri(in);
        bingImage.height = in.readInt();
        bingImage.contentSize = in.readInt();
        bingImage.contentUrl = in.readInt() == -1 ? null : readBingUri(in);
        bingImage.name = in.readString();
        bingImage.thumbnailUrl = in.readInt() == -1 ? null : readBingUri(in);
        bingImage.width = in.readInt();
        bingImage.encodingFormat = in.readString();
        bingImage.hostPageUrl = in.readInt() == -1 ? null : readBingUri(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Dereferences bingImage directly, so this wrapper must hold a non-null image when it is
        // written.
        if (bingImage.webSearchUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingImage.webSearchUrl, parcel, i);
        }
        parcel.writeInt(bingImage.height);
        parcel.writeInt(bingImage.contentSize);
        if (bingImage.contentUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingImage.contentUrl, parcel, i);
        }
        parcel.writeString(bingImage.name);
        if (bingImage.thumbnailUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingImage.thumbnailUrl, parcel, i);
        }
        parcel.writeInt(bingImage.width);
        parcel.writeString(bingImage.encodingFormat);
        if (bingImage.hostPageUrl == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBingUri(bingImage.hostPageUrl, parcel, i);
        }
    }

    /**
     * Reads value and then pingUrlSuffix, the same order writeBingUri writes them in.
     */
    private BingUri readBingUri(final Parcel parcel) {
        BingUri bingUri = new BingUri();
        bingUri.value = parcel.readString();
        bingUri.pingUrlSuffix = parcel.readString();
        return bingUri;
    }

    /**
     * Only the two strings are written; the null marker is handled by the caller.
     */
    private void writeBingUri(final BingUri bingUri, final Parcel destination, final int i) {
        destination.writeString(bingUri.value);
        destination.writeString(bingUri.pingUrlSuffix);
    }

    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BingImage getParcel() {
        return bingImage;
    }
}
