/*
 * Wraps a ConversationTransactionParcelable so it can go through an Android Parcel, writing an
 * identity key first and then the held raw Parcelable. The static write and read keep a shared
 * IdentityCollection, so an instance seen twice in one pass is stored once and read back as the
 * same object. The CREATOR rebuilds the wrapper by calling read, and getParcel hands back the
 * unwrapped object.
 */
package com.landarix.android.appcommon.fragment.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConversationTransactionParcelable$$Parcelable
    implements Parcelable, ParcelWrapper<ConversationTransactionParcelable>
{

  private ConversationTransactionParcelable conversationTransactionParcelable;

  public ConversationTransactionParcelable$$Parcelable(ConversationTransactionParcelable parcelable) {
    conversationTransactionParcelable = parcelable;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(conversationTransactionParcelable, parcel, flags, new IdentityCollection());
  }

  public static void write(ConversationTransactionParcelable parcelable, Parcel parcel, int flags, IdentityCollection identity) {
    // A key other than -1 means this instance was already written in this pass, so only that key
    // goes out and read resolves it to the earlier object.
    int identityKey = identity.getKey(parcelable);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    } else {
      parcel.writeInt(identity.put(parcelable));
      // Parcel.writeParcelable stores the raw Parcelable's class name and contents, which
      // readParcelable needs later to rebuild it.
      parcel.writeParcelable(parcelable.rawParcelable, flags);
    }
  }

  public ConversationTransactionParcelable getParcel() {
    return conversationTransactionParcelable;
  }

  public static final Parcelable.Creator<ConversationTransactionParcelable$$Parcelable> CREATOR = new Creator<ConversationTransactionParcelable$$Parcelable>() {
    public ConversationTransactionParcelable$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh IdentityCollection, so shared instances are only
      // matched within one parcel.
      return new ConversationTransactionParcelable$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public ConversationTransactionParcelable$$Parcelable[] newArray(int size) {
      return new ConversationTransactionParcelable$$Parcelable[size];
    }
  };

  public static ConversationTransactionParcelable read(Parcel parcel, IdentityCollection identity) {
    ConversationTransactionParcelable result;
    int identityKey = parcel.readInt();
    // This must mirror write: the int key always comes first, and Parcelable data follows only
    // when the key is new.
    if (identity.containsKey(identityKey)) {
      if (identity.isReserved(identityKey)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      result = ((ConversationTransactionParcelable) identity.get(identityKey));
    } else {
      // The slot is reserved before any contents are read, and a reserved key met again triggers
      // the loop exception above.
      int key = identity.reserve();
      ConversationTransactionParcelable instance = new ConversationTransactionParcelable();
      identity.put(key, instance);
      // The wrapper's class loader is used to resolve the stored Parcelable's class.
      instance.rawParcelable = (parcel.readParcelable(ConversationTransactionParcelable$$Parcelable.class.getClassLoader()));
      // The instance is recorded under the key read from the parcel, so later copies of that key
      // return this same object.
      identity.put(identityKey, instance);
      result = instance;
    }
    return result;
  }

}
