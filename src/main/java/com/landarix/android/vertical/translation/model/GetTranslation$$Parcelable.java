/*
 * Wraps a GetTranslation so that it can travel inside a Bundle or Parcel. writeToParcel writes the
 * model's six strings in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in that same order into a new model. getParcel hands the wrapped model to callers.
 */
package com.landarix.android.vertical.translation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class GetTranslation$$Parcelable implements Parcelable, ParcelWrapper<GetTranslation> {

    /**
     * The Android Parcelable contract needs this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private GetTranslation translation;

    public GetTranslation$$Parcelable(Parcel in) {

        // The fields are written directly through package access, since the wrapper sits in the
        // model's package.
        this.translation = new GetTranslation();

        // The read order must match writeToParcel exactly; a Parcel stores no field names, so
        // moving one line would put values into the wrong fields.
        this.translation.sourceLanguageCode = in.readString();
        this.translation.destinationLanguageName = in.readString();
        this.translation.destinationLanguageCode = in.readString();
        this.translation.sourcePhrase = in.readString();
        this.translation.sourceLanguageName = in.readString();
        this.translation.destinationPhrase = in.readString();
    }

    public GetTranslation$$Parcelable(GetTranslation translation) {
        // Keeps a reference to the given model itself; writeToParcel later reads its fields.
        this.translation = translation;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        // This order (source code, destination name, destination code, source phrase, source name,
        // destination phrase) is the wire format the Parcel constructor reads.
        out.writeString(this.translation.sourceLanguageCode);
        out.writeString(this.translation.destinationLanguageName);
        out.writeString(this.translation.destinationLanguageCode);
        out.writeString(this.translation.sourcePhrase);
        out.writeString(this.translation.sourceLanguageName);
        out.writeString(this.translation.destinationPhrase);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are involved.
        return 0;
    }

    @Override
    public GetTranslation getParcel() {
        return translation;
    }

    private static final class Creator implements Parcelable.Creator<GetTranslation$$Parcelable> {

        @Override
        public GetTranslation$$Parcelable createFromParcel(Parcel source) {
            return new GetTranslation$$Parcelable(source);
        }

        @Override
        public GetTranslation$$Parcelable[] newArray(int size) {
            return new GetTranslation$$Parcelable[size];
        }

    }
}
