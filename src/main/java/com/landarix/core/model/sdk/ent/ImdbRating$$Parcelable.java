/*
 * Lets an ImdbRating travel in an Android Parcel by writing its fields one after another and
 * rebuilding a new instance from them in the same order. The wrapped rating may be null; a leading
 * int marker records that case, so a null round-trips as null.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ImdbRating$$Parcelable implements Parcelable, ParcelWrapper<ImdbRating> {
    private ImdbRating imdbRating;

    public ImdbRating$$Parcelable(ImdbRating imdbRating) {
        this.imdbRating = imdbRating;
    }

    /**
     * Android looks up this static CREATOR field to rebuild wrappers from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final ImdbRatingCreator CREATOR = new ImdbRatingCreator();

    private static final class ImdbRatingCreator implements Parcelable.Creator<ImdbRating$$Parcelable> {
        @Override
        public ImdbRating$$Parcelable createFromParcel(Parcel in) {
            return new ImdbRating$$Parcelable(in);
        }

        @Override
        public ImdbRating$$Parcelable[] newArray(int size) {
            return new ImdbRating$$Parcelable[size];
        }
    }

    public ImdbRating$$Parcelable(Parcel in) {
        // A marker of -1 means the rating was null; any other value means the three fields follow.
        this.imdbRating = (in.readInt() == -1 ? null : readImdbRating(in));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (imdbRating == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeImdbRating(imdbRating, out, flags);
        }
    }

    /**
     * Reads must match writeImdbRating's order: count, then rating, then url; swapping the two
     * ints would silently exchange their values.
     */
    private ImdbRating readImdbRating(Parcel parcel) {
        ImdbRating image = new ImdbRating();
        image.userRatingCount = parcel.readInt();
        image.userRating = parcel.readInt();
        image.url = parcel.readString();
        return image;
    }

    private void writeImdbRating(ImdbRating image, Parcel parcel, int flags) {
        parcel.writeInt(image.userRatingCount);
        parcel.writeInt(image.userRating);
        parcel.writeString(image.url);
    }

    @Override
    public int describeContents() {
        // Only ints and a string are written, with no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public ImdbRating getParcel() {
        return imdbRating;
    }
}
