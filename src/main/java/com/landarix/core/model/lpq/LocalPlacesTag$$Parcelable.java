/*
 * Serializes a LocalPlacesTag into an Android Parcel and rebuilds it, wrapping the object so it
 * can travel as a Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection.
 * The static write and read then walk the fields in one fixed order, passing the same collection
 * to LocalPlacesTagMappingBase$$Parcelable for each mapping. That shared collection maps objects
 * to integer keys, so an instance met twice in one pass is written once and later referenced by
 * key. Read must consume fields in exactly the order write produced them.
 */
package com.landarix.core.model.lpq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocalPlacesTag$$Parcelable
    implements Parcelable, ParcelWrapper<LocalPlacesTag>
{



  /**
   * The wrapped tag, set once by the constructor and returned by getParcel.
   */
  public final LocalPlacesTag localPlacesTag$$0;


  public LocalPlacesTag$$Parcelable(LocalPlacesTag localPlacesTag$$2) {
    localPlacesTag$$0 = localPlacesTag$$2;
  }

  /**
   * Each top-level write gets its own identity collection, so keys from other parcels never carry
   * into this one.
   */
  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(localPlacesTag$$0, parcel$$0, flags, new IdentityCollection());
  }


  /**
   * Wire layout: identity key, writtenLabel, mapping count (-1 for null), each mapping,
   * mideRioKey, spokenLabel. When an instance has already been written, only its key is
   * emitted, so shared objects are not duplicated.
   */
  public static void write(final LocalPlacesTag localPlacesTag$$1, final Parcel parcel$$1, final int flags, final IdentityCollection identity) {
    // getKey returns -1 when the instance has not been seen in this pass; any other value is its
    // existing key.
    int identity$$0 = identity.getKey(localPlacesTag$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and returns its new key, which is written ahead of the fields
      // so read can register the object under that key.
      parcel$$1.writeInt(identity.put(localPlacesTag$$1));
      parcel$$1.writeString(localPlacesTag$$1.writtenLabel);
      if (localPlacesTag$$1.tagMappings == null) {
        // -1 marks a null list, distinct from 0 for an empty one; for example two mappings write 2
        // followed by the two mapping records.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt((localPlacesTag$$1.tagMappings).size());
        Iterator i$$0 = (localPlacesTag$$1.tagMappings).iterator();
        while (i$$0 .hasNext()) {
          com.landarix.core.model.lpq.LocalPlacesTagMappingBase localPlacesTagMappingBase$$0 = (com.landarix.core.model.lpq.LocalPlacesTagMappingBase)i$$0 .next();
          // Mappings share the identity collection, so a mapping object listed twice is written in
          // full once and as a bare key the second time.
          com.landarix.core.model.lpq.LocalPlacesTagMappingBase$$Parcelable.write(localPlacesTagMappingBase$$0, parcel$$1, flags, identity);
        }
      }
      parcel$$1.writeString(localPlacesTag$$1.mideRioKey);
      parcel$$1.writeString(localPlacesTag$$1.spokenLabel);
    }
  }

  @Override
  public LocalPlacesTag getParcel() {
    return localPlacesTag$$0;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper from a parcel.
   */
  @SuppressWarnings("unused")
  public static final android.os.Parcelable.Creator<LocalPlacesTag$$Parcelable> CREATOR = new LocalPlacesTagParcelableCreator();

  /**
   * Reads one tag written by write, consuming its key first; a key already mapped returns the
   * existing instance, which restores shared references.
   */
  public static LocalPlacesTag read(Parcel parcel$$2, final IdentityCollection identityMap) {
    int id = parcel$$2.readInt();
    if (identityMap .containsKey(id)) {
      // A key that is reserved but not yet filled signals a reference cycle the reader cannot
      // resolve, so deserialization stops with an exception.
      if (identityMap.isReserved(id)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LocalPlacesTag)identityMap .get(id);
    }
    // The empty instance is stored in a freshly reserved slot before any field is read, so nested
    // reads that point back to it find a real object rather than a reservation.
    int localPlacesTag$$3__parcelsIndex$$0 = identityMap.reserve();
    LocalPlacesTag localPlacesTag$$4;
    localPlacesTag$$4 = new LocalPlacesTag();
    identityMap.put(localPlacesTag$$3__parcelsIndex$$0, localPlacesTag$$4);
    localPlacesTag$$4.writtenLabel = parcel$$2 .readString();
    int size$$1 = parcel$$2 .readInt();
    List<com.landarix.core.model.lpq.LocalPlacesTagMappingBase> list$$2;
    // A negative count restores null; zero yields an empty list.
    if (size$$1 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new ArrayList<com.landarix.core.model.lpq.LocalPlacesTagMappingBase>(size$$1);
      for (int i$$1 = 0;i$$1 < size$$1; i$$1++) {
        com.landarix.core.model.lpq.LocalPlacesTagMappingBase localPlacesTagMappingBase$$1;
        localPlacesTagMappingBase$$1 = com.landarix.core.model.lpq.LocalPlacesTagMappingBase$$Parcelable.read(parcel$$2, identityMap);
        list$$2.add(localPlacesTagMappingBase$$1);
      }
    }
    localPlacesTag$$4.tagMappings = list$$2;
    localPlacesTag$$4.mideRioKey = parcel$$2 .readString();
    localPlacesTag$$4.spokenLabel = parcel$$2 .readString();
    // Registering under the key read from the parcel lets later records that carry this key return
    // this same instance.
    identityMap.put(id, localPlacesTag$$4);
    return localPlacesTag$$4;
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
