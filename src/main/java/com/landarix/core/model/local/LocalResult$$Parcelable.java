/*
 * Carries a LocalResult through Android Parcels by writing every field in one fixed order and
 * rebuilding it field by field in that same order. Nullable Boolean and Integer fields are written
 * as a flag int (-1 for null, 1 for present) followed by the value. Lists are written as a size,
 * or -1 for null, followed by their elements. Nested objects and nested lists go through the
 * matching $$Parcelable helpers, which share the same IdentityCollection. That collection lets an
 * object seen earlier in the parcel be written once and later referred to by its integer key.
 */
package com.landarix.core.model.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalResult$$Parcelable
    implements Parcelable, ParcelWrapper<LocalResult> {

  /**
   * The wrapped result, stored as given; writeToParcel serialises it and getParcel hands it back.
   */
  public final LocalResult localResult$$0;

  public LocalResult$$Parcelable(LocalResult localResult$$0) {
    this.localResult$$0 = localResult$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each call starts a new IdentityCollection, so the keys written here are not shared with any
    // other parcel.
    write(localResult$$0, parcel$$0, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // Returns 0, so no file descriptors are flagged in the contents.
    return 0;
  }

  /**
   * Adding, removing or reordering a field here needs the same change at the same position in
   * read, or every later value is decoded from the wrong bytes.
   */
  public static void write(LocalResult localresult$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(localresult$$1);
    // When this result was already written to this parcel, only its key is emitted and the whole
    // field block is skipped.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityCollection$$0.put(localresult$$1));
      // Example: isRestaurant true writes 1 then 1, false writes 1 then 0, and null writes just
      // -1, so null stays distinct from false after a round trip.
      if (localresult$$1.isRestaurant == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt((localresult$$1.isRestaurant ? 1 : 0));
      }
      // rating is a primitive float, so it always takes one float slot and has no null flag.
      parcel$$1.writeFloat(localresult$$1.rating);
      if (localresult$$1.phones == null) {
        parcel$$1.writeInt(-1);
      } else {
        // An empty list writes 0 and comes back as an empty ArrayList, while a null list writes -1
        // and comes back as null.
        parcel$$1.writeInt(localresult$$1.phones.size());
        for (com.landarix.core.model.local.LocalResultPhone localresultphone : localresult$$1.phones) {
          LocalResultPhone$$Parcelable.write(localresultphone, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      if (localresult$$1.photos == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localresult$$1.photos.size());
        for (com.landarix.core.model.local.LocalResultPhoto localresultphoto : localresult$$1.photos) {
          LocalResultPhoto$$Parcelable.write(localresultphoto, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      if (localresult$$1.minutesToClose == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // The Integer is unboxed here. Because presence is carried by a separate flag, a stored
        // negative value such as -5 still reads back as -5 and not as null.
        parcel$$1.writeInt(localresult$$1.minutesToClose);
      }
      if (localresult$$1.reviews == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localresult$$1.reviews.size());
        for (com.landarix.core.model.local.LocalSearchReview localsearchreview : localresult$$1.reviews) {
          LocalSearchReview$$Parcelable.write(localsearchreview, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      if (localresult$$1.permanentlyClosed == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt((localresult$$1.permanentlyClosed ? 1 : 0));
      }
      if (localresult$$1.reviewCount == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(localresult$$1.reviewCount);
      }
      if (localresult$$1.price == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(localresult$$1.price);
      }
      if (localresult$$1.openNow == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt((localresult$$1.openNow ? 1 : 0));
      }
      // Android's writeString accepts null, so the String fields are written without an extra
      // presence flag.
      parcel$$1.writeString(localresult$$1.alias);
      // Single nested objects are passed straight to their helper with the shared collection, and
      // no flag is written at this level.
      LocalResultDistance$$Parcelable.write(localresult$$1.distanceFromReference, parcel$$1, flags$$0, identityCollection$$0);
      if (localresult$$1.links == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localresult$$1.links.size());
        for (com.landarix.core.model.local.LocalResultLinks localresultlinks : localresult$$1.links) {
          LocalResultLinks$$Parcelable.write(localresultlinks, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      parcel$$1.writeString(localresult$$1.id);
      if (localresult$$1.categories == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localresult$$1.categories.size());
        for (com.landarix.core.model.local.LocalResultCategory localresultcategory : localresult$$1.categories) {
          LocalResultCategory$$Parcelable.write(localresultcategory, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      parcel$$1.writeString(localresult$$1.email);
      LocalResultHours$$Parcelable.write(localresult$$1.hours, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(localresult$$1.yelpUrl);
      if (localresult$$1.open24hours == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt((localresult$$1.open24hours ? 1 : 0));
      }
      if (localresult$$1.hoursToday == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localresult$$1.hoursToday.size());
        for (com.landarix.core.model.local.LocalResultHourBlock localresulthourblock : localresult$$1.hoursToday) {
          LocalResultHourBlock$$Parcelable.write(localresulthourblock, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      // distanceFromReference and distanceFromUser use the same helper at different positions, so
      // swapping the two calls on only one side would exchange their values.
      LocalResultDistance$$Parcelable.write(localresult$$1.distanceFromUser, parcel$$1, flags$$0, identityCollection$$0);
      parcel$$1.writeString(localresult$$1.name);
      // location uses the MapLocationSpec helper from the common package but shares this same
      // identity collection.
      MapLocationSpec$$Parcelable.write(localresult$$1.location, parcel$$1, flags$$0, identityCollection$$0);
      LocalResultAttributes$$Parcelable.write(localresult$$1.attributes, parcel$$1, flags$$0, identityCollection$$0);
      if (localresult$$1.attributesForDisplay == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(localresult$$1.attributesForDisplay.size());
        for (com.landarix.core.model.local.LocalResultDisplayAttribute localresultdisplayattribute : localresult$$1.attributesForDisplay) {
          LocalResultDisplayAttribute$$Parcelable.write(localresultdisplayattribute, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
      if (localresult$$1.minutesToOpen == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(localresult$$1.minutesToOpen);
      }
    }
  }

  public static LocalResult read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    // The first int is the identity key that write emitted for this result.
    int identity$$1 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means the parcel refers back to a LocalResult whose read is still in
      // progress, and this is reported as an instance loop.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LocalResult) identityCollection$$1.get(identity$$1);
    } else {
      // A key is reserved and the empty object registered before any nested read, so a nested
      // helper that meets a back-reference gets this same instance.
      int reservation$$0 = identityCollection$$1.reserve();
      LocalResult localresult$$2 = new LocalResult();
      identityCollection$$1.put(reservation$$0, localresult$$2);
      java.util.List<com.landarix.core.model.local.LocalResultPhone> phones$$2;
      java.util.List<com.landarix.core.model.local.LocalResultPhoto> photos$$2;
      java.util.List<com.landarix.core.model.local.LocalSearchReview> reviews$$2;
      java.util.List<com.landarix.core.model.local.LocalResultLinks> links$$2;
      java.util.List<com.landarix.core.model.local.LocalResultCategory> categories$$2;
      java.util.List<com.landarix.core.model.local.LocalResultHourBlock> hoursToday$$2;
      java.util.List<com.landarix.core.model.local.LocalResultDisplayAttribute> attributesForDisplay$$1;
      // The flag is read first, and the value only when the flag is not negative. Example: -1
      // gives null and reads nothing more, 1,0 gives false, 1,1 gives true. Skipping the second
      // readInt for null keeps the read position in step with write.
      localresult$$2.isRestaurant = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt() == 1;
      localresult$$2.rating = parcel$$2.readFloat();
      // Example: a size of 3 presizes the list and reads three LocalResultPhone records in parcel
      // order, while -1 leaves the field null.
      int size$$0 = parcel$$2.readInt();
      if (size$$0 < 0) {
        phones$$2 = null;
      } else {
        phones$$2 = new ArrayList<LocalResultPhone>(size$$0);
        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          phones$$2.add(LocalResultPhone$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.phones = phones$$2;
      int size$$1 = parcel$$2.readInt();
      if (size$$1 < 0) {
        photos$$2 = null;
      } else {
        photos$$2 = new ArrayList<LocalResultPhoto>(size$$1);
        for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
          photos$$2.add(LocalResultPhoto$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.photos = photos$$2;
      // Same flag-then-value pattern as the Boolean fields, but the raw int is kept as an Integer.
      localresult$$2.minutesToClose = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
      int size$$2 = parcel$$2.readInt();
      if (size$$2 < 0) {
        reviews$$2 = null;
      } else {
        reviews$$2 = new ArrayList<LocalSearchReview>(size$$2);
        for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
          reviews$$2.add(LocalSearchReview$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.reviews = reviews$$2;
      localresult$$2.permanentlyClosed = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt() == 1;
      localresult$$2.reviewCount = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
      localresult$$2.price = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
      localresult$$2.openNow = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt() == 1;
      localresult$$2.alias = parcel$$2.readString();
      // The nested helper reads at exactly the position where write placed distanceFromReference,
      // between alias and the links list.
      localresult$$2.distanceFromReference = LocalResultDistance$$Parcelable.read(parcel$$2, identityCollection$$1);
      int size$$3 = parcel$$2.readInt();
      if (size$$3 < 0) {
        links$$2 = null;
      } else {
        links$$2 = new ArrayList<LocalResultLinks>(size$$3);
        for (int i$$3 = 0; i$$3 < size$$3; i$$3++) {
          links$$2.add(LocalResultLinks$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.links = links$$2;
      localresult$$2.id = parcel$$2.readString();
      int size$$4 = parcel$$2.readInt();
      if (size$$4 < 0) {
        categories$$2 = null;
      } else {
        categories$$2 = new ArrayList<LocalResultCategory>(size$$4);
        for (int i$$4 = 0; i$$4 < size$$4; i$$4++) {
          categories$$2.add(LocalResultCategory$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.categories = categories$$2;
      localresult$$2.email = parcel$$2.readString();
      // hours sits between email and the URL string, matching the order in write.
      localresult$$2.hours = LocalResultHours$$Parcelable.read(parcel$$2, identityCollection$$1);
      localresult$$2.yelpUrl = parcel$$2.readString();
      localresult$$2.open24hours = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt() == 1;
      int size$$5 = parcel$$2.readInt();
      if (size$$5 < 0) {
        hoursToday$$2 = null;
      } else {
        hoursToday$$2 = new ArrayList<LocalResultHourBlock>(size$$5);
        for (int i$$5 = 0; i$$5 < size$$5; i$$5++) {
          hoursToday$$2.add(LocalResultHourBlock$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.hoursToday = hoursToday$$2;
      localresult$$2.distanceFromUser = LocalResultDistance$$Parcelable.read(parcel$$2, identityCollection$$1);
      localresult$$2.name = parcel$$2.readString();
      localresult$$2.location = MapLocationSpec$$Parcelable.read(parcel$$2, identityCollection$$1);
      localresult$$2.attributes = LocalResultAttributes$$Parcelable.read(parcel$$2, identityCollection$$1);
      int size$$6 = parcel$$2.readInt();
      if (size$$6 < 0) {
        attributesForDisplay$$1 = null;
      } else {
        attributesForDisplay$$1 = new ArrayList<LocalResultDisplayAttribute>(size$$6);
        for (int i$$6 = 0; i$$6 < size$$6; i$$6++) {
          attributesForDisplay$$1.add(LocalResultDisplayAttribute$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      localresult$$2.attributesForDisplay = attributesForDisplay$$1;
      // minutesToOpen is the last value in the field block, so nothing from this result remains in
      // the parcel after it.
      localresult$$2.minutesToOpen = parcel$$2.readInt() < 0 ? null : parcel$$2.readInt();
      // The result is also stored under its parcel key, so later references in the same parcel
      // resolve to this object.
      identityCollection$$1.put(identity$$1, localresult$$2);
      return localresult$$2;
    }
  }

  @Override
  public LocalResult getParcel() {
    return localResult$$0;
  }

  /**
   * Android looks up this static CREATOR field to unparcel the wrapper; it delegates to read with
   * a fresh collection.
   */
  public static final Parcelable.Creator<LocalResult$$Parcelable> CREATOR = new LocalResult$$Parcelable$1();
}
