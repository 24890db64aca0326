/*
 * Converts a ShowTvShowsNugget to and from an Android Parcel using the Parceler runtime. CREATOR
 * and writeToParcel are the Android entry points, and each starts a fresh IdentityCollection
 * before calling the static read or write. Those static methods pass the same collection on to the
 * RequestedTvShowData, Template, CommandHints and Attribution wrappers. write emits an identity
 * int first and then, only for an object not seen before, every field in a fixed order. read
 * consumes that same sequence, so the field orders in the two methods must stay identical.
 */
package com.landarix.core.model.nugget.ent;

import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.ent.RequestedTvShowData$$Parcelable;
import com.landarix.core.model.nugget.InformationNugget$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowTvShowsNugget$$Parcelable
    implements Parcelable, ParcelWrapper<ShowTvShowsNugget>
{

  /**
   * Android needs this static CREATOR to rebuild the wrapper. createFromParcel decodes the nugget
   * with a new IdentityCollection, so keys from one parcel never leak into another.
   */
  public static final Parcelable.Creator<ShowTvShowsNugget$$Parcelable> CREATOR = new Parcelable.Creator<ShowTvShowsNugget$$Parcelable>() {


    @SuppressWarnings("unchecked")
    @Override
    public ShowTvShowsNugget$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new ShowTvShowsNugget$$Parcelable(ShowTvShowsNugget$$Parcelable.read(parcel, new IdentityCollection()));
    }


    @SuppressWarnings("unchecked")
    @Override
    public ShowTvShowsNugget$$Parcelable[] newArray(int size) {
      return new ShowTvShowsNugget$$Parcelable[size] ;
    }

  };
  /**
   * The wrapped nugget, which getParcel hands back unchanged.
   */
  public final ShowTvShowsNugget showTvShowsNugget$$0;


  public ShowTvShowsNugget$$Parcelable(ShowTvShowsNugget showTvShowsNugget) {
    this.showTvShowsNugget$$0 = showTvShowsNugget;
  }


  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(showTvShowsNugget$$0, parcel, flags, new IdentityCollection());
  }


  /**
   * Writes the identity key first. If identityMap already holds this instance, only the key is
   * written, so an object reached twice in one write is stored once and a reference cycle stops
   * there. A new instance gets its key from put before its fields are written, so nested writers
   * that meet it again emit just that key.
   */
  public static void write(ShowTvShowsNugget showTvShowsNugget, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(showTvShowsNugget);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(showTvShowsNugget);
      parcel.writeInt(identity);
      // A null list is encoded as length -1 and an empty one as 0. For example, two shows write 2
      // followed by two RequestedTvShowData records.
      if (showTvShowsNugget.requestedTvShows == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(showTvShowsNugget.requestedTvShows.size());
        for (RequestedTvShowData value : showTvShowsNugget.requestedTvShows) {
          RequestedTvShowData$$Parcelable.write(value, parcel, flags, identityMap);
        }
      }
      // After the nugget's own fields come the fields it inherits from InformationNugget, which
      // are read through InformationNugget$$PackageHelper accessors rather than directly.
      parcel.writeString(showTvShowsNugget.entertainmentNuggetKind);
      Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$template(showTvShowsNugget), parcel, flags, identityMap);
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$smallScreenHtml(showTvShowsNugget));
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$largeScreenHtml(showTvShowsNugget));
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsmlLong(showTvShowsNugget));
      CommandHints$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$hints(showTvShowsNugget), parcel, flags, identityMap);
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponse(showTvShowsNugget));
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponse(showTvShowsNugget));
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$writtenResponseLong(showTvShowsNugget));
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseSsml(showTvShowsNugget));
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$spokenResponseLong(showTvShowsNugget));
      Attribution$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$attribution(showTvShowsNugget), parcel, flags, identityMap);
      Template$$Parcelable.write(InformationNugget$$PackageHelper.accessInformationNugget$FG$combiningTemplate(showTvShowsNugget), parcel, flags, identityMap);
      parcel.writeString(InformationNugget$$PackageHelper.accessInformationNugget$FG$nuggetKind(showTvShowsNugget));
    }
  }


  @Override
  public int describeContents() {
    return  0;
  }


  @SuppressWarnings("unchecked")
  public static ShowTvShowsNugget read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    // A key already present means the object was decoded earlier in this parcel, and that same
    // instance is returned. A key that is only reserved means its construction is still under way,
    // so the code throws rather than return a half-built object.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ShowTvShowsNugget) identityMap.get(identity));
    } else {
      // The new instance is registered before any field is read, so nested records that point back
      // to it resolve to this same object.
      identity = identityMap.reserve();
      ShowTvShowsNugget showTvShowsNugget = new ShowTvShowsNugget();
      identityMap.put(identity, showTvShowsNugget);
      int size = parcel.readInt();
      // A negative size restores null, matching the -1 written for a null list; a size of zero
      // yields an empty ArrayList.
      if (size < 0) {
        showTvShowsNugget.requestedTvShows = null;
      } else {
        ArrayList<RequestedTvShowData> list = new ArrayList<RequestedTvShowData>(size);
        for (int i = 0; i< size; i++) {
          list.add(RequestedTvShowData$$Parcelable.read(parcel, identityMap));
        }
        showTvShowsNugget.requestedTvShows = list;
      }
      // Fields are consumed in exactly the order write produced them. Adding, removing or
      // reordering a field on only one side shifts every later read.
      showTvShowsNugget.entertainmentNuggetKind = parcel.readString();
      InformationNugget$$PackageHelper.accessInformationNugget$FS$template(showTvShowsNugget, Template$$Parcelable.read(parcel, identityMap));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$smallScreenHtml(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$largeScreenHtml(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsmlLong(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$hints(showTvShowsNugget, CommandHints$$Parcelable.read(parcel, identityMap));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponse(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponse(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$writtenResponseLong(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseSsml(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$spokenResponseLong(showTvShowsNugget, parcel.readString());
      InformationNugget$$PackageHelper.accessInformationNugget$FS$attribution(showTvShowsNugget, Attribution$$Parcelable.read(parcel, identityMap));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$combiningTemplate(showTvShowsNugget, Template$$Parcelable.read(parcel, identityMap));
      InformationNugget$$PackageHelper.accessInformationNugget$FS$nuggetKind(showTvShowsNugget, parcel.readString());
      // Registers the finished instance again under its reserved key.
      identityMap.put(identity, showTvShowsNugget);
      return showTvShowsNugget;
    }
  }


  @Override
  public ShowTvShowsNugget getParcel() {
    return showTvShowsNugget$$0;
  }

}
