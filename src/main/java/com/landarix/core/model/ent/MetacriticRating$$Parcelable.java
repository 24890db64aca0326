/*
 * Flattens a MetacriticRating into a Parcel and rebuilds it. This happens either on its own,
 * through writeToParcel and CREATOR, or nested inside EntertainmentWork$$Parcelable, which passes
 * in its own IdentityCollection. The record is the identity id, then rating, ratingCount and url,
 * and read takes them back in that same order.
 */
package com.landarix.core.model.ent;

public class MetacriticRating$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.ent.MetacriticRating> {

  public final com.landarix.core.model.ent.MetacriticRating metacriticRating$$0;

  public MetacriticRating$$Parcelable(com.landarix.core.model.ent.MetacriticRating metacriticRating$$2) {
    metacriticRating$$0 = metacriticRating$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identityMap$$1 = new org.parceler.IdentityCollection();
    com.landarix.core.model.ent.MetacriticRating$$Parcelable.write(metacriticRating$$0, parcel$$0, flags, identityMap$$1);
  }

  /**
   * A rating already written earlier in the same parcel is written as its id only. Otherwise
   * rating and ratingCount go out as primitive ints with no null marker, and url goes through
   * writeString, which itself records null.
   */
  public static void write(com.landarix.core.model.ent.MetacriticRating metacriticRating$$4, android.os.Parcel parcel$$5, int flags$$1, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$1 = identityMap$$2.getKey(metacriticRating$$4);
    if (identity$$1 != -1) {
      parcel$$5.writeInt(identity$$1);
    } else {
      parcel$$5.writeInt(identityMap$$2.put(metacriticRating$$4));
      parcel$$5.writeInt(metacriticRating$$4.rating);
      parcel$$5.writeInt(metacriticRating$$4.ratingCount);
      parcel$$5.writeString(metacriticRating$$4.url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.landarix.core.model.ent.MetacriticRating getParcel() {
    return metacriticRating$$0;
  }

  public static final android.os.Parcelable.Creator<com.landarix.core.model.ent.MetacriticRating$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landarix.core.model.ent.MetacriticRating$$Parcelable>() {
    @Override
    public com.landarix.core.model.ent.MetacriticRating$$Parcelable createFromParcel(android.os.Parcel parcel$$6) {
      return new com.landarix.core.model.ent.MetacriticRating$$Parcelable(read(parcel$$6, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.landarix.core.model.ent.MetacriticRating$$Parcelable[] newArray(int size) {
      return new com.landarix.core.model.ent.MetacriticRating$$Parcelable[size];
    }
  };

  /**
   * A known id returns the instance rebuilt earlier without reading more, and a reserved id
   * throws. Otherwise the new instance is registered before its fields are read, and again under
   * the parcel's id at the end.
   */
  public static com.landarix.core.model.ent.MetacriticRating read(android.os.Parcel parcel$$7, org.parceler.IdentityCollection identityMap$$3) {
    int identity$$2 = parcel$$7.readInt();
    if (identityMap$$3.containsKey(identity$$2)) {
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.ent.MetacriticRating) identityMap$$3.get(identity$$2);
    }
    int reservation$$0 = identityMap$$3.reserve();
    com.landarix.core.model.ent.MetacriticRating metacriticRating$$3 = new com.landarix.core.model.ent.MetacriticRating();
    identityMap$$3.put(reservation$$0, metacriticRating$$3);
    // These reads must follow write's order. Because both are plain ints with no names in the
    // parcel, swapping rating and ratingCount here would silently exchange the two numbers.
    metacriticRating$$3.rating = parcel$$7.readInt();
    metacriticRating$$3.ratingCount = parcel$$7.readInt();
    metacriticRating$$3.url = parcel$$7.readString();
    identityMap$$3.put(identity$$2, metacriticRating$$3);
    return metacriticRating$$3;
  }
}
