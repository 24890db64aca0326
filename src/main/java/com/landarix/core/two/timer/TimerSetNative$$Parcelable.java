/*
 * Serializes a TimerSetNative to and from an Android Parcel, field by field. The layout is an
 * identity int, then a count of Timer objects, then each Timer written through Timer$$Parcelable.
 * All of these share one IdentityCollection, so a Timer that appears twice is written only once.
 * read consumes the values in the same order.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.timer.Timer;
import com.landarix.core.model.timer.Timer$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerSetNative$$Parcelable
        implements Parcelable, ParcelWrapper<TimerSetNative> {
    public final TimerSetNative timerSetNative$$0;

    public static final Creator<TimerSetNative$$Parcelable> CREATOR = new TimerSetNative$$Parcelable$1();

    public TimerSetNative$$Parcelable(TimerSetNative timerSetNative) {
        this.timerSetNative$$0 = timerSetNative;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timerSetNative$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TimerSetNative timerSetNative, Parcel parcel, int flags, IdentityCollection identity_collection) {
        // getKey gives -1 for an object not yet written. Any other value means only that identity
        // number goes into the parcel.
        int identity = identity_collection.getKey(timerSetNative);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identity_collection.put(timerSetNative);
            parcel.writeInt(identity);
            // -1 stands for a null timers list and is read back as null. A list of two timers
            // writes 2 and then both timer records.
            if (timerSetNative.timers == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(timerSetNative.timers.size());
                for (Timer element : timerSetNative.timers) {
                    Timer$$Parcelable.write(element, parcel, flags, identity_collection);
                }
            }
        }
    }

    public static TimerSetNative read(Parcel parcel, IdentityCollection identity_collection) {
        ArrayList<Timer> arrayList;
        TimerSetNative m_instance;
        int identity = parcel.readInt();
        // A known identity returns the already-built object. A slot that is still reserved means
        // the object is still under construction, and reading cannot go on.
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerSetNative) identity_collection.get(identity);
        }
        int reservation = identity_collection.reserve();
        m_instance = new TimerSetNative();
        // The bare instance fills a reserved slot before the timers are read, so nested references
        // to it can resolve.
        identity_collection.put(reservation, m_instance);
        int count = parcel.readInt();
        if (count < 0) {
            arrayList = null;
        } else {
            // The count read from the parcel sizes the list. Timers are added in the order they
            // were written.
            arrayList = new ArrayList<>(count);
            int i = 0;
            while (i < count) {
                arrayList.add(Timer$$Parcelable.read(parcel, identity_collection));
                i++;
            }
        }
        m_instance.timers = arrayList;
        // The instance is also recorded under the identity from the parcel, so later references to
        // that number return it.
        identity_collection.put(identity, m_instance);
        return m_instance;
    }

    public TimerSetNative getParcel() {
        return this.timerSetNative$$0;
    }
}
