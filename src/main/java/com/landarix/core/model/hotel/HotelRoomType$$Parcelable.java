/*
 * Lets a HotelRoomType cross Android Parcel boundaries by writing its fields to a Parcel in a
 * fixed order and reading them back in exactly that order. Nested amenities, pricing and promotion
 * go through their own wrappers' static write/read methods, which share the same
 * IdentityCollection. An object met a second time is then written as its identity number alone.
 * Any change to the write sequence must be mirrored in read, or every later field is decoded from
 * the wrong position.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelRoomType$$Parcelable implements Parcelable, ParcelWrapper<HotelRoomType> {
    public static final Parcelable.Creator<HotelRoomType$$Parcelable> CREATOR = new HotelRoomTypeParcelableCreator();
    public final HotelRoomType hotelRoomType$$0;

    public HotelRoomType$$Parcelable(HotelRoomType hotelRoomType) {
        this.hotelRoomType$$0 = hotelRoomType;
    }

    @Override // org.parceler.ParcelWrapper
    public HotelRoomType getParcel() {
        return this.hotelRoomType$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // A new IdentityCollection per top-level write means repeated references are only
        // collapsed within this one parcel.
        write(this.hotelRoomType$$0, out, flags, new IdentityCollection());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static void write(HotelRoomType hotelRoomType, Parcel out, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an unseen object; otherwise only its identity int is written, and
        // read resolves that int from its own collection.
        int identity = identityCollection.getKey(hotelRoomType);
        if (identity != -1) {
            out.writeInt(identity);
            return;
        }
        out.writeInt(identityCollection.put(hotelRoomType));
        out.writeString(hotelRoomType.rateDetailsUrl);
        // A null list is written as size -1 and an empty one as 0, so read returns null or an
        // empty ArrayList respectively. For example, two amenities produce 2 followed by two
        // amenity records.
        if (hotelRoomType.amenities == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(hotelRoomType.amenities.size());
            for (Amenity amenity : hotelRoomType.amenities) {
                Amenity$$Parcelable.write(amenity, out, flags, identityCollection);
            }
        }
        out.writeString(hotelRoomType.description);
        out.writeString(hotelRoomType.paymentMethod);
        // A nullable Boolean takes a marker then a value: null becomes -1, true becomes 1,1 and
        // false becomes 1,0.
        if (hotelRoomType.refundable == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(hotelRoomType.refundable.booleanValue() ? 1 : 0);
        }
        HotelPricing$$Parcelable.write(hotelRoomType.pricing, out, flags, identityCollection);
        if (hotelRoomType.remainingCount == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(hotelRoomType.remainingCount.intValue());
        }
        // The primitive flag always takes exactly one int, with no null marker.
        out.writeInt(hotelRoomType.freeCancellation ? 1 : 0);
        HotelPromotion$$Parcelable.write(hotelRoomType.promotion, out, flags, identityCollection);
    }

    public static HotelRoomType read(Parcel in, IdentityCollection identityCollection) {
        boolean z = false;
        int identity = in.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HotelRoomType) identityCollection.get(identity);
        } else {
            // The key is reserved and the empty instance registered before nested reads, so a
            // nested record pointing back at this unfinished object hits the reserved check and
            // throws.
            int key = identityCollection.reserve();
            HotelRoomType hotelRoomType = new HotelRoomType();
            identityCollection.put(key, hotelRoomType);
            hotelRoomType.rateDetailsUrl = in.readString();
            int size = in.readInt();
            ArrayList arrayList = size < 0 ? null : new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(Amenity$$Parcelable.read(in, identityCollection));
            }
            hotelRoomType.amenities = arrayList;
            hotelRoomType.description = in.readString();
            hotelRoomType.paymentMethod = in.readString();
            // The marker int is read first, and the value int is read only when the marker is
            // non-negative, matching the one- or two-int layout from write.
            hotelRoomType.refundable = in.readInt() < 0 ? null : Boolean.valueOf(in.readInt() == 1);
            hotelRoomType.pricing = HotelPricing$$Parcelable.read(in, identityCollection);
            hotelRoomType.remainingCount = in.readInt() < 0 ? null : Integer.valueOf(in.readInt());
            if (in.readInt() == 1) {
                z = true;
            }
            hotelRoomType.freeCancellation = z;
            hotelRoomType.promotion = HotelPromotion$$Parcelable.read(in, identityCollection);
            // The finished object is stored under the identity read from the stream, so later
            // references with that number resolve to this same instance.
            identityCollection.put(identity, hotelRoomType);
            return hotelRoomType;
        }
    }
}
