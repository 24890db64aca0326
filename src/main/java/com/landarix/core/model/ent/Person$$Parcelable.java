/*
 * Converts a Person to and from an Android Parcel. writeToParcel opens a new identity table and
 * hands off to write. write emits an identity int, the scalar fields, the string lists, and then
 * nested AwardInfo, Image and ImageGroup objects through their own wrappers. The CREATOR calls
 * read, which walks the same sequence and rebuilds the object in place. One IdentityCollection is
 * threaded through every nested call, so an object reached twice in the graph is written in full
 * once and afterwards only as its int key.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for Person; read and write must consume and emit fields in the same order.
 */
public class Person$$Parcelable
        implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.Person> {
    /**
     * The wrapped Person. writeToParcel serializes it, and getParcel returns this same reference.
     */
    public final com.landarix.core.model.ent.Person person$$0;
    /**
     * Android finds this static field by name when unparcelling. It delegates to read with a new
     * IdentityCollection.
     */
    public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Person$$Parcelable$1();

    public Person$$Parcelable(com.landarix.core.model.ent.Person person) {
        person$$0 = person;
    }

    /**
     * Returns 0 because only ints, longs and strings go into the parcel, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets its own key space, matching the fresh table the CREATOR uses
        // on the reading side. Keys from one parcel mean nothing in another.
        write(person$$0, parcel, flags, new IdentityCollection());
    }

    public static com.landarix.core.model.ent.Person read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is either a fresh identity or a back-reference to an instance already read
        // from this parcel.
        int identity = parcel.readInt();
        // A key already in the table but still marked reserved is treated as an instance loop.
        // Unparcelling stops with ParcelerRuntimeException instead of returning an unfinished
        // object.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Back-reference: the earlier rebuilt instance is returned and no further bytes are
            // read for it. Two fields that shared one Person before parcelling share one object
            // again.
            return (com.landarix.core.model.ent.Person) identityCollection.get(identity);
        }
        // Reserves a slot and stores the empty Person in it before any field is read. The fields
        // are then filled in on that same object.
        int reservation = identityCollection.reserve();
        com.landarix.core.model.ent.Person person = new com.landarix.core.model.ent.Person();
        identityCollection.put(reservation, person);
        // creditId is a primitive long with no null marker, so it always takes one long in the
        // stream.
        person.creditId = parcel.readLong();
        person.fullName = parcel.readString();
        person.firstName = parcel.readString();
        person.lastName = parcel.readString();
        person.birthName = parcel.readString();
        // Count prefix for alternateNames. -1 means the list was null and no items follow, while 0
        // yields an empty list, so null and empty survive the trip separately. Example:
        // ["Bob","Rob"] was written as 2, "Bob", "Rob" and reads back as a two-element list.
        int size3 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list4;
        if (size3 < 0) {
            list4 = null;
        } else {
            // The list always comes back as an ArrayList sized to the count, whatever List type
            // was written.
            list4 = new java.util.ArrayList<java.lang.String>(size3);
            for (int i5 = 0; i5 < size3; i5++) {
                java.lang.String item6;
                item6 = parcel.readString();
                list4.add(item6);
            }
        }
        person.alternateNames = list4;
        person.gender = parcel.readString();
        person.dateOfBirth = parcel.readString();
        person.dateOfDeath = parcel.readString();
        person.zodiacSign = parcel.readString();
        person.personDetails = parcel.readString();
        person.personOfficialUrl = parcel.readString();
        // profession, college and highSchool repeat the same scheme: -1 for null, otherwise the
        // count followed by that many strings.
        int size9 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list10;
        if (size9 < 0) {
            list10 = null;
        } else {
            list10 = new java.util.ArrayList<java.lang.String>(size9);
            for (int i11 = 0; i11 < size9; i11++) {
                java.lang.String item12;
                item12 = parcel.readString();
                list10.add(item12);
            }
        }
        person.profession = list10;
        int size15 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list16;
        if (size15 < 0) {
            list16 = null;
        } else {
            list16 = new java.util.ArrayList<java.lang.String>(size15);
            for (int i17 = 0; i17 < size15; i17++) {
                java.lang.String item18;
                item18 = parcel.readString();
                list16.add(item18);
            }
        }
        person.college = list16;
        int size21 = parcel.readInt();
        java.util.ArrayList<java.lang.String> list22;
        if (size21 < 0) {
            list22 = null;
        } else {
            list22 = new java.util.ArrayList<java.lang.String>(size21);
            for (int i23 = 0; i23 < size21; i23++) {
                java.lang.String item24;
                item24 = parcel.readString();
                list22.add(item24);
            }
        }
        person.highSchool = list22;
        int size27 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.ent.AwardInfo> list28;
        if (size27 < 0) {
            list28 = null;
        } else {
            list28 = new java.util.ArrayList<com.landarix.core.model.ent.AwardInfo>(size27);
            for (int i29 = 0; i29 < size27; i29++) {
                com.landarix.core.model.ent.AwardInfo item30;
                // Each award goes through AwardInfo's reader with the shared table, so an award
                // listed twice comes back as a single instance.
                item30 = com.landarix.core.model.ent.AwardInfo$$Parcelable.read(parcel, identityCollection);
                list28.add(item30);
            }
        }
        person.awards = list28;
        // No count or null prefix is read here. Image's reader consumes exactly what Image's
        // writer emitted, starting with its own identity int.
        person.bestImage = com.landarix.core.model.ent.Image$$Parcelable.read(parcel, identityCollection);
        int size33 = parcel.readInt();
        java.util.ArrayList<com.landarix.core.model.ent.ImageGroup> list34;
        if (size33 < 0) {
            list34 = null;
        } else {
            list34 = new java.util.ArrayList<com.landarix.core.model.ent.ImageGroup>(size33);
            for (int i35 = 0; i35 < size33; i35++) {
                com.landarix.core.model.ent.ImageGroup item36;
                item36 = com.landarix.core.model.ent.ImageGroup$$Parcelable.read(parcel, identityCollection);
                list34.add(item36);
            }
        }
        person.imageGroups = list34;
        // Records the finished Person under the key read from the parcel, so later occurrences of
        // that key resolve to it.
        identityCollection.put(identity, person);
        return person;
    }

    public static void write(com.landarix.core.model.ent.Person person, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet written into this parcel. Any other value means
        // the Person was already emitted, so only its key is written and the method returns. This
        // is what the reader's containsKey branch expects.
        int identity = identityCollection.getKey(person);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put assigns a new key, returns it, and registers this Person before its fields go out. A
        // nested object that points back to it is therefore written as a key only.
        parcel.writeInt(identityCollection.put(person));
        parcel.writeLong(person.creditId);
        parcel.writeString(person.fullName);
        parcel.writeString(person.firstName);
        parcel.writeString(person.lastName);
        parcel.writeString(person.birthName);
        // A null list writes -1 and no items. Otherwise the size goes first and each string
        // follows.
        java.util.List<java.lang.String> list1 = person.alternateNames;
        if (list1 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list1.size());
            for (java.lang.String item2 : list1) {
                parcel.writeString(item2);
            }
        }
        parcel.writeString(person.gender);
        parcel.writeString(person.dateOfBirth);
        parcel.writeString(person.dateOfDeath);
        parcel.writeString(person.zodiacSign);
        parcel.writeString(person.personDetails);
        parcel.writeString(person.personOfficialUrl);
        java.util.List<java.lang.String> list7 = person.profession;
        if (list7 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list7.size());
            for (java.lang.String item8 : list7) {
                parcel.writeString(item8);
            }
        }
        java.util.List<java.lang.String> list13 = person.college;
        if (list13 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list13.size());
            for (java.lang.String item14 : list13) {
                parcel.writeString(item14);
            }
        }
        java.util.List<java.lang.String> list19 = person.highSchool;
        if (list19 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list19.size());
            for (java.lang.String item20 : list19) {
                parcel.writeString(item20);
            }
        }
        java.util.List<com.landarix.core.model.ent.AwardInfo> list25 = person.awards;
        if (list25 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list25.size());
            for (com.landarix.core.model.ent.AwardInfo item26 : list25) {
                // flags and the same identityCollection go down to AwardInfo's writer, so the
                // whole Person graph shares one key space.
                com.landarix.core.model.ent.AwardInfo$$Parcelable.write(item26, parcel, flags, identityCollection);
            }
        }
        // Image's writer emits its own identity prefix, so no null marker is written here.
        com.landarix.core.model.ent.Image$$Parcelable.write(person.bestImage, parcel, flags, identityCollection);
        java.util.List<com.landarix.core.model.ent.ImageGroup> list31 = person.imageGroups;
        if (list31 == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(list31.size());
            for (com.landarix.core.model.ent.ImageGroup item32 : list31) {
                com.landarix.core.model.ent.ImageGroup$$Parcelable.write(item32, parcel, flags, identityCollection);
            }
        }
    }

    public com.landarix.core.model.ent.Person getParcel() {
        return person$$0;
    }
}
