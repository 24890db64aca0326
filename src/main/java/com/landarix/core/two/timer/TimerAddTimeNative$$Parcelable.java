/*
 * Converts a TimerAddTimeNative, whose only parceled field is its TimerCriterion list, to an
 * Android Parcel and back through Parceler. write emits an identity int, then the list size, then
 * each criterion through TimerCriterion$$Parcelable. read mirrors that order and rebuilds an
 * ArrayList. The IdentityCollection is supplied by the caller, for example
 * TimerAddTimeModel$$Parcelable, so repeated references anywhere in the enclosing graph collapse
 * to a single instance.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "PMD"})
public class TimerAddTimeNative$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.two.timer.TimerAddTimeNative> {

    public final com.landarix.core.two.timer.TimerAddTimeNative timerAddTimeNative$$0;

    public TimerAddTimeNative$$Parcelable(TimerAddTimeNative timerAddTimeNative$$2) {
        this.timerAddTimeNative$$0 = timerAddTimeNative$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(timerAddTimeNative$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TimerAddTimeNative timerAddTimeNative$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 means this object has not been written in the current pass. A known instance gets
        // only its identity written.
        int identity$$0 = identityMap$$0.getKey(timerAddTimeNative$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(timerAddTimeNative$$1));
            java.util.List<com.landarix.core.two.timer.TimerCriterion> list$$0 = timerAddTimeNative$$1.timerCriteria;
            // A null list is encoded as -1. A list of three criteria, for example, is encoded as 3
            // followed by three criterion records.
            if (list$$0 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(list$$0.size());
                // The loop reads the field again, which is the same list that was checked and
                // sized above.
                for (com.landarix.core.two.timer.TimerCriterion timerCriterion : timerAddTimeNative$$1.timerCriteria) {
                    TimerCriterion$$Parcelable.write(timerCriterion, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public com.landarix.core.two.timer.TimerAddTimeNative getParcel() {
        return timerAddTimeNative$$0;
    }

    public static final Parcelable.Creator<TimerAddTimeNative$$Parcelable> CREATOR = new TimerAddTimeNative$$Parcelable$1();

    public static TimerAddTimeNative read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity means this instance is still being read further up the stack.
            // The read stops rather than return a partly built object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerAddTimeNative) identityMap$$1.get(identity$$1);
        }
        int key$$1 = identityMap$$1.reserve();


        TimerAddTimeNative timerAddTimeNative$$3 = new TimerAddTimeNative();
        // The new instance is registered under the reserved key before the criteria are read,
        // because those nested reads share the same identityMap.
        identityMap$$1.put(key$$1, timerAddTimeNative$$3);
        java.util.List<com.landarix.core.two.timer.TimerCriterion> list$$1 = null;
        int size$$0 = parcel$$3.readInt();
        if (size$$0 < 0) {
            list$$1 = null;
        } else {
            // The list is presized to the written count. A count of 0 yields an empty list, not
            // null.
            list$$1 = new java.util.ArrayList<com.landarix.core.two.timer.TimerCriterion>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                TimerCriterion timerCriterion$$1 = TimerCriterion$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$1.add(timerCriterion$$1);
            }
        }
        // This overwrites the default empty list from the field initializer, and sets null when
        // the count was negative.
        timerAddTimeNative$$3.timerCriteria = list$$1;
        com.landarix.core.two.timer.TimerAddTimeNative timerAddTimeNative$$2 = timerAddTimeNative$$3;
        // From here on, reads of this identity return this instance.
        identityMap$$1.put(identity$$1, timerAddTimeNative$$2);
        return timerAddTimeNative$$2;
    }

}
