/*
 * Copies a CommandResult to and from an Android Parcel field by field. write and read walk the
 * fields in one fixed sequence with no names or tags. Any field that is added, removed or moved
 * must change at the same position in both methods, or every later field is read from the wrong
 * bytes. Nested DynamicResponse, HtmlData and CommandHints values go through their own wrappers
 * and share this pass's IdentityCollection. The extra-field map is not part of the sequence, so
 * attributes held there do not survive a parcel round trip.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.html.HtmlData$$Parcelable;
import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommandResult$$Parcelable
  implements Parcelable, ParcelWrapper<CommandResult>
{
  public static final Parcelable.Creator<CommandResult$$Parcelable> CREATOR = new CommandResult$$Parcelable$1();
  public final CommandResult commandResult$$0;

  public CommandResult$$Parcelable(CommandResult result)
  {
    this.commandResult$$0 = result;
  }

  public static CommandResult read(Parcel parcel, IdentityCollection identityMap)
  {
    // The identity is the first int of every record. A value already in the map is a
    // back-reference, resolved at the bottom of this method.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // The identity is known but only reserved, so this record refers back into an object that is
      // still being built.
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    else
    {
      // The result is registered before any nested record is read.
      int reservation = identityMap.reserve();
      CommandResult result = new CommandResult();
      identityMap.put(reservation, result);
      result.responseAudioEncoding = parcel.readString();
      // A fresh converter reads the AdditionalInformation node at this exact position, and write
      // calls toParcel at the matching spot.
      result.additionalInformation = new JsonNodeParcelConverter().fromParcel(parcel);
      // -1 restores a null list and 0 an empty one, so null and empty stay distinct.
      int featureCount = parcel.readInt();
      ArrayList<String> features = null;
      if (featureCount >= 0)
      {
        features = new ArrayList<>(featureCount);
        for (int index = 0; index < featureCount; index++)
          features.add(parcel.readString());
      }
      result.requiredFeatures = features;
      result.responseAudioBytes = parcel.readString();
      result.transcriptionSearchURL = parcel.readString();
      result.actionSucceedResponse = DynamicResponse$$Parcelable.read(parcel, identityMap);
      result.extraData = parcel.readString();
      result.errorType = parcel.readString();
      result.spokenResponse = parcel.readString();
      result.actionFailedResult = DynamicResponse$$Parcelable.read(parcel, identityMap);
      result.requiredFeaturesSupportedResult = DynamicResponse$$Parcelable.read(parcel, identityMap);
      result.writtenResponse = parcel.readString();
      result.htmlData = HtmlData$$Parcelable.read(parcel, identityMap);
      result.writtenResponseLong = parcel.readString();
      result.subCommandKind = parcel.readString();
      result.userVisibleMode = parcel.readString();
      int viewTypeCount = parcel.readInt();
      ArrayList<ViewType> viewTypes = null;
      if (viewTypeCount >= 0)
      {
        viewTypes = new ArrayList<>(viewTypeCount);
        for (int index = 0; index < viewTypeCount; index++)
        {
          String name = parcel.readString();
          // Each enum travels by name(), and a null string restores a null entry. A name that
          // ViewType lacks makes Enum.valueOf throw IllegalArgumentException.
          ViewType viewType = null;
          if (name != null)
            viewType = Enum.valueOf(ViewType.class, name);
          viewTypes.add(viewType);
        }
      }
      result.viewTypes = viewTypes;
      result.commandHints = CommandHints$$Parcelable.read(parcel, identityMap);
      // Booleans travel as ints. Only 1 reads as true, so the 1/0 that write emits round-trips and
      // any other value reads as false.
      int autoListenFlag = parcel.readInt();
      boolean autoListen = false;
      if (autoListenFlag == 1)
        autoListen = true;
      result.autoListen = autoListen;
      result.responseAudioUrl = parcel.readString();
      result.spokenResponseLong = parcel.readString();
      result.templateName = parcel.readString();
      int repeatFlag = parcel.readInt();
      boolean isRepeat = false;
      if (repeatFlag == 1)
        isRepeat = true;
      result.isRepeat = isRepeat;
      result.commandKind = parcel.readString();
      // Filing under the parcel identity makes a later back-reference return this same instance.
      identityMap.put(identity, result);
      return result;
    }
    return (CommandResult)identityMap.get(identity);
  }

  public static void write(CommandResult result, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 marks an object not yet written in this pass. Otherwise only its identity is emitted, and
    // read resolves it to the earlier instance.
    int identity = identityMap.getKey(result);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    // put assigns the identity that read will use to file this object.
    parcel.writeInt(identityMap.put(result));
    parcel.writeString(result.responseAudioEncoding);
    new JsonNodeParcelConverter().toParcel(result.additionalInformation, parcel);
    // A null list is written as -1. For example, ["a","b"] becomes 2, "a", "b".
    if (result.requiredFeatures == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(result.requiredFeatures.size());
      for (String feature : result.requiredFeatures)
        parcel.writeString(feature);
    }
    parcel.writeString(result.responseAudioBytes);
    parcel.writeString(result.transcriptionSearchURL);
    DynamicResponse$$Parcelable.write(result.actionSucceedResponse, parcel, flags, identityMap);
    parcel.writeString(result.extraData);
    parcel.writeString(result.errorType);
    parcel.writeString(result.spokenResponse);
    DynamicResponse$$Parcelable.write(result.actionFailedResult, parcel, flags, identityMap);
    DynamicResponse$$Parcelable.write(result.requiredFeaturesSupportedResult, parcel, flags, identityMap);
    parcel.writeString(result.writtenResponse);
    HtmlData$$Parcelable.write(result.htmlData, parcel, flags, identityMap);
    parcel.writeString(result.writtenResponseLong);
    parcel.writeString(result.subCommandKind);
    parcel.writeString(result.userVisibleMode);
    if (result.viewTypes == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(result.viewTypes.size());
      // Null entries are kept as null strings, so the count written above still matches the
      // entries read back.
      for (ViewType viewType : result.viewTypes)
      {
        if (viewType == null)
          parcel.writeString(null);
        else
          parcel.writeString(viewType.name());
      }
    }
    CommandHints$$Parcelable.write(result.commandHints, parcel, flags, identityMap);
    // Written as 1 or 0 to match read, which treats only 1 as true.
    parcel.writeInt(result.autoListen ? 1 : 0);
    parcel.writeString(result.responseAudioUrl);
    parcel.writeString(result.spokenResponseLong);
    parcel.writeString(result.templateName);
    parcel.writeInt(result.isRepeat ? 1 : 0);
    parcel.writeString(result.commandKind);
  }

  public int describeContents()
  {
    return 0;
  }

  public CommandResult getParcel()
  {
    return this.commandResult$$0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    // Each top-level write starts a fresh collection, so identities restart from scratch for every
    // parcel.
    write(this.commandResult$$0, parcel, flags, new IdentityCollection());
  }
}
