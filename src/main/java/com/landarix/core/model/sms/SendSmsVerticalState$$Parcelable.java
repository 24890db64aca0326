/*
 * Converts a SendSmsVerticalState to and from an Android Parcel with the Parceler runtime.
 * createFromParcel and writeToParcel each start a fresh IdentityCollection and hand off to the
 * static read and write. Nested wrappers also call read and write, sharing that collection. write
 * emits an identity key and then the fields in a fixed order, passing the SMS content to
 * Sms$$Parcelable, and read must consume exactly the same sequence. An object already seen in the
 * same pass is written only as its key, so shared references come back as one instance.
 */
package com.landarix.core.model.sms;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.VerticalState$$PackageHelper;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendSmsVerticalState$$Parcelable implements Parcelable, ParcelWrapper<SendSmsVerticalState> {

    /**
     * Android's Parcelable contract requires this static field; the Creator always builds a new
     * identity collection, so references are only shared within a single parcel read.
     */
    public static final Creator<SendSmsVerticalState$$Parcelable> CREATOR = new Creator<SendSmsVerticalState$$Parcelable>() {
        @Override
        public SendSmsVerticalState$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new SendSmsVerticalState$$Parcelable(SendSmsVerticalState$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public SendSmsVerticalState$$Parcelable[] newArray(int size) {
            return new SendSmsVerticalState$$Parcelable[size];
        }
    };
    /**
     * The wrapped state, fixed at construction and handed out by getParcel.
     */
    public final SendSmsVerticalState sendSmsVerticalState$$0;

    public SendSmsVerticalState$$Parcelable(SendSmsVerticalState sendSmsVerticalState$$2) {
        sendSmsVerticalState$$0 = sendSmsVerticalState$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads one state written by write. The leading int is the identity key: if it is already
     * known, the earlier instance is returned and no fields are read. A key that is only reserved
     * means that object is still being built, and this is reported as a loop.
     */
    public static SendSmsVerticalState read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int int$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(int$$0)) {
            if (identityMap$$0.isReserved(int$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SendSmsVerticalState) identityMap$$0.get(int$$0);
        }
        // The new instance is registered before its fields are read, so any nested reference to it
        // during the Sms or list reads resolves to this same object.
        int key$$0 = identityMap$$0.reserve();
        SendSmsVerticalState sendSmsVerticalState$$1 = new SendSmsVerticalState();
        identityMap$$0.put(key$$0, sendSmsVerticalState$$1);
        String string$$0 = parcel$$1.readString();
        // The step is stored by constant name, so a null name gives a null step, and renaming a
        // constant makes older parcels fail in Enum.valueOf with IllegalArgumentException.
        sendSmsVerticalState$$1.compositionStep = string$$0 == null ? null : Enum.valueOf(com.landarix.core.model.sms.SendSmsVerticalState.CompositionStep.class, string$$0);
        sendSmsVerticalState$$1.smsContent = Sms$$Parcelable.read(parcel$$1, identityMap$$0);
        // A count of -1 marks a null list; any other count is followed by that many strings. For
        // example 2, "a", "b" rebuilds [a, b], while 0 gives an empty list rather than null.
        int int$$1 = parcel$$1.readInt();
        ArrayList list$$0;
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList(int$$1);
            for (int int$$2 = 0; int$$2 < int$$1; int$$2++) {
                list$$0.add(parcel$$1.readString());
            }
        }
        sendSmsVerticalState$$1.disambiguationOrderedList = list$$0;
        // The kind is read last because write emits it last; it replaces whatever the no-argument
        // constructor set.
        VerticalState$$PackageHelper.accessVerticalState$FS$clientVerticalStateKind(sendSmsVerticalState$$1, parcel$$1.readString());
        // Also stores the finished object under the key read from the parcel, so later occurrences
        // of that key return it.
        identityMap$$0.put(int$$0, sendSmsVerticalState$$1);
        return sendSmsVerticalState$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags$$0) {
        write(sendSmsVerticalState$$0, parcel$$2, flags$$0, new IdentityCollection());
    }

    /**
     * Field order here must mirror read exactly; adding or reordering a field on only one side
     * shifts every later value.
     */
    public static void write(SendSmsVerticalState sendSmsVerticalState$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(sendSmsVerticalState$$3);
        // A known object is written as its key alone, with no fields, and read then resolves it
        // from the collection.
        if (key$$1 != -1) {
            parcel$$3.writeInt(key$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(sendSmsVerticalState$$3));
            com.landarix.core.model.sms.SendSmsVerticalState.CompositionStep compositionStep$$0 = sendSmsVerticalState$$3.compositionStep;
            parcel$$3.writeString(compositionStep$$0 == null ? null : compositionStep$$0.name());
            Sms$$Parcelable.write(sendSmsVerticalState$$3.smsContent, parcel$$3, flags$$1, identityMap$$1);
            if (sendSmsVerticalState$$3.disambiguationOrderedList == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(sendSmsVerticalState$$3.disambiguationOrderedList.size());
                for (String string$$1 : sendSmsVerticalState$$3.disambiguationOrderedList) {
                    parcel$$3.writeString(string$$1);
                }
            }
            parcel$$3.writeString(VerticalState$$PackageHelper.accessVerticalState$FG$clientVerticalStateKind(sendSmsVerticalState$$3));
        }
    }

    @Override
    public SendSmsVerticalState getParcel() {
        return sendSmsVerticalState$$0;
    }
}
