/*
 * Moves a TimerCriterion through an Android Parcel with Parceler's identity scheme: write sends an
 * identity int, plus every field the first time an instance is seen with a given map, and read
 * consumes the same sequence in the same order. Unlike the Timer wrapper, durationInSeconds and
 * secondsToAdd are primitive longs, so they are written directly with no null marker.
 * writeToParcel and CREATOR each use a new IdentityCollection.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimerCriterion$$Parcelable implements Parcelable, ParcelWrapper<TimerCriterion> {

    public final TimerCriterion timerCriterion$$0;
    public static final Parcelable.Creator<TimerCriterion$$Parcelable> CREATOR = new TimerCriterion$$Parcelable$1();

    public static TimerCriterion read(Parcel output, IdentityCollection identityMap) {
        TimerCriterion timerCriterion;
        int identity = output.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimerCriterion) identityMap.get(identity);
        }
        // The instance is stored under a reserved slot before its fields are read, then under its
        // real identity once complete; a repeated identity that is still reserved throws as an
        // instance loop.
        int reserve = identityMap.reserve();
        timerCriterion = new TimerCriterion();
        identityMap.put(reserve, timerCriterion);
        // Field order must match write exactly: hours, seconds, duration, minutes, countdown,
        // days, position, title, secondsToAdd.
        timerCriterion.hours = output.readInt();
        timerCriterion.seconds = output.readInt();
        timerCriterion.durationInSeconds = output.readLong();
        timerCriterion.minutes = output.readInt();
        timerCriterion.countdown = output.readInt() == 1;
        timerCriterion.days = output.readInt();
        timerCriterion.position = output.readInt();
        timerCriterion.title = output.readString();
        timerCriterion.secondsToAdd = output.readLong();
        identityMap.put(identity, timerCriterion);
        return timerCriterion;
    }

    public static void write(TimerCriterion timerCriterion, Parcel output, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not yet been written with this map; a known instance is
        // written as its id alone.
        int identity = identityMap.getKey(timerCriterion);
        if (identity != -1) {
            output.writeInt(identity);
        } else {
            output.writeInt(identityMap.put(timerCriterion));
            output.writeInt(timerCriterion.hours);
            output.writeInt(timerCriterion.seconds);
            output.writeLong(timerCriterion.durationInSeconds);
            output.writeInt(timerCriterion.minutes);
            output.writeInt(timerCriterion.countdown ? 1 : 0);
            output.writeInt(timerCriterion.days);
            output.writeInt(timerCriterion.position);
            output.writeString(timerCriterion.title);
            output.writeLong(timerCriterion.secondsToAdd);
        }
    }

    @Override
    public TimerCriterion getParcel() {
        return timerCriterion$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel2, int flags) {
        write(timerCriterion$$0, parcel2, flags, new IdentityCollection());
    }

    public TimerCriterion$$Parcelable(TimerCriterion timerCriterion) {
        this.timerCriterion$$0 = timerCriterion;
    }
}
