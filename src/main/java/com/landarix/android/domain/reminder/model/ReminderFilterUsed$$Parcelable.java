/*
 * Wraps a ReminderFilterUsed so it can travel in an Android Parcel, using Parceler's identity
 * tracking. write puts an identity number first and then, only for an object not yet seen, its
 * deadline range through SetOfTime$$Parcelable. read follows the same order and returns the
 * earlier instance when an identity repeats. Each writeToParcel or CREATOR read starts a fresh
 * IdentityCollection, so identities are shared only within one parcel operation.
 */
package com.landarix.android.domain.reminder.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.generalized.SetOfTime$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReminderFilterUsed$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.domain.reminder.model.ReminderFilterUsed> {

    private com.landarix.android.domain.reminder.model.ReminderFilterUsed reminderFilterUsed$$0;

    public ReminderFilterUsed$$Parcelable(com.landarix.android.domain.reminder.model.ReminderFilterUsed reminderFilterUsed$$2) {
        reminderFilterUsed$$0 = reminderFilterUsed$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(reminderFilterUsed$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.domain.reminder.model.ReminderFilterUsed reminderFilterUsed$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(reminderFilterUsed$$2);
        // getKey returns -1 for an unseen object. An object already seen is written as its
        // identity alone, so a shared reference is stored once and comes back as the same
        // instance.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the object and returns its new identity, which is written ahead of the
            // fields so read can map it back.
            parcel$$1.writeInt(identityMap$$0.put(reminderFilterUsed$$2));
            SetOfTime$$Parcelable.write(reminderFilterUsed$$2.deadlineRange, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public com.landarix.android.domain.reminder.model.ReminderFilterUsed getParcel() {
        return reminderFilterUsed$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ReminderFilterUsed$$Parcelable> CREATOR = new Creator<ReminderFilterUsed$$Parcelable>() {
        public ReminderFilterUsed$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ReminderFilterUsed$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public ReminderFilterUsed$$Parcelable[] newArray(int size) {
            return new ReminderFilterUsed$$Parcelable[size];
        }
    };

    public static com.landarix.android.domain.reminder.model.ReminderFilterUsed read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        // A known identity that is still only reserved belongs to an object being built further up
        // the stack, so the read throws rather than return a half-built object.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.domain.reminder.model.ReminderFilterUsed) identityMap$$1.get(identity$$1);
        }
        // The new object is registered under a reserved key before its fields are read, so nested
        // reads can detect a loop back to it. It is also stored under the parcel's identity once
        // its fields are read.
        int key$$0 = identityMap$$1.reserve();
        com.landarix.android.domain.reminder.model.ReminderFilterUsed reminderFilterUsed$$1 = new com.landarix.android.domain.reminder.model.ReminderFilterUsed();
        identityMap$$1.put(key$$0, reminderFilterUsed$$1);
        reminderFilterUsed$$1.deadlineRange = SetOfTime$$Parcelable.read(parcel$$4, identityMap$$1);
        identityMap$$1.put(identity$$1, reminderFilterUsed$$1);
        return reminderFilterUsed$$1;
    }
}
