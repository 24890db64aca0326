/*
 * Wraps a MusicPlayerResponse so it can travel in an Android Parcel, writing and reading its
 * fields one by one through the Parceler runtime. write and read each use an IdentityCollection,
 * so an object already handled in the same pass is sent as its identity key alone. read must take
 * values in exactly the order write emits them.
 */
package com.landarix.core.model.musicplayer;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.music.MusicThirdParty;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MusicPlayerResponse$$Parcelable
  implements Parcelable, ParcelWrapper<MusicPlayerResponse>
{
  public static final Parcelable.Creator<MusicPlayerResponse$$Parcelable> CREATOR = new MusicPlayerResponse$$Parcelable$1();
  public final MusicPlayerResponse musicPlayerResponse$$0;
  
  public MusicPlayerResponse$$Parcelable(MusicPlayerResponse response)
  {
    this.musicPlayerResponse$$0 = response;
  }
  
  /**
   * The identity int comes first. A known identity returns the instance already built. A reserved
   * identity means that instance is still being built, which counts as a loop and throws.
   */
  public static MusicPlayerResponse read(Parcel parcel, IdentityCollection identityCollection)
  {
    int identity = parcel.readInt();
    MusicPlayerResponse response;
    if (identityCollection.containsKey(identity))
    {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      response = (MusicPlayerResponse)identityCollection.get(identity);
    }
    else
    {
      // The new instance is registered under a reservation before its fields are read, and then
      // stored under the identity taken from the parcel.
      int reservation = identityCollection.reserve();
      response = new MusicPlayerResponse();
      identityCollection.put(reservation, response);
      // This order must mirror write exactly: swapping two reads, or adding a field on one side
      // only, shifts every later value.
      response.rewindFastForwardsSec = parcel.readInt();
      response.musicThirdParty = ((MusicThirdParty)parcel.readParcelable(MusicPlayerResponse$$Parcelable.class.getClassLoader()));
      response.commandType = parcel.readString();
      response.targetTrackIndex = parcel.readInt();
      // Booleans travel as ints. write emits 1 for true and 0 for false, and only the value 1
      // reads back as true.
      response.userSaysResume = (1 == parcel.readInt());
      response.userRequestedPreview = (1 == parcel.readInt());
      response.userRequestedAll = (1 == parcel.readInt());
      response.seekOffsetSec = parcel.readInt();
      response.userRequestedFullPlayback = (1 == parcel.readInt());
      response.skipAmount = parcel.readInt();
      response.seekOffsetPercentage = parcel.readInt();
      identityCollection.put(identity, response);
    }
    return response;
  }
  
  public static void write(MusicPlayerResponse response, Parcel parcel, int flags, IdentityCollection identityCollection)
  {
    // getKey gives -1 when this collection has not seen the response yet. Otherwise only the key
    // is written, and read resolves it to the same instance.
    int key = identityCollection.getKey(response);
    if (key != -1)
    {
      parcel.writeInt(key);
    }
    else
    {
      parcel.writeInt(identityCollection.put(response));
      parcel.writeInt(response.rewindFastForwardsSec);
      parcel.writeParcelable(response.musicThirdParty, flags);
      parcel.writeString(response.commandType);
      parcel.writeInt(response.targetTrackIndex);
      int resumeValue;
      if (response.userSaysResume) {
        resumeValue = 1;
      } else {
        resumeValue = 0;
      }
      parcel.writeInt(resumeValue);
      int previewValue;
      if (response.userRequestedPreview) {
        previewValue = 1;
      } else {
        previewValue = 0;
      }
      parcel.writeInt(previewValue);
      int allValue;
      if (response.userRequestedAll) {
        allValue = 1;
      } else {
        allValue = 0;
      }
      parcel.writeInt(allValue);
      parcel.writeInt(response.seekOffsetSec);
      int fullPlaybackValue;
      if (response.userRequestedFullPlayback) {
        fullPlaybackValue = 1;
      } else {
        fullPlaybackValue = 0;
      }
      parcel.writeInt(fullPlaybackValue);
      parcel.writeInt(response.skipAmount);
      parcel.writeInt(response.seekOffsetPercentage);
    }
  }
  
  public int describeContents()
  {
    return 0;
  }
  
  public MusicPlayerResponse getParcel()
  {
    return this.musicPlayerResponse$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each call gets a new collection, so identity sharing covers only what is written during this
    // one call.
    write(this.musicPlayerResponse$$0, parcel, flags, new IdentityCollection());
  }
}
