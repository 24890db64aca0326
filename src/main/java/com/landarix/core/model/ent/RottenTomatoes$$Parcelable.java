/*
 * Carries a RottenTomatoes across an Android Parcel as an int key followed by eight nullable
 * values, each stored as a marker int and, when present, a value int. The order is
 * criticRatingCount, isPrerelease, criticRating, fresh, certifiedFresh, rotten, fanRating,
 * fanRatingCount. This differs from the field declaration order, and read and write must keep it
 * identical. An IdentityCollection, new for each writeToParcel or CREATOR call, lets a repeated
 * instance be written once and then referenced by its key.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RottenTomatoes$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public RottenTomatoes$$Parcelable(RottenTomatoes rottentomatoes)
    {
        rottenTomatoes$$0 = rottentomatoes;
    }

    /**
     * For a key already seen, only the key is read; otherwise between 8 and 16 ints follow it, one
     * for each null value and two for each present one.
     */
    public static RottenTomatoes read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity))
        {
            if (identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (RottenTomatoes)identitycollection.get(identity);
            }
        }
        // The object is held under a reserved key while its values are read, then stored under the
        // parcel's key.
        int reserved = identitycollection.reserve();
        RottenTomatoes rottentomatoes = new RottenTomatoes();
        identitycollection.put(reserved, rottentomatoes);
        // Each value is preceded by a marker that is negative when the value is null
        int marker = parcel.readInt();
        // value is reused for every field and cast to that field's boxed type; a null marker never
        // consumes a value int.
        Object value;
        if (marker < 0)
        {
            value = null;
        } else
        {
            value = Integer.valueOf(parcel.readInt());
        }
        rottentomatoes.criticRatingCount = ((Integer) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            // Only 1 decodes as true; any other int, including 0, gives false.
            if (parcel.readInt() == 1)
            {
                value = Boolean.valueOf(true);
            } else
            {
                value = Boolean.valueOf(false);
            }
        }
        rottentomatoes.isPrerelease = ((Boolean) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            value = Integer.valueOf(parcel.readInt());
        }
        rottentomatoes.criticRating = ((Integer) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            if (parcel.readInt() == 1)
            {
                value = Boolean.valueOf(true);
            } else
            {
                value = Boolean.valueOf(false);
            }
        }
        rottentomatoes.fresh = ((Boolean) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            if (parcel.readInt() == 1)
            {
                value = Boolean.valueOf(true);
            } else
            {
                value = Boolean.valueOf(false);
            }
        }
        rottentomatoes.certifiedFresh = ((Boolean) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            if (parcel.readInt() == 1)
            {
                value = Boolean.valueOf(true);
            } else
            {
                value = Boolean.valueOf(false);
            }
        }
        rottentomatoes.rotten = ((Boolean) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            value = Integer.valueOf(parcel.readInt());
        }
        // fanRating and fanRatingCount come after the four booleans here, so write must emit them
        // after the booleans as well.
        rottentomatoes.fanRating = ((Integer) (value));
        marker = parcel.readInt();
        if (marker < 0)
        {
            value = null;
        } else
        {
            value = Integer.valueOf(parcel.readInt());
        }
        rottentomatoes.fanRatingCount = ((Integer) (value));
        // The object is stored under the parcel's key only after all eight values are set.
        identitycollection.put(identity, rottentomatoes);
        return rottentomatoes;
    }

    public static void write(RottenTomatoes rottentomatoes, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A result of -1 means the instance is not yet in this parcel; otherwise only its key is
        // written and nothing below runs.
        int key = identitycollection.getKey(rottentomatoes);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identitycollection.put(rottentomatoes));
        // Null becomes the single int -1, and a present value becomes the marker 1 followed by the
        // value, so a criticRatingCount of 120 writes 1, 120.
        if (rottentomatoes.criticRatingCount == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(rottentomatoes.criticRatingCount.intValue());
        }
        if (rottentomatoes.isPrerelease == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            // The flags parameter i is reused to hold 0 or 1, since this method passes flags to no
            // nested writer; isPrerelease true writes 1, 1 and false writes 1, 0.
            if (rottentomatoes.isPrerelease.booleanValue())
            {
                i = 1;
            } else
            {
                i = 0;
            }
            parcel.writeInt(i);
        }
        if (rottentomatoes.criticRating == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(rottentomatoes.criticRating.intValue());
        }
        if (rottentomatoes.fresh == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            if (rottentomatoes.fresh.booleanValue())
            {
                i = 1;
            } else
            {
                i = 0;
            }
            parcel.writeInt(i);
        }
        if (rottentomatoes.certifiedFresh == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            if (rottentomatoes.certifiedFresh.booleanValue())
            {
                i = 1;
            } else
            {
                i = 0;
            }
            parcel.writeInt(i);
        }
        if (rottentomatoes.rotten == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            if (rottentomatoes.rotten.booleanValue())
            {
                i = 1;
            } else
            {
                i = 0;
            }
            parcel.writeInt(i);
        }
        if (rottentomatoes.fanRating == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(rottentomatoes.fanRating.intValue());
        }
        // The last value ends the record, so an instance whose fields are all null writes its key
        // followed by eight -1 ints.
        if (rottentomatoes.fanRatingCount == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(1);
            parcel.writeInt(rottentomatoes.fanRatingCount.intValue());
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public RottenTomatoes getParcel()
    {
        return rottenTomatoes$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call keeps keys scoped to this one parcel.
        write(rottenTomatoes$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<RottenTomatoes$$Parcelable> CREATOR = new RottenTomatoes$$Parcelable$1();
    public final RottenTomatoes rottenTomatoes$$0;

}
