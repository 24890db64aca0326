/*
 * Moves a ShowPeople response and its person data through an Android Parcel. writeToParcel starts
 * a new identity table and calls the static write, which records an identity int, then a length or
 * -1, then each person through that person's own wrapper. The static read mirrors this order and
 * shares the same table, so a person appearing twice is written once and comes back as one object.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.RequestedPersonData;
import com.landarix.core.model.ent.RequestedPersonData$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowPeople$$Parcelable implements Parcelable, ParcelWrapper<ShowPeople> {
    public static final Creator<ShowPeople$$Parcelable> CREATOR = new ShowPeople$$Parcelable$1();
    public final ShowPeople showPeople$$0;

    public ShowPeople$$Parcelable(ShowPeople showPeople) {
        this.showPeople$$0 = showPeople;
    }

    public ShowPeople getParcel() {
        return this.showPeople$$0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(this.showPeople$$0, out, flags, new IdentityCollection());
    }

    /**
     * An instance the table already holds is written as its key alone. For example, two people
     * write key, 2, person, person.
     */
    public static void write(ShowPeople showPeople, Parcel parcel, int parcelFlags, IdentityCollection identity) {
        int identity2 = identity.getKey(showPeople);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
            return;
        }
        parcel.writeInt(identity.put(showPeople));
        // A null list is marked by -1 right after the key, and nothing follows for it.
        if (showPeople.requestedPeople == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(showPeople.requestedPeople.size());
        for (RequestedPersonData RequestedPersonData : showPeople.requestedPeople) {
            RequestedPersonData$$Parcelable.write(RequestedPersonData, parcel, parcelFlags, identity);
        }
    }

    public static ShowPeople read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A filled key returns the stored instance. A key that is still only reserved means this
        // object is being built above this call, which raises the exception.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (ShowPeople) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The empty response is stored under the reserved key before any person is read, because
        // its constructor needs no stream data.
        int key = identity.reserve();
        ShowPeople showPeople = new ShowPeople();
        identity.put(key, showPeople);
        List<RequestedPersonData> list;
        int size = parcel.readInt();
        // A negative length maps back to null and zero to an empty list, keeping the two cases
        // apart.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(RequestedPersonData$$Parcelable.read(parcel, identity));
            }
        }
        showPeople.requestedPeople = list;
        identity.put(identity2, showPeople);
        return showPeople;
    }

    public int describeContents() {
        return 0;
    }
}
