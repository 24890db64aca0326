/*
 * Moves a MoviesModel and its list of movie data through an Android Parcel. writeToParcel opens a
 * new identity table and calls the static write, which records an identity int, then a length or
 * -1, then each entry through the movie data's own wrapper. read consumes the same sequence in the
 * same order. Because the table is passed down to each entry, a movie object that appears twice is
 * written once and read back as one shared instance.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.RequestedMovieData;
import com.landarix.core.model.ent.RequestedMovieData$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MoviesModel$$Parcelable implements Parcelable, ParcelWrapper<MoviesModel> {
    public static final Creator<MoviesModel$$Parcelable> CREATOR = new MoviesModel$$Parcelable$1();
    public final MoviesModel moviesModel$$0;

    public MoviesModel$$Parcelable(MoviesModel moviesModel) {
        this.moviesModel$$0 = moviesModel;
    }

    public MoviesModel getParcel() {
        return this.moviesModel$$0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(this.moviesModel$$0, out, flags, new IdentityCollection());
    }

    /**
     * A model already in the table is written as its key only. For example, two movies give key,
     * 2, movie, movie; a null list gives key, -1 and stops there.
     */
    public static void write(MoviesModel moviesModel, Parcel parcel, int parcelFlags, IdentityCollection identity) {
        int identity2 = identity.getKey(moviesModel);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        parcel.writeInt(identity.put(moviesModel));
        if (moviesModel.requestedMovies == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(moviesModel.requestedMovies.size());
        for (RequestedMovieData RequestedMovieData : moviesModel.requestedMovies) {
            RequestedMovieData$$Parcelable.write(RequestedMovieData, parcel, parcelFlags, identity);
        }
    }

    public static MoviesModel read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (MoviesModel) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The no-argument constructor needs nothing from the stream, so the empty model is put
        // under the reserved key before the list entries are read.
        int key = identity.reserve();
        MoviesModel moviesModel = new MoviesModel();
        identity.put(key, moviesModel);
        List<RequestedMovieData> list;
        // A negative length stands for the -1 written for a null list. A length of zero gives an
        // empty list, so null and empty stay distinct after a round trip.
        int size = parcel.readInt();
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(RequestedMovieData$$Parcelable.read(parcel, identity));
            }
        }
        moviesModel.requestedMovies = list;
        // The model is also mapped under the key read from the stream, so later occurrences of
        // that key in this parcel return this same instance.
        identity.put(identity2, moviesModel);
        return moviesModel;
    }

    public int describeContents() {
        return 0;
    }
}
