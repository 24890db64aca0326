/*
 * Parceler wrapper that flattens an ImageSearchImage, including the fields it inherits from
 * AbsSearchImage and AnyExtra, into an Android Parcel and rebuilds it. write and read share one
 * IdentityCollection with the Thumbnail and FileSize wrappers they call. As a result, an instance
 * met twice in one parcel is written once and comes back as a single object. The parcel holds no
 * field names, so the field order in read must match write exactly.
 */
package com.landarix.core.model.nugget.image;

import android.os.Parcelable;

import com.landarix.core.model.common.AnyExtra$$PackageHelper;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.sdk.parceler.MapStringToJsonNodeParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ImageSearchImage$$Parcelable
    implements Parcelable, ParcelWrapper<ImageSearchImage>
{

  public static final Parcelable.Creator<ImageSearchImage$$Parcelable> CREATOR = new Parcelable.Creator<ImageSearchImage$$Parcelable>() {


    @SuppressWarnings("unchecked")
    @Override
    public ImageSearchImage$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new ImageSearchImage$$Parcelable(ImageSearchImage$$Parcelable.read(parcel, new IdentityCollection()));
    }


    @SuppressWarnings("unchecked")
    @Override
    public ImageSearchImage$$Parcelable[] newArray(int size) {
      return new ImageSearchImage$$Parcelable[size] ;
    }

  };
  public final ImageSearchImage imageSearchImage$$0;


  public ImageSearchImage$$Parcelable(ImageSearchImage imageSearchImage) {
    imageSearchImage$$0 = imageSearchImage;
  }


  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(imageSearchImage$$0, parcel, flags, new IdentityCollection());
  }


  /**
   * An image already seen writes only its identity key. A new image is registered before its
   * fields are written, so nested references back to it resolve to the same key.
   */
  public static void write(ImageSearchImage imageSearchImage, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(imageSearchImage);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(imageSearchImage);
      parcel.writeInt(identity);
      parcel.writeString(imageSearchImage.hostPageUrl);
      // The nullable Integer fields rank, width and height each get a marker: -1 for null, or 1
      // followed by the value. For example, a rank of 7 writes 1, 7.
      if (imageSearchImage.rank == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(imageSearchImage.rank);
      }
      // DateAndTime goes through the platform's writeParcelable rather than a Parceler wrapper, so
      // read restores it with readParcelable using this class's class loader.
      parcel.writeParcelable(imageSearchImage.datePublished, flags);
      Thumbnail$$Parcelable.write(imageSearchImage.thumbnail, parcel, flags, identityMap);
      FileSize$$Parcelable.write(imageSearchImage.fileSize, parcel, flags, identityMap);
      parcel.writeString(imageSearchImage.imageUrl);
      parcel.writeString(imageSearchImage.name);
      if (imageSearchImage.width == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(imageSearchImage.width);
      }
      parcel.writeString(imageSearchImage.description);
      parcel.writeString(imageSearchImage.encodingFormat);
      if (imageSearchImage.height == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(imageSearchImage.height);
      }
      // The AnyExtra map and flag are reached through AnyExtra$$PackageHelper. The map is encoded
      // by MapStringToJsonNodeParcelConverter and the flag as 1 or 0.
      new MapStringToJsonNodeParcelConverter().toParcel(AnyExtra$$PackageHelper.accessAnyExtra$FG$map(imageSearchImage), parcel);
      parcel.writeInt(AnyExtra$$PackageHelper.accessAnyExtra$FG$useExtra(imageSearchImage)?1:0);
    }
  }


  @Override
  public int describeContents() {
    return  0;
  }


  @SuppressWarnings("unchecked")
  public static ImageSearchImage read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    // A key seen before returns the earlier instance. A key that is reserved but not yet filled
    // means a construction loop, and the code throws.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ImageSearchImage) identityMap.get(identity));
    } else {
      identity = identityMap.reserve();
      ImageSearchImage imageSearchImage = new ImageSearchImage();
      // The image is registered before its fields are read, so nested records that point back at
      // it receive this instance.
      identityMap.put(identity, imageSearchImage);
      imageSearchImage.hostPageUrl = parcel.readString();
      // Reads the marker first and then reads the value only if the marker is not negative,
      // mirroring write.
      imageSearchImage.rank = ((parcel.readInt() < 0)?null:parcel.readInt());
      imageSearchImage.datePublished = ((DateAndTime) parcel.readParcelable(ImageSearchImage$$Parcelable.class.getClassLoader()));
      imageSearchImage.thumbnail = Thumbnail$$Parcelable.read(parcel, identityMap);
      imageSearchImage.fileSize = FileSize$$Parcelable.read(parcel, identityMap);
      imageSearchImage.imageUrl = parcel.readString();
      imageSearchImage.name = parcel.readString();
      imageSearchImage.width = ((parcel.readInt() < 0)?null:parcel.readInt());
      imageSearchImage.description = parcel.readString();
      imageSearchImage.encodingFormat = parcel.readString();
      imageSearchImage.height = ((parcel.readInt() < 0)?null:parcel.readInt());
      AnyExtra$$PackageHelper.accessAnyExtra$FS$map(imageSearchImage, new MapStringToJsonNodeParcelConverter().fromParcel(parcel));
      // Only 1 decodes as true, matching the 1 or 0 encoding used in write.
      AnyExtra$$PackageHelper.accessAnyExtra$FS$useExtra(imageSearchImage, (parcel.readInt() == 1));
      identityMap.put(identity, imageSearchImage);
      return imageSearchImage;
    }
  }


  @Override
  public ImageSearchImage getParcel() {
    return imageSearchImage$$0;
  }

}
