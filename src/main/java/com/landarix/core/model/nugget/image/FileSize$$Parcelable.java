/*
 * Parceler wrapper that writes a FileSize to an Android Parcel and rebuilds it. It uses the same
 * identity-key scheme as the other $$Parcelable classes, so a repeated instance is written as its
 * key alone. Its static write and read take a shared IdentityCollection, which lets
 * ImageSearchImage$$Parcelable embed a FileSize inside its own record.
 */
package com.landarix.core.model.nugget.image;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FileSize$$Parcelable
    implements Parcelable, ParcelWrapper<FileSize>
{

  public static final Parcelable.Creator<FileSize$$Parcelable> CREATOR = new Parcelable.Creator<FileSize$$Parcelable>() {


    @SuppressWarnings("unchecked")
    @Override
    public FileSize$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new FileSize$$Parcelable(FileSize$$Parcelable.read(parcel, new IdentityCollection()));
    }


    @SuppressWarnings("unchecked")
    @Override
    public FileSize$$Parcelable[] newArray(int size) {
      return new FileSize$$Parcelable[size] ;
    }

  };
  public final FileSize fileSize$$0;


  public FileSize$$Parcelable(FileSize fileSize) {
    fileSize$$0 = fileSize;
  }


  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(fileSize$$0, parcel, flags, new IdentityCollection());
  }


  public static void write(FileSize fileSize, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(fileSize);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(fileSize);
      parcel.writeInt(identity);
      // The unit is stored by enum constant name, and a null unit is kept as a null string. read
      // turns the name back with UnitBytes.valueOf, which throws IllegalArgumentException for a
      // name that matches no constant.
      parcel.writeString((fileSize.unit == null)?null:fileSize.unit.name());
      // A marker comes before the nullable size: -1 for null, otherwise 1 followed by the value. A
      // size of 5 therefore writes 1, 5.
      if (fileSize.size == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(fileSize.size);
      }
    }
  }


  @Override
  public int describeContents() {
    return  0;
  }


  @SuppressWarnings("unchecked")
  public static FileSize read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((FileSize) identityMap.get(identity));
    } else {
      identity = identityMap.reserve();
      FileSize fileSize = new FileSize();
      identityMap.put(identity, fileSize);
      String unitName = parcel.readString();
      fileSize.unit = (unitName == null)?null:UnitBytes.valueOf(unitName);
      // The first readInt is the marker, and the second readInt, done only when the marker is not
      // negative, is the value itself.
      fileSize.size = ((parcel.readInt() < 0)?null:parcel.readInt());
      identityMap.put(identity, fileSize);
      return fileSize;
    }
  }


  @Override
  public FileSize getParcel() {
    return fileSize$$0;
  }

}
