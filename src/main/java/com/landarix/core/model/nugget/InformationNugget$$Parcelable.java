/*
 * Wraps an InformationNugget so it can travel through an Android Parcel, writing and reading its
 * thirteen base fields in one fixed order. The static write and read methods share an
 * IdentityCollection that maps each object to an integer key, so an instance met twice in one
 * parcel is written once and restored as the same object. Nested Template, CommandHints and
 * Attribution values go through their own wrappers with the same collection.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InformationNugget$$Parcelable
    implements Parcelable, ParcelWrapper<InformationNugget>
{

  public final InformationNugget informationNugget$$0;
  public static final Parcelable.Creator<InformationNugget$$Parcelable> CREATOR = new InformationNuggetParcelableCreator();

  public InformationNugget$$Parcelable(InformationNugget informationNugget$$2) {
    informationNugget$$0 = informationNugget$$2;
  }

  public InformationNugget getParcel() {
    return informationNugget$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts a fresh IdentityCollection, so keys are shared only within this
    // one parcel operation.
    write(informationNugget$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(InformationNugget informationNugget$$2, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey yields -1 for an object not yet written; any other value means this nugget was
    // already emitted earlier in the same parcel.
    int identity$$1 = identity.getKey(informationNugget$$2);
    if (identity$$1 != -1) {
      parcel.writeInt(identity$$1);
    } else {
      // Example: the first time a nugget is met, put assigns it a key, that key is written, then
      // the 13 fields follow; a second reference writes only the key.
      parcel.writeInt(identity.put(informationNugget$$2));
      // The field order here must match read exactly, since a Parcel carries no field names;
      // reordering either side shifts every later value.
      Template$$Parcelable.write(informationNugget$$2.template, parcel, flags, identity);
      parcel.writeString(informationNugget$$2.smallScreenHtml);
      parcel.writeString(informationNugget$$2.largeScreenHtml);
      parcel.writeString(informationNugget$$2.spokenResponseSsmlLong);
      CommandHints$$Parcelable.write(informationNugget$$2.hints, parcel, flags, identity);
      parcel.writeString(informationNugget$$2.spokenResponse);
      parcel.writeString(informationNugget$$2.writtenResponse);
      parcel.writeString(informationNugget$$2.writtenResponseLong);
      parcel.writeString(informationNugget$$2.spokenResponseSsml);
      parcel.writeString(informationNugget$$2.spokenResponseLong);
      Attribution$$Parcelable.write(informationNugget$$2.attribution, parcel, flags, identity);
      Template$$Parcelable.write(informationNugget$$2.combiningTemplate, parcel, flags, identity);
      parcel.writeString(informationNugget$$2.nuggetKind);
    }
  }

  public int describeContents() {
    return 0;
  }

  public static InformationNugget read(Parcel parcel, IdentityCollection identity) {
    int identity$$1 = parcel.readInt();
    // A known key means the nugget was already rebuilt from this parcel, so the stored instance is
    // returned instead of reading fields.
    if (identity.containsKey(identity$$1)) {
      // If that key is still marked reserved, the object cannot be returned and reading stops with
      // ParcelerRuntimeException.
      if (identity.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InformationNugget) identity.get(identity$$1);
    } else {
      int key$$1 = identity.reserve();
      // Always builds a plain InformationNugget, whichever subclass was written, and registers it
      // under a freshly reserved key before reading nested values.
      InformationNugget informationNugget$$2 = new InformationNugget();
      identity.put(key$$1, informationNugget$$2);
      informationNugget$$2.template = Template$$Parcelable.read(parcel, identity);
      informationNugget$$2.smallScreenHtml = parcel.readString();
      informationNugget$$2.largeScreenHtml = parcel.readString();
      informationNugget$$2.spokenResponseSsmlLong = parcel.readString();
      informationNugget$$2.hints = CommandHints$$Parcelable.read(parcel, identity);
      informationNugget$$2.spokenResponse = parcel.readString();
      informationNugget$$2.writtenResponse = parcel.readString();
      informationNugget$$2.writtenResponseLong = parcel.readString();
      informationNugget$$2.spokenResponseSsml = parcel.readString();
      informationNugget$$2.spokenResponseLong = parcel.readString();
      informationNugget$$2.attribution = Attribution$$Parcelable.read(parcel, identity);
      informationNugget$$2.combiningTemplate = Template$$Parcelable.read(parcel, identity);
      informationNugget$$2.nuggetKind = parcel.readString();
      // Only after all fields are read is the nugget stored under the key taken from the parcel,
      // so later references to that key resolve to this instance.
      identity.put(identity$$1, informationNugget$$2);
      return informationNugget$$2;
    }
  }

}
