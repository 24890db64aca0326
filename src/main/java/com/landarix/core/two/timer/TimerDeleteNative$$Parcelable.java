/*
 * Converts a TimerDeleteNative, whose only parceled field is its TimerCriterion list, to an
 * Android Parcel and back through Parceler. write outputs an identity int, then the list count,
 * then each criterion through TimerCriterion$$Parcelable. read takes them in the same order into a
 * new ArrayList. The IdentityCollection comes from the caller, such as
 * TimerDeleteModel$$Parcelable, so identities are shared across the whole nested graph.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "PMD"})
public class TimerDeleteNative$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.two.timer.TimerDeleteNative> {

    public final com.landarix.core.two.timer.TimerDeleteNative timerDeleteNative$$0;

    public TimerDeleteNative$$Parcelable(TimerDeleteNative timerDeleteNative$$2) {
        this.timerDeleteNative$$0 = timerDeleteNative$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(timerDeleteNative$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TimerDeleteNative timerDeleteNative$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // -1 marks an object not yet written in this pass. Otherwise only the earlier identity is
        // written.
        int identity$$0 = identityMap$$0.getKey(timerDeleteNative$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(timerDeleteNative$$1));
            java.util.List<com.landarix.core.two.timer.TimerCriterion> list$$0 = timerDeleteNative$$1.timerCriteria;
            // Null is encoded as count -1. An empty list is encoded as count 0 with no criterion
            // records after it.
            if (list$$0 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(list$$0.size());
                // The loop goes through the field itself, which is the same list whose size was
                // just written.
                for (com.landarix.core.two.timer.TimerCriterion timerCriterion : timerDeleteNative$$1.timerCriteria) {
                    TimerCriterion$$Parcelable.write(timerCriterion, parcel$$1, flags$$0, identityMap$$0);
                }
            }
        }
    }

    @Override
    public com.landarix.core.two.timer.TimerDeleteNative getParcel() {
        return timerDeleteNative$$0;
    }

    public static final Parcelable.Creator<TimerDeleteNative$$Parcelable> CREATOR = new TimerDeleteNative$$Parcelable$1();

    public static TimerDeleteNative read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved identity is one whose read has not completed higher up, so the read fails
            // instead of returning a partial object.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerDeleteNative) identityMap$$1.get(identity$$1);
        }
        int key$$1 = identityMap$$1.reserve();

        TimerDeleteNative timerDeleteNative$$3 = new TimerDeleteNative();
        // The instance is registered under the reserved key before the criterion reads, which
        // share identityMap.
        identityMap$$1.put(key$$1, timerDeleteNative$$3);
        java.util.List<com.landarix.core.two.timer.TimerCriterion> list$$1 = null;
        int size$$0 = parcel$$3.readInt();
        if (size$$0 < 0) {
            list$$1 = null;
        } else {
            // For example, a count of 3 presizes the list and reads three criterion records into
            // it.
            list$$1 = new java.util.ArrayList<com.landarix.core.two.timer.TimerCriterion>(size$$0);
            for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                TimerCriterion timerCriterion$$1 = TimerCriterion$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$1.add(timerCriterion$$1);
            }
        }
        // This replaces the initializer's empty list, and sets null for a negative count.
        timerDeleteNative$$3.timerCriteria = list$$1;
        com.landarix.core.two.timer.TimerDeleteNative timerDeleteNative$$2 = timerDeleteNative$$3;
        // Later reads of this identity return this same instance.
        identityMap$$1.put(identity$$1, timerDeleteNative$$2);

        return timerDeleteNative$$3;
    }

}
