/*
 * Parcels a ShowRemindersInfoNugget as three parts in order: an identity number, the reminder
 * list, then the filter through ReminderFilterUsed$$Parcelable. All three share one
 * IdentityCollection, so an object that repeats is written only once. read takes the same fields
 * in the same order, so write and read must change together. Each reminder goes through
 * writeParcelable and is read back with this class's class loader.
 */
package com.landarix.android.domain.reminder.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowRemindersInfoNugget$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget> {

    private com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget showRemindersInfoNugget$$0;

    public ShowRemindersInfoNugget$$Parcelable(com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget showRemindersInfoNugget$$2) {
        showRemindersInfoNugget$$0 = showRemindersInfoNugget$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(showRemindersInfoNugget$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget showRemindersInfoNugget$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(showRemindersInfoNugget$$2);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(showRemindersInfoNugget$$2));
            // A null list is written as count -1 and an empty list as 0, so read can restore null
            // and empty separately. A two-item list writes 2 followed by the two parcelables.
            if (showRemindersInfoNugget$$2.reminders == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(showRemindersInfoNugget$$2.reminders.size());
                for (ReminderModel reminderModel : showRemindersInfoNugget$$2.reminders) {
                    // Reminders are written with writeParcelable, so ReminderModel must be an
                    // Android Parcelable. These entries do not pass through the shared identity
                    // map.
                    parcel$$1.writeParcelable(reminderModel, flags);
                }
            }
            // The filter uses the same identityMap$$0, so a filter already written earlier in this
            // parcel is written again only as its identity.
            ReminderFilterUsed$$Parcelable.write(showRemindersInfoNugget$$2.filterUsed, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget getParcel() {
        return showRemindersInfoNugget$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowRemindersInfoNugget$$Parcelable> CREATOR = new Creator<ShowRemindersInfoNugget$$Parcelable>() {
        public ShowRemindersInfoNugget$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ShowRemindersInfoNugget$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public ShowRemindersInfoNugget$$Parcelable[] newArray(int size) {
            return new ShowRemindersInfoNugget$$Parcelable[size];
        }
    };

    public static com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        // An identity already in the map returns the earlier instance. If that identity is still
        // only reserved, the object is still being built and the read throws.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget) identityMap$$1.get(identity$$1);
        }
        int key$$0 = identityMap$$1.reserve();
        com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget showRemindersInfoNugget$$1 = new com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget();
        // Registering the empty instance under a reserved key before its fields are read lets
        // nested reads detect a loop back to it.
        identityMap$$1.put(key$$0, showRemindersInfoNugget$$1);
        java.util.List<com.landarix.android.domain.reminder.model.ReminderModel> list$$0;
        int count$$0 = parcel$$4.readInt();
        // Any negative count, such as the -1 written for a null list, restores null. Otherwise the
        // list is sized to the count.
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<ReminderModel>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                // readParcelable loads each class with this class's class loader, and the result
                // is cast to ReminderModel.
                list$$0.add((ReminderModel) parcel$$4.readParcelable(ShowRemindersInfoNugget$$Parcelable.class.getClassLoader()));
            }
        }
        showRemindersInfoNugget$$1.reminders = list$$0;
        showRemindersInfoNugget$$1.filterUsed = ReminderFilterUsed$$Parcelable.read(parcel$$4, identityMap$$1);
        // The finished object is stored under the parcel's own identity, so later references to
        // that identity resolve to it.
        identityMap$$1.put(identity$$1, showRemindersInfoNugget$$1);
        return showRemindersInfoNugget$$1;
    }
}
