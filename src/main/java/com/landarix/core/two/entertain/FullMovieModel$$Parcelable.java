/*
 * Moves a FullMovieModel through an Android Parcel using Parceler's identity table, so each
 * instance is written once per table. writeToParcel opens a new table and calls the static write,
 * which emits an identity int and then the nested movie data. The static read consumes those two
 * items in the same order. Both static methods take the table as an argument so that an enclosing
 * wrapper can share one table across its whole object graph.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedMovieData$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FullMovieModel$$Parcelable implements Parcelable, ParcelWrapper<FullMovieModel> {
    public static final Creator<FullMovieModel$$Parcelable> CREATOR = new FullMovieModel$$Parcelable$1();
    public final FullMovieModel fullMovieModel$$0;

    public FullMovieModel$$Parcelable(FullMovieModel fullMovieModel) {
        this.fullMovieModel$$0 = fullMovieModel;
    }

    public FullMovieModel getParcel() {
        return this.fullMovieModel$$0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(this.fullMovieModel$$0, out, flags, new IdentityCollection());
    }

    /**
     * A model already in the table is written as its existing key alone. Otherwise the newly
     * assigned key goes first, followed by the nested data.
     */
    public static void write(FullMovieModel fullMovieModel, Parcel parcel, int parcelFlags, IdentityCollection identity) {
        int identity2 = identity.getKey(fullMovieModel);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        parcel.writeInt(identity.put(fullMovieModel));
        RequestedMovieData$$Parcelable.write(fullMovieModel.requestedMovieData, parcel, parcelFlags, identity);
    }

    public static FullMovieModel read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A finished key returns the shared instance. A key that is only reserved means this model
        // is still being built further up the stack; because the constructor needs the nested data
        // first, that cycle cannot be resolved and reading stops with an exception.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (FullMovieModel) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        com.landarix.core.model.ent.RequestedMovieData requestedMovieData;
        // The key is reserved before the nested data is read, but the model is put under it only
        // after construction, because the constructor takes the nested data.
        int key = identity.reserve();
        requestedMovieData = RequestedMovieData$$Parcelable.read(parcel, identity);
        FullMovieModel fullMovieModel = new FullMovieModel(requestedMovieData);
        identity.put(key, fullMovieModel);
        identity.put(identity2, fullMovieModel);
        return fullMovieModel;
    }

    public int describeContents() {
        return 0;
    }
}
