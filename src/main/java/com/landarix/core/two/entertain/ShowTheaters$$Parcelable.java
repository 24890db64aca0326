/*
 * Moves a ShowTheaters response and its theater data through an Android Parcel. writeToParcel
 * starts a fresh identity table and calls the static write, which writes an identity int, then a
 * list length or -1, then each theater via that theater's own wrapper. The static read reverses
 * this in the same order with one shared table, so repeated theater objects are written once and
 * restored as a single shared instance.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.RequestedTheaterData;
import com.landarix.core.model.ent.RequestedTheaterData$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowTheaters$$Parcelable implements Parcelable, ParcelWrapper<ShowTheaters> {
    public static final Creator<ShowTheaters$$Parcelable> CREATOR = new ShowTheaters$$Parcelable$1();
    public final ShowTheaters showTheaters$$0;

    public ShowTheaters$$Parcelable(ShowTheaters showTheaters) {
        this.showTheaters$$0 = showTheaters;
    }

    public ShowTheaters getParcel() {
        return this.showTheaters$$0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(this.showTheaters$$0, out, flags, new IdentityCollection());
    }

    /**
     * If the table already knows this response, only its key is written. Otherwise a new key is
     * assigned and written, then the list.
     */
    public static void write(ShowTheaters showTheaters, Parcel parcel, int parcelFlags, IdentityCollection identity) {
        int identity2 = identity.getKey(showTheaters);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        parcel.writeInt(identity.put(showTheaters));
        // Null is written as -1 with no entries. As an example, three theaters produce key, 3 and
        // then three theater records.
        if (showTheaters.requestedTheaters == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(showTheaters.requestedTheaters.size());
        for (RequestedTheaterData RequestedTheaterData : showTheaters.requestedTheaters) {
            RequestedTheaterData$$Parcelable.write(RequestedTheaterData, parcel, parcelFlags, identity);
        }
    }

    public static ShowTheaters read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A filled key yields the stored instance. A key still marked reserved means a cycle back
        // to an object under construction, and reading stops with an exception.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (ShowTheaters) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The empty response is put under the reserved key before the list is read, because the
        // no-argument constructor takes nothing from the stream.
        int key = identity.reserve();
        ShowTheaters showTheaters = new ShowTheaters();
        identity.put(key, showTheaters);
        List<RequestedTheaterData> list;
        int size = parcel.readInt();
        // A negative length means the writer saw null. Zero becomes an empty list.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(RequestedTheaterData$$Parcelable.read(parcel, identity));
            }
        }
        showTheaters.requestedTheaters = list;
        identity.put(identity2, showTheaters);
        return showTheaters;
    }

    public int describeContents() {
        return 0;
    }
}
