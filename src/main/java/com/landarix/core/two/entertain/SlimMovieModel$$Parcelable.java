/*
 * Moves a SlimMovieModel through an Android Parcel with Parceler's identity table. writeToParcel
 * opens a new table and calls the static write, which emits an identity int and then the nested
 * slim movie through its own wrapper. The static read consumes the same two items in order. It has
 * to read the nested movie before constructing the model, because the only constructor takes it.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SlimMovieModel$$Parcelable implements Parcelable, ParcelWrapper<SlimMovieModel> {
    public static final Creator<SlimMovieModel$$Parcelable> CREATOR = new SlimMovieModel$$Parcelable$1();
    public final SlimMovieModel slimMovieModel$$0;

    public SlimMovieModel$$Parcelable(SlimMovieModel slimMovieModel) {
        this.slimMovieModel$$0 = slimMovieModel;
    }

    public SlimMovieModel getParcel() {
        return this.slimMovieModel$$0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(this.slimMovieModel$$0, out, flags, new IdentityCollection());
    }

    /**
     * A model this table has already seen is written as its key only. A new one gets a fresh key,
     * followed by its nested movie.
     */
    public static void write(SlimMovieModel slimMovieModel, Parcel parcel, int parcelFlags, IdentityCollection identity) {
        int identity2 = identity.getKey(slimMovieModel);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        parcel.writeInt(identity.put(slimMovieModel));
        SlimRequestedMovie$$Parcelable.write(slimMovieModel.requestedMovieData, parcel, parcelFlags, identity);
    }

    public static SlimMovieModel read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A filled key returns the existing model. A reserved key means this model is waiting on
        // its own nested data further up, which cannot be resolved, so reading fails.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (SlimMovieModel) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        com.landarix.core.two.entertain.SlimRequestedMovie requestedMovieData;
        // The key is reserved first, so a nested reference back to this model is detected as a
        // loop; the model is stored only once it has been constructed.
        int key = identity.reserve();
        requestedMovieData = SlimRequestedMovie$$Parcelable.read(parcel, identity);
        SlimMovieModel slimMovieModel = new SlimMovieModel(requestedMovieData);
        identity.put(key, slimMovieModel);
        identity.put(identity2, slimMovieModel);
        return slimMovieModel;
    }

    public int describeContents() {
        return 0;
    }
}
