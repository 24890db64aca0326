/*
 * Copies a TranslationNugget into an Android Parcel and back, field by field, using Parceler's
 * IdentityCollection to give each written object an integer id. write emits the id and, the first
 * time an object is seen, every field in a fixed order. read takes the id and returns the instance
 * already built for it, or else builds a new one by reading the same fields in the same order.
 * writeToParcel and CREATOR each start a fresh IdentityCollection. The nested Attribution,
 * Template and CommandHints writers and readers get that same map, so one parcel shares one set of
 * ids.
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

public class TranslationNugget$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.nugget.TranslationNugget> {

  private com.landarix.core.model.nugget.TranslationNugget translationNugget$$0;

  public TranslationNugget$$Parcelable(com.landarix.core.model.nugget.TranslationNugget translationNugget$$2) {
    translationNugget$$0 = translationNugget$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(translationNugget$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.nugget.TranslationNugget translationNugget$$1, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an instance not yet in this map. Any other value means it was already
    // written earlier in this parcel, so only that id is written and no fields follow.
    int identity$$1 = identityMap$$1.getKey(translationNugget$$1);
    if (identity$$1 != -1) {
      parcel$$3.writeInt(identity$$1);
    } else {
      // put registers the instance and returns its new id, which is written before the fields so
      // read learns the id first.
      parcel$$3.writeInt(identityMap$$1.put(translationNugget$$1));
      // The order of these writes is the parcel format, and read must consume the same fields in
      // exactly this sequence. Adding, removing or reordering a field here needs the same change
      // in read, or every later value lands in the wrong field.
      parcel$$3.writeString(translationNugget$$1.translateNuggetKind);
      parcel$$3.writeString(translationNugget$$1.sourceLanguageName);
      parcel$$3.writeString(translationNugget$$1.destinationLanguageName);
      Attribution$$Parcelable.write(translationNugget$$1.attribution, parcel$$3, flags$$1, identityMap$$1);
      parcel$$3.writeString(translationNugget$$1.sourcePhrase);
      parcel$$3.writeString(translationNugget$$1.destinationPhrase);
      parcel$$3.writeString(translationNugget$$1.sourceLanguageCode);
      parcel$$3.writeString(translationNugget$$1.destinationLanguageCode);
      Template$$Parcelable.write(translationNugget$$1.template, parcel$$3, flags$$1, identityMap$$1);
      parcel$$3.writeString(translationNugget$$1.smallScreenHtml);
      parcel$$3.writeString(translationNugget$$1.largeScreenHtml);
      parcel$$3.writeString(translationNugget$$1.spokenResponseSsmlLong);
      CommandHints$$Parcelable.write(translationNugget$$1.hints, parcel$$3, flags$$1, identityMap$$1);
      parcel$$3.writeString(translationNugget$$1.spokenResponse);
      parcel$$3.writeString(translationNugget$$1.writtenResponse);
      parcel$$3.writeString(translationNugget$$1.writtenResponseLong);
      parcel$$3.writeString(translationNugget$$1.spokenResponseSsml);
      parcel$$3.writeString(translationNugget$$1.spokenResponseLong);
      // The cast selects the attribution field seen through InformationNugget, which
      // TranslationNugget's own attribution field hides. Both fields are written: the subclass one
      // earlier, this one here.
      Attribution$$Parcelable.write(((InformationNugget) translationNugget$$1).attribution, parcel$$3, flags$$1, identityMap$$1);
      Template$$Parcelable.write(translationNugget$$1.combiningTemplate, parcel$$3, flags$$1, identityMap$$1);
      parcel$$3.writeString(translationNugget$$1.nuggetKind);
    }
  }

  @Override
  public com.landarix.core.model.nugget.TranslationNugget getParcel() {
    return translationNugget$$0;
  }

  /**
   * Android uses CREATOR to rebuild the wrapper from a parcel, and each createFromParcel call
   * starts a fresh identity map, matching the fresh map that writeToParcel uses.
   */
  public static final Parcelable.Creator<TranslationNugget$$Parcelable> CREATOR = new Parcelable.Creator<TranslationNugget$$Parcelable>() {
    @Override
    @SuppressWarnings("unchecked")
    public TranslationNugget$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new TranslationNugget$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    public TranslationNugget$$Parcelable[] newArray(int size) {
      return new TranslationNugget$$Parcelable[size];
    }
  };

  public static com.landarix.core.model.nugget.TranslationNugget read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$1.readInt();
    // A known id means this object was already built during this read, so the same instance is
    // returned and shared references stay shared.
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.landarix.core.model.nugget.TranslationNugget) identityMap$$0.get(identity$$0);
    }
    // A slot is reserved and filled with the empty instance before any field is read, so nested
    // reads through the same map can find it.
    int reservation$$0 = identityMap$$0.reserve();
    com.landarix.core.model.nugget.TranslationNugget translationNugget$$5 = new com.landarix.core.model.nugget.TranslationNugget();
    identityMap$$0.put(reservation$$0, translationNugget$$5);
    translationNugget$$5.translateNuggetKind = parcel$$1.readString();
    translationNugget$$5.sourceLanguageName = parcel$$1.readString();
    translationNugget$$5.destinationLanguageName = parcel$$1.readString();
    // The subclass attribution is read here. After spokenResponseLong, the InformationNugget
    // attribution is read through a cast, mirroring the two writes.
    translationNugget$$5.attribution = Attribution$$Parcelable.read(parcel$$1, identityMap$$0);
    translationNugget$$5.sourcePhrase = parcel$$1.readString();
    translationNugget$$5.destinationPhrase = parcel$$1.readString();
    translationNugget$$5.sourceLanguageCode = parcel$$1.readString();
    translationNugget$$5.destinationLanguageCode = parcel$$1.readString();
    translationNugget$$5.template = Template$$Parcelable.read(parcel$$1, identityMap$$0);
    translationNugget$$5.smallScreenHtml = parcel$$1.readString();
    translationNugget$$5.largeScreenHtml = parcel$$1.readString();
    translationNugget$$5.spokenResponseSsmlLong = parcel$$1.readString();
    translationNugget$$5.hints = CommandHints$$Parcelable.read(parcel$$1, identityMap$$0);
    translationNugget$$5.spokenResponse = parcel$$1.readString();
    translationNugget$$5.writtenResponse = parcel$$1.readString();
    translationNugget$$5.writtenResponseLong = parcel$$1.readString();
    translationNugget$$5.spokenResponseSsml = parcel$$1.readString();
    translationNugget$$5.spokenResponseLong = parcel$$1.readString();
    ((InformationNugget) translationNugget$$5).attribution = Attribution$$Parcelable.read(parcel$$1, identityMap$$0);
    translationNugget$$5.combiningTemplate = Template$$Parcelable.read(parcel$$1, identityMap$$0);
    translationNugget$$5.nuggetKind = parcel$$1.readString();
    // Only after every field is read is the instance stored under the id taken from the parcel, so
    // later uses of that id in this parcel return this same object.
    identityMap$$0.put(identity$$0, translationNugget$$5);
    return translationNugget$$5;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
