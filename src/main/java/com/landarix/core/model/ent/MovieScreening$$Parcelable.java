/*
 * Writes a MovieScreening into an Android Parcel and reads it back, using an IdentityCollection so
 * that a screening instance reached twice is written once and then referred to by its key. write
 * and read must handle the fields in the same order. Nullable Boolean and Integer fields carry a
 * presence flag before the value, while primitive booleans take one int each.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * A parcelable representation of {@link com.landarix.core.model.ent.MovieScreening}.
 *
 * An instance of the original object wrapped by this class can be obtained by calling
 * {@link #getParcel()}.
 *
 * @see com.landarix.core.model.ent.MovieScreening
 ***/
public class MovieScreening$$Parcelable
    implements Parcelable, ParcelWrapper<MovieScreening>
{

    public final MovieScreening movieScreening$$0;
    public static final Parcelable.Creator<MovieScreening$$Parcelable> CREATOR = new MovieScreening$$Parcelable$1();

    public MovieScreening$$Parcelable(MovieScreening screening) {
        movieScreening$$0 = screening;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A fresh IdentityCollection is made for each top-level write; when another wrapper writes
        // a screening, it passes its own collection into write instead.
        write(movieScreening$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Writes the identity key and then, only the first time this instance is seen in the
     * collection, the nine fields in a fixed order that read repeats.
     */
    public static void write(MovieScreening screening, Parcel parcel, int i, IdentityCollection collection) {
        int key = collection.getKey(screening);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(screening));
            parcel.writeString(screening.date);
            // Boolean fields that may be null take two ints: -1 for null, or 1 followed by 1 or 0.
            // So true writes 1, 1 and false writes 1, 0.
            if (screening.passesAccepted == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(screening.passesAccepted.booleanValue() ? 1 : 0);
            }
            // Primitive booleans cannot be null and take a single int, 1 for true and 0 for false.
            parcel.writeInt(screening.isImax ? 1 : 0);
            if (screening.isBargainShow == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(screening.isBargainShow.booleanValue() ? 1 : 0);
            }
            parcel.writeString(screening.comments);
            parcel.writeString(screening.sound);
            if (screening.screen == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(screening.screen.intValue());
            }
            parcel.writeInt(screening.is3d ? 1 : 0);
            parcel.writeString(screening.time);
        }
    }

    @Override
    public MovieScreening getParcel() {
        return movieScreening$$0;
    }

    /**
     * Reads a MovieScreening, returning the instance already decoded for a known key, or building
     * one from the fields that follow.
     */
    public static MovieScreening read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((MovieScreening)collection.get(identity));
            }
        }
        int reservation = collection.reserve();
        MovieScreening screening;
        screening = new MovieScreening();
        collection.put(reservation, screening);
        screening.date = parcel.readString();
        int passesFlag = parcel.readInt();
        Boolean passesAccepted;
        if (passesFlag<0) {
            passesAccepted = null;
        } else {
            boolean accepted;
            // Only the value 1 decodes as true; 0 or any other int gives false.
            if (parcel.readInt() == 1) {
                accepted = true;
            } else {
                accepted = false;
            }
            passesAccepted = Boolean.valueOf(accepted);
        }
        screening.passesAccepted = passesAccepted;
        // The same rule holds for a primitive flag: 1 means true and anything else false, with no
        // presence flag in front.
        int imaxValue = parcel.readInt();
        boolean imax = false;
        if (imaxValue == 1) {
            imax = true;
        }
        screening.isImax = imax;
        int bargainFlag = parcel.readInt();
        Boolean isBargainShow;
        if (bargainFlag<0) {
            isBargainShow = null;
        } else {
            boolean bargain;
            if (parcel.readInt() == 1) {
                bargain = true;
            } else {
                bargain = false;
            }
            isBargainShow = Boolean.valueOf(bargain);
        }
        screening.isBargainShow = isBargainShow;
        screening.comments = parcel.readString();
        screening.sound = parcel.readString();
        int screenFlag = parcel.readInt();
        Integer screen;
        if (screenFlag<0) {
            screen = null;
        } else {
            screen = Integer.valueOf(parcel.readInt());
        }
        screening.screen = screen;
        int is3dValue = parcel.readInt();
        boolean is3d = false;
        if (is3dValue == 1) {
            is3d = true;
        }
        screening.is3d = is3d;
        screening.time = parcel.readString();
        // Storing the screening under the identity read first makes later references to that key
        // in the same parcel resolve to this instance.
        collection.put(identity, screening);
        return screening;
    }

}
