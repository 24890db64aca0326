/*
 * Carries a MusicSearchResult through an Android Parcel. writeToParcel and the CREATOR open a new
 * IdentityCollection and hand off to the static write and read, which record each object once
 * under an identity number. A repeated reference writes only that number, and reading it back
 * returns the instance already built. The response is delegated to MusicSearchResponse$$Parcelable
 * with the same collection, so identities stay consistent across the nested object.
 */
package com.landarix.core.two.soundhoundnow;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicSearchResult$$Parcelable
        implements Parcelable, ParcelWrapper<MusicSearchResult>
{

    public final MusicSearchResult musicSearchResult$$0;

    public MusicSearchResult$$Parcelable(MusicSearchResult musicSearchResult$$2) {
        musicSearchResult$$0 = musicSearchResult$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(musicSearchResult$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * The exception is written before the response, and read must consume them in that order or
     * every later value in the parcel is misaligned.
     */
    public static void write(MusicSearchResult musicSearchResult$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
        int identity$$1 = identityCollection$$1 .getKey(musicSearchResult$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            identity$$1 = identityCollection$$1 .put(musicSearchResult$$1);
            parcel$$1 .writeInt(identity$$1);
            // The exception goes through Java serialization, so everything it references must also
            // be serializable for the write to succeed.
            parcel$$1 .writeSerializable(musicSearchResult$$1.exception);
            MusicSearchResponse$$Parcelable.write(musicSearchResult$$1.response, parcel$$1, flags, identityCollection$$1);
        }
    }

    @Override
    public MusicSearchResult getParcel() {
        return musicSearchResult$$0;
    }

    public static MusicSearchResult read(Parcel parcel$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = parcel$$0 .readInt();
        MusicSearchResult musicSearchResult$$2;
        if (identityCollection$$0 .containsKey(identity$$0)) {
            if (identityCollection$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MusicSearchResult)identityCollection$$0 .get(identity$$0);
        } else {
            int reservation$$0 = identityCollection$$0 .reserve();
            // The no-argument constructor leaves both fields null until they are read. Registering
            // the instance first under a reservation is what lets a reference looping back to it
            // be detected.
            musicSearchResult$$2 = new MusicSearchResult();
            identityCollection$$0 .put(reservation$$0, musicSearchResult$$2);
            // The cast assumes the serialized value was written from the exception field by write
            // above.
            musicSearchResult$$2 .exception = (Exception)parcel$$0 .readSerializable();
            musicSearchResult$$2 .response = MusicSearchResponse$$Parcelable.read(parcel$$0, identityCollection$$0);
            identityCollection$$0 .put(identity$$0, musicSearchResult$$2);
            return musicSearchResult$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MusicSearchResult$$Parcelable> CREATOR = new MusicSearchResult$$Parcelable$1();
}
