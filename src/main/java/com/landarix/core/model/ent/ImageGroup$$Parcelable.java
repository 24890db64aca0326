/*
 * Flattens an ImageGroup into a Parcel and rebuilds it, using the same identity-map scheme as the
 * other wrappers in this package. EntertainmentWork$$Parcelable also calls the static write and
 * read for each entry of its imageGroups list and shares its IdentityCollection with them, while
 * writeToParcel and createFromParcel start a new map. The layout is the identity id, then the
 * images count (or -1 for null) with each Image, then imageTypeName, and read consumes it in that
 * order.
 */
package com.landarix.core.model.ent;

public class ImageGroup$$Parcelable
    implements android.os.Parcelable, org.parceler.ParcelWrapper<com.landarix.core.model.ent.ImageGroup> {

  public final com.landarix.core.model.ent.ImageGroup imageGroup$$0;

  public ImageGroup$$Parcelable(com.landarix.core.model.ent.ImageGroup imageGroup$$2) {
    imageGroup$$0 = imageGroup$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    org.parceler.IdentityCollection identityMap$$1 = new org.parceler.IdentityCollection();
    com.landarix.core.model.ent.ImageGroup$$Parcelable.write(imageGroup$$0, parcel$$0, flags, identityMap$$1);
  }

  /**
   * An ImageGroup already written in this parcel costs only its id; otherwise its new id is
   * written and its images follow. Images go through Image$$Parcelable with the same map, so an
   * Image also used as EntertainmentWork's bestImage, which is written earlier, is not written in
   * full a second time.
   */
  public static void write(com.landarix.core.model.ent.ImageGroup imageGroup$$4, android.os.Parcel parcel$$5, int flags$$1, org.parceler.IdentityCollection identityMap$$2) {
    int identity$$1 = identityMap$$2.getKey(imageGroup$$4);
    if (identity$$1 != -1) {
      parcel$$5.writeInt(identity$$1);
    } else {
      parcel$$5.writeInt(identityMap$$2.put(imageGroup$$4));
      if (imageGroup$$4.images == null) {
        parcel$$5.writeInt(-1);
      } else {
        parcel$$5.writeInt(imageGroup$$4.images.size());
        for (com.landarix.core.model.ent.Image image$$1 : imageGroup$$4.images) {
          com.landarix.core.model.ent.Image$$Parcelable.write(image$$1, parcel$$5, flags$$1, identityMap$$2);
        }
      }
      parcel$$5.writeString(imageGroup$$4.imageTypeName);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.landarix.core.model.ent.ImageGroup getParcel() {
    return imageGroup$$0;
  }

  public static final android.os.Parcelable.Creator<com.landarix.core.model.ent.ImageGroup$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.landarix.core.model.ent.ImageGroup$$Parcelable>() {
    @Override
    public com.landarix.core.model.ent.ImageGroup$$Parcelable createFromParcel(android.os.Parcel parcel$$6) {
      return new com.landarix.core.model.ent.ImageGroup$$Parcelable(read(parcel$$6, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.landarix.core.model.ent.ImageGroup$$Parcelable[] newArray(int size) {
      return new com.landarix.core.model.ent.ImageGroup$$Parcelable[size];
    }
  };

  /**
   * For a known id, returns the ImageGroup already built without reading more, and throws if that
   * id is still reserved. Otherwise it builds a new ImageGroup and registers it before reading the
   * images, so references back to it can resolve.
   */
  public static com.landarix.core.model.ent.ImageGroup read(android.os.Parcel parcel$$7, org.parceler.IdentityCollection identityMap$$3) {
    int identity$$2 = parcel$$7.readInt();
    if (identityMap$$3.containsKey(identity$$2)) {
      if (identityMap$$3.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.ent.ImageGroup) identityMap$$3.get(identity$$2);
    }
    int reservation$$0 = identityMap$$3.reserve();
    com.landarix.core.model.ent.ImageGroup imageGroup$$3 = new com.landarix.core.model.ent.ImageGroup();
    identityMap$$3.put(reservation$$0, imageGroup$$3);
    int count$$1 = parcel$$7.readInt();
    java.util.ArrayList<com.landarix.core.model.ent.Image> imageList$$1;
    // A count of -1 restores null and replaces the field's default empty list; a count of 3 reads
    // three Images in a row.
    if (count$$1 < 0) {
      imageList$$1 = null;
    } else {
      imageList$$1 = new java.util.ArrayList<com.landarix.core.model.ent.Image>(count$$1);
      for (int i$$3 = 0; i$$3 < count$$1; i$$3++) {
        imageList$$1.add(com.landarix.core.model.ent.Image$$Parcelable.read(parcel$$7, identityMap$$3));
      }
    }
    imageGroup$$3.images = imageList$$1;
    imageGroup$$3.imageTypeName = parcel$$7.readString();
    // Registers the finished group under the parcel's id, for later references to it in the same
    // parcel.
    identityMap$$3.put(identity$$2, imageGroup$$3);
    return imageGroup$$3;
  }
}
