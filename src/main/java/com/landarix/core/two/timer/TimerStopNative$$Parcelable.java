/*
 * Converts a TimerStopNative to and from an Android Parcel through the Parcelable wrapper API. The
 * static write and read share one IdentityCollection with the TimerCriterion helpers they call for
 * each list item, so an object met twice is written once and restored as a single shared instance.
 * The stream holds the identity key, then the list size (or -1 for a null list), then each
 * criterion in list order. read must consume exactly what write produced.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerStopNative$$Parcelable implements Parcelable, ParcelWrapper<TimerStopNative> {
    public static final Parcelable.Creator<TimerStopNative$$Parcelable> CREATOR = new TimerStopNative$$Parcelable$1();
    public final TimerStopNative timerStopNative$$0;

    public TimerStopNative$$Parcelable(TimerStopNative timerStopNative) {
        this.timerStopNative$$0 = timerStopNative;
    }

    public static TimerStopNative read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<TimerCriterion> arrayList;
        int readInt = parcel.readInt();
        // A key seen before returns the already restored object. A key that is still reserved
        // means its object is still being built further up, so the read stops with an exception.
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (TimerStopNative) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int reserve = identityCollection.reserve();
        TimerStopNative timerStopNative = new TimerStopNative();
        identityCollection.put(reserve, timerStopNative);
        int readInt2 = parcel.readInt();
        // A negative size, which is the -1 written for a null list, restores null; a size of 3
        // reads three criteria in order.
        if (readInt2 < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                arrayList.add(TimerCriterion$$Parcelable.read(parcel, identityCollection));
            }
        }
        timerStopNative.timerCriteria = arrayList;
        identityCollection.put(readInt, timerStopNative);
        return timerStopNative;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        write(this.timerStopNative$$0, parcel, i, new IdentityCollection());
    }

    @Override // org.parceler.ParcelWrapper
    public TimerStopNative getParcel() {
        return this.timerStopNative$$0;
    }

    public static void write(TimerStopNative timerStopNative, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(timerStopNative);
        // The object was already written with this collection, so only its key is emitted, and
        // read returns the same instance.
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(timerStopNative));
        if (timerStopNative.timerCriteria == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(timerStopNative.timerCriteria.size());
        for (TimerCriterion timerCriterion : timerStopNative.timerCriteria) {
            TimerCriterion$$Parcelable.write(timerCriterion, parcel, i, identityCollection);
        }
    }
}
