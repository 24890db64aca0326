/*
 * Carries a DishInformationNugget into and out of an Android Parcel, using a wrapper that serves
 * as the Parcelable. writeToParcel and the Creator each start a fresh IdentityCollection, and the
 * static read and write pass it down to the nested wrappers. Each record opens with an identity
 * int, so an object already written in the same pass is sent as that int alone. read must take the
 * fields in the same order that write emits them: the instruction list first, then the dish
 * details.
 */
package com.landarix.core.model.recipe.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.recipe.DishDetails$$Parcelable;
import com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails;
import com.landarix.core.model.recipe.aid.RecipeAidInstructionDetails$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DishInformationNugget$$Parcelable
  implements Parcelable, ParcelWrapper<DishInformationNugget>
{
  public static final Parcelable.Creator<DishInformationNugget$$Parcelable> CREATOR = new DishInformationNugget$$Parcelable$1();
  public final DishInformationNugget dishInformationNugget$$0;

  public DishInformationNugget$$Parcelable(DishInformationNugget nugget)
  {
    this.dishInformationNugget$$0 = nugget;
  }

  public static DishInformationNugget read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known identity is a back-reference, and the instance that was already built is returned at
    // the bottom.
    if (identityMap.containsKey(identity))
    {
      // A known identity that is still only reserved belongs to an object that is still under
      // construction, so the record points back into itself.
      if (identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
    else
    {
      // The new nugget is registered before any nested record is read.
      int reservation = identityMap.reserve();
      DishInformationNugget nugget = new DishInformationNugget();
      identityMap.put(reservation, nugget);
      // A count of -1 restores a null list and 0 restores an empty one. For example, two
      // instructions arrive as 2 followed by two instruction records.
      int size = parcel.readInt();
      ArrayList<RecipeAidInstructionDetails> instructions = null;
      if (size >= 0)
      {
        instructions = new ArrayList<>(size);
        for (int index = 0; index < size; index++)
          instructions.add(RecipeAidInstructionDetails$$Parcelable.read(parcel, identityMap));
      }
      nugget.processedInstructions = instructions;
      nugget.dishDetails = DishDetails$$Parcelable.read(parcel, identityMap);
      // Filing the nugget under the parcel identity lets later back-references return this same
      // object.
      identityMap.put(identity, nugget);
      return nugget;
    }
    return (DishInformationNugget)identityMap.get(identity);
  }

  public static void write(DishInformationNugget nugget, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an object not yet written in this pass. Otherwise only the identity is
    // written, which matches the early return in read.
    int identity = identityMap.getKey(nugget);
    if (identity != -1)
    {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(nugget));
    if (nugget.processedInstructions == null)
    {
      parcel.writeInt(-1);
    }
    else
    {
      parcel.writeInt(nugget.processedInstructions.size());
      for (RecipeAidInstructionDetails instruction : nugget.processedInstructions)
        RecipeAidInstructionDetails$$Parcelable.write(instruction, parcel, flags, identityMap);
    }
    DishDetails$$Parcelable.write(nugget.dishDetails, parcel, flags, identityMap);
  }

  public int describeContents()
  {
    return 0;
  }

  public DishInformationNugget getParcel()
  {
    return this.dishInformationNugget$$0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.dishInformationNugget$$0, parcel, flags, new IdentityCollection());
  }
}
