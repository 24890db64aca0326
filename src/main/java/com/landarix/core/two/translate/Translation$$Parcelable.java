/*
 * Converts a Translation to and from an Android Parcel through the Parcelable wrapper API. write
 * stores an identity key and then the seven fields, handing the attribution to the Attribution
 * helper with the same IdentityCollection. read registers the new object first, then consumes the
 * fields in the identical order. That order is sourceLanguageName, destinationLanguageName,
 * attribution, sourcePhrase, destinationPhrase, sourceLanguageCode, destinationLanguageCode. It
 * differs from the declaration order in Translation, so both methods must change together.
 */
package com.landarix.core.two.translate;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Translation$$Parcelable implements Parcelable, ParcelWrapper<Translation> {
    public static final Parcelable.Creator<Translation$$Parcelable> CREATOR = new Translation$$Parcelable$1();
    public final Translation translation$$0;

    public Translation$$Parcelable(Translation translation) {
        this.translation$$0 = translation;
    }

    public static Translation read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // A key already present returns the shared restored instance, or fails if it is still only
        // reserved.
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (Translation) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // Registering before the fields are read places this key in the collection while the
        // nested attribution read runs.
        int reserve = identityCollection.reserve();
        Translation translation = new Translation();
        identityCollection.put(reserve, translation);
        translation.sourceLanguageName = parcel.readString();
        translation.destinationLanguageName = parcel.readString();
        translation.attribution = Attribution$$Parcelable.read(parcel, identityCollection);
        translation.sourcePhrase = parcel.readString();
        translation.destinationPhrase = parcel.readString();
        translation.sourceLanguageCode = parcel.readString();
        translation.destinationLanguageCode = parcel.readString();
        identityCollection.put(readInt, translation);
        return translation;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.translation$$0, parcel, i, new IdentityCollection());
    }

    @Override // org.parceler.ParcelWrapper
    public Translation getParcel() {
        return this.translation$$0;
    }

    public static void write(Translation translation, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(translation);
        // Any key other than -1 means this object was already written here, so only the key is
        // emitted.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // Strings are written as they are; Parcel.writeString accepts null, and readString returns
        // it as null.
        parcel.writeInt(identityCollection.put(translation));
        parcel.writeString(translation.sourceLanguageName);
        parcel.writeString(translation.destinationLanguageName);
        Attribution$$Parcelable.write(translation.attribution, parcel, i, identityCollection);
        parcel.writeString(translation.sourcePhrase);
        parcel.writeString(translation.destinationPhrase);
        parcel.writeString(translation.sourceLanguageCode);
        parcel.writeString(translation.destinationLanguageCode);
    }
}
