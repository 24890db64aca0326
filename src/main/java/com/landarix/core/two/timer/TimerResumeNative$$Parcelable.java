/*
 * Carries a TimerResumeNative through an Android Parcel by writing and reading its list of
 * TimerCriterion by hand. An IdentityCollection shared down the call chain lets an object that
 * appears more than once be written only once. The layout is an identity int, then a criteria
 * count, then each criterion through TimerCriterion$$Parcelable. read consumes the same sequence
 * and must stay in step with write.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerResumeNative$$Parcelable
        implements Parcelable, ParcelWrapper<TimerResumeNative> {
    public final TimerResumeNative timerResumeNative$$0;

    public static final Creator<TimerResumeNative$$Parcelable> CREATOR = new TimerResumeNative$$Parcelable$1();

    public TimerResumeNative$$Parcelable(TimerResumeNative timerResumeNative) {
        this.timerResumeNative$$0 = timerResumeNative;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(timerResumeNative$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(TimerResumeNative timerResumeNative, Parcel parcel, int flags, IdentityCollection identity_collection) {
        // Returns -1 when this object has not been written yet. Otherwise only its identity number
        // is written, and reading resolves that number back to the earlier instance.
        int identity = identity_collection.getKey(timerResumeNative);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            identity = identity_collection.put(timerResumeNative);
            parcel.writeInt(identity);
            // A null list is written as -1 and read back as null. A list of three criteria writes
            // 3, followed by three criterion records in list order.
            if (timerResumeNative.timerCriteria == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(timerResumeNative.timerCriteria.size());
                for (TimerCriterion element : timerResumeNative.timerCriteria) {
                    TimerCriterion$$Parcelable.write(element, parcel, flags, identity_collection);
                }
            }
        }
    }

    public static TimerResumeNative read(Parcel parcel, IdentityCollection identity_collection) {
        ArrayList<TimerCriterion> arrayList;
        TimerResumeNative m_instance;
        int identity = parcel.readInt();
        // An identity seen before returns the earlier instance. If its slot is still reserved, the
        // object is still being built, so an exception is thrown.
        if (identity_collection.containsKey(identity)) {
            if (identity_collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerResumeNative) identity_collection.get(identity);
        }
        int reservation = identity_collection.reserve();
        m_instance = new TimerResumeNative();
        // The bare instance is registered before the criteria are read, so that nested references
        // back to it can resolve.
        identity_collection.put(reservation, m_instance);
        int count = parcel.readInt();
        if (count < 0) {
            arrayList = null;
        } else {
            // The list is sized to the count read, and its elements are added in the same order
            // they were written.
            arrayList = new ArrayList<>(count);
            int i = 0;
            while (i < count) {
                arrayList.add(TimerCriterion$$Parcelable.read(parcel, identity_collection));
                i++;
            }
        }
        m_instance.timerCriteria = arrayList;
        // The instance is then recorded under the parcel's identity number, so later occurrences
        // of that number return it.
        identity_collection.put(identity, m_instance);
        return m_instance;
    }

    public TimerResumeNative getParcel() {
        return this.timerResumeNative$$0;
    }
}
