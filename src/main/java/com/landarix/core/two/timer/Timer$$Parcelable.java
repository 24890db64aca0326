/*
 * Carries a Timer through an Android Parcel using Parceler's identity scheme: write emits an
 * identity int and, the first time it sees an instance, its fields; read follows the exact same
 * field order and reuses instances already seen. The nullable Long duration is written as a
 * presence flag followed by the long, so read and write must stay in step field by field.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Timer$$Parcelable implements Parcelable, ParcelWrapper<Timer> {

    public final Timer timer$$0;
    public static final Parcelable.Creator<Timer$$Parcelable> CREATOR = new Timer$$Parcelable$1();

    public static Timer read(Parcel output, IdentityCollection identityMap) {
        Timer timer;
        int identity = output.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity means this Timer is still being built, so meeting it again would
            // be a cycle.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Timer) identityMap.get(identity);
            }
        }
        int reserve = identityMap.reserve();
        timer = new Timer();
        identityMap.put(reserve, timer);
        timer.hours = output.readInt();
        timer.seconds = output.readInt();
        // write puts -1 for a null duration and 1 followed by the long otherwise; the long is only
        // read when the flag is non-negative, e.g. flag 1 then 90 gives 90L.
        timer.durationInSeconds = output.readInt() < 0 ? null : Long.valueOf(output.readLong());
        timer.minutes = output.readInt();
        // Booleans travel as int 1 or 0; any value other than 1 reads as false.
        timer.countdown = output.readInt() == 1;
        timer.days = output.readInt();
        timer.title = output.readString();
        identityMap.put(identity, timer);
        return timer;
    }

    public static void write(Timer timer, Parcel output, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(timer);
        if (identity != -1) {
            output.writeInt(identity);
        } else {
            output.writeInt(identityMap.put(timer));
            output.writeInt(timer.hours);
            output.writeInt(timer.seconds);
            if (timer.durationInSeconds == null) {
                output.writeInt(-1);
            } else {
                output.writeInt( 1 );
                output.writeLong( timer.durationInSeconds );
            }
            output.writeInt(timer.minutes);
            output.writeInt(timer.countdown ? 1 : 0);
            output.writeInt(timer.days);
            output.writeString(timer.title);
        }
    }

    @Override
    public Timer getParcel() {
        return timer$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel2, int flags) {
        write(timer$$0, parcel2, flags, new IdentityCollection());
    }

    public Timer$$Parcelable(Timer timer) {
        this.timer$$0 = timer;
    }
}
