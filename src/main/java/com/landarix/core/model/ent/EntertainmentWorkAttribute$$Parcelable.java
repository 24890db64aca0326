/*
 * Parcels an EntertainmentWorkAttribute through Parceler; the only field it carries is the
 * attribute type string. write sends an identity key and, the first time an attribute is seen in a
 * pass, that string. read mirrors this and returns the earlier instance when a key repeats.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EntertainmentWorkAttribute$$Parcelable
    implements Parcelable, ParcelWrapper {

    public static final Parcelable.Creator<EntertainmentWorkAttribute$$Parcelable> CREATOR = new EntertainmentWorkAttribute$$Parcelable$1();
    public final EntertainmentWorkAttribute entertainmentWorkAttribute$$0;

    public EntertainmentWorkAttribute$$Parcelable(EntertainmentWorkAttribute attribute) {
        entertainmentWorkAttribute$$0 = attribute;
    }

    public int describeContents() {
        return 0;
    }

    public EntertainmentWorkAttribute getParcel() {
        return entertainmentWorkAttribute$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(entertainmentWorkAttribute$$0, parcel, flags, new IdentityCollection());
    }

    public static EntertainmentWorkAttribute read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        // For a new key the attribute is built and its slot reserved before the string is read,
        // then it is stored under the parcel's key.
        if(!identityCollection.containsKey(id)) {
            int reservation = identityCollection.reserve();
            EntertainmentWorkAttribute attribute = new EntertainmentWorkAttribute();
            identityCollection.put(reservation, attribute);
            attribute.attributeType = parcel.readString();

            identityCollection.put(id, attribute);

            return attribute;
        } else {
            // A key that is known but still reserved refers back to an object still under
            // construction, so the read stops with an exception.
            if(identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (EntertainmentWorkAttribute) identityCollection.get(id);
        }
    }

    public static void write(EntertainmentWorkAttribute attribute, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(attribute);
        // An attribute already written in this pass is sent as its key alone with no string, which
        // is why read must return the earlier instance for such a key.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(attribute));
            parcel.writeString(attribute.attributeType);
        }
    }
}
