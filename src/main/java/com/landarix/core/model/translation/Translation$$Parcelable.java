/*
 * Wraps a Translation so it can travel in an Android Parcel, writing its six strings and its
 * Attribution in a fixed order and reading them back in that same order. The static write and read
 * methods share an IdentityCollection that records each object already handled. An instance seen
 * twice in one parcel is therefore written in full once and afterwards as its integer key only.
 * Attribution is handed to Attribution$$Parcelable with the same collection, so a shared
 * attribution is also written once. A field added here must take the same position in both write
 * and read.
 */
package com.landarix.core.model.translation;

import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Translation$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.translation.Translation>
{

  private com.landarix.core.model.translation.Translation translation$$0;
  /**
   * Each createFromParcel starts a fresh IdentityCollection, so back-references resolve only
   * within one top-level parcel.
   */
  public static final android.os.Parcelable.Creator<Translation$$Parcelable> CREATOR = new Creator<Translation$$Parcelable>() {


    @Override
    public Translation$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new Translation$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public Translation$$Parcelable[] newArray(int size) {
      return new Translation$$Parcelable[size];
    }

  }
;

  public Translation$$Parcelable(com.landarix.core.model.translation.Translation translation$$2) {
    translation$$0 = translation$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$3, int flags) {
    // A fresh collection per call means separate writeToParcel calls never share keys.
    write(translation$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.translation.Translation translation$$2, android.os.Parcel parcel$$4, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet recorded; any other value means it was already
    // written in this parcel.
    int identity$$0 = identityMap$$0 .getKey(translation$$2);
    if (identity$$0 != -1) {
      // Writing the same Translation twice yields its key followed by its seven fields, then that
      // key alone.
      parcel$$4 .writeInt(identity$$0);
      return;
    } else {
      // put records the object and returns the key that read will later look up; the fields follow
      // only on this first sight.
      parcel$$4 .writeInt(identityMap$$0 .put(translation$$2));
    }
    parcel$$4 .writeString(translation$$2 .sourceLanguageName);
    parcel$$4 .writeString(translation$$2 .destinationLanguageName);
    Attribution$$Parcelable.write(translation$$2 .attribution, parcel$$4, flags$$0, identityMap$$0);
    parcel$$4 .writeString(translation$$2 .sourcePhrase);
    parcel$$4 .writeString(translation$$2 .destinationPhrase);
    parcel$$4 .writeString(translation$$2 .sourceLanguageCode);
    parcel$$4 .writeString(translation$$2 .destinationLanguageCode);
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public com.landarix.core.model.translation.Translation getParcel() {
    return translation$$0;
  }

  public static com.landarix.core.model.translation.Translation read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$1) {
    com.landarix.core.model.translation.Translation translation$$1;
    int identity$$1 = parcel$$5 .readInt();
    // A known key returns the earlier object without reading any fields, mirroring the short form
    // written by write.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.landarix.core.model.translation.Translation) identityMap$$1 .get(identity$$1));
    } else {
      // The new object is registered before its fields are read, so a nested reference back to it
      // resolves to this same instance; a key that is still only reserved raises the loop
      // exception above.
      int pos$$1 = identityMap$$1 .reserve();
      translation$$1 = new com.landarix.core.model.translation.Translation();
      identityMap$$1 .put(pos$$1, translation$$1);
      translation$$1 .sourceLanguageName = parcel$$5 .readString();
      translation$$1 .destinationLanguageName = parcel$$5 .readString();
      translation$$1 .attribution = Attribution$$Parcelable.read(parcel$$5, identityMap$$1);
      translation$$1 .sourcePhrase = parcel$$5 .readString();
      translation$$1 .destinationPhrase = parcel$$5 .readString();
      translation$$1 .sourceLanguageCode = parcel$$5 .readString();
      translation$$1 .destinationLanguageCode = parcel$$5 .readString();
      // Storing under the key read from the parcel lets later occurrences of that key find this
      // object.
      identityMap$$1 .put(identity$$1, translation$$1);
    }
    return translation$$1;
  }

}
