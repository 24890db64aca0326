/*
 * Copies a ScoresQueryData, with its team list, four index lists and two enum fields, into and out
 * of an Android Parcel so it can pass as a Parcelable. write lays the data down in a fixed order:
 * identity key, teams, then secondary, recent and upcoming indices, then type, result type and
 * best-match indices. read consumes the same order, so any change must be made on both sides at
 * once. Teams go through Team$$Parcelable with the same IdentityCollection. Each top-level
 * writeToParcel or CREATOR call starts a new collection, so shared instances are tracked only
 * within one parcel pass.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScoresQueryData$$Parcelable
        implements Parcelable, ParcelWrapper
{

    public final ScoresQueryData scoresQueryData$$0;

    /**
     * Android needs this static field to rebuild the wrapper. ScoresQueryDataCreator starts each
     * read with a new IdentityCollection.
     */
    public static final Parcelable.Creator<ScoresQueryData$$Parcelable> CREATOR = new ScoresQueryDataCreator();

    public ScoresQueryData$$Parcelable(ScoresQueryData scoresQueryData)
    {
        scoresQueryData$$0 = scoresQueryData;
    }

    /**
     * Returns the cached object when the key was already read, and throws if that key is still
     * reserved, which means a reference back to an object still being read. Otherwise it builds a
     * new instance field by field.
     */
    public static ScoresQueryData read(Parcel parcel, IdentityCollection identityCollection)
    {
        int i = parcel.readInt();
        if (identityCollection.containsKey(i))
        {
            if (!identityCollection.isReserved(i)) {
                return (ScoresQueryData)identityCollection.get(i);
            } else {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
        } else {
            int j = identityCollection.reserve();
            ScoresQueryData scoresQueryData = new ScoresQueryData();
            identityCollection.put(j, scoresQueryData);
            // A count of -1 stands for a null list and 0 for an empty one, so the difference
            // between null and empty survives the round trip.
            int k = parcel.readInt();
            Object teams;
            Object secondaryMatchesIndices;
            Object recentGamesIndices;
            Object upcomingGamesIndices;
            Object bestMatchesIndices;
            if (k < 0)
            {
                teams = null;
            } else
            {
                teams = new ArrayList(k);
                for (int l = 0; l < k; l++)
                    ((List) (teams)).add(Team$$Parcelable.read(parcel, identityCollection));

            }
            scoresQueryData.teams = ((List) (teams));
            k = parcel.readInt();
            if (k < 0)
            {
                secondaryMatchesIndices = null;
            } else
            {
                secondaryMatchesIndices = new ArrayList(k);
                for (int i1 = 0; i1 < k; i1++)
                {
                    Integer index;
                    // Each element carries a marker first: negative means null, otherwise the next
                    // int is the value. For example, the ints 2, 1, 7, -1 read as [7, null].
                    if (parcel.readInt() < 0)
                        index = null;
                    else
                        index = parcel.readInt();
                    ((List) (secondaryMatchesIndices)).add(index);
                }

            }
            scoresQueryData.secondaryMatchesIndices = ((List) (secondaryMatchesIndices));
            k = parcel.readInt();
            if (k < 0)
            {
                recentGamesIndices = null;
            } else
            {
                recentGamesIndices = new ArrayList(k);
                for (int j1 = 0; j1 < k; j1++)
                {
                    Integer index;
                    if (parcel.readInt() < 0)
                        index = null;
                    else
                        index = parcel.readInt();
                    ((List) (recentGamesIndices)).add(index);
                }

            }
            scoresQueryData.recentGamesIndices = ((List) (recentGamesIndices));
            k = parcel.readInt();
            if (k < 0)
            {
                upcomingGamesIndices = null;
            } else
            {
                upcomingGamesIndices = new ArrayList(k);
                for (int k1 = 0; k1 < k; k1++)
                {
                    Integer index;
                    if (parcel.readInt() < 0)
                        index = null;
                    else
                        index = parcel.readInt();
                    ((List) (upcomingGamesIndices)).add(index);
                }

            }
            scoresQueryData.upcomingGamesIndices = ((List) (upcomingGamesIndices));
            // Enums are stored by name(). A null from readString gives a null field, while a name
            // with no matching constant makes Enum.valueOf throw IllegalArgumentException.
            String s = parcel.readString();
            SportsQueryType sportsQueryType;
            if (s == null)
                sportsQueryType = null;
            else
                sportsQueryType = Enum.valueOf(com.landarix.core.model.sports.SportsQueryType.class, s);
            scoresQueryData.type = sportsQueryType;
            String s1 = parcel.readString();
            SportsResultType sportsResultType;
            if (s1 == null)
                sportsResultType = null;
            else
                sportsResultType = Enum.valueOf(com.landarix.core.model.sports.SportsResultType.class, s1);
            scoresQueryData.resultType = sportsResultType;
            k = parcel.readInt();
            if (k < 0)
            {
                bestMatchesIndices = null;
            } else
            {
                bestMatchesIndices = new ArrayList(k);
                for (int l1 = 0; l1 < k; l1++)
                {
                    Integer index;
                    if (parcel.readInt() < 0)
                        index = null;
                    else
                        index = parcel.readInt();
                    ((List) (bestMatchesIndices)).add(index);
                }

            }
            scoresQueryData.bestMatchesIndices = ((List) (bestMatchesIndices));
            // The finished object is registered under the key read from the parcel, so later
            // references to that key return it.
            identityCollection.put(i, scoresQueryData);
            return scoresQueryData;
        }
    }

    public static void write(ScoresQueryData scoresQueryData, Parcel parcel, int i, IdentityCollection identityCollection)
    {
        // A -1 from getKey means this object has not been written in this pass. Otherwise only its
        // key goes out, and read hands back the object it already built.
        int j = identityCollection.getKey(scoresQueryData);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        // put assigns a key, which is written first because read takes it before any field.
        parcel.writeInt(identityCollection.put(scoresQueryData));
        if (scoresQueryData.teams == null)
        {
            // -1 tells read to leave the list null.
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(scoresQueryData.teams.size());
            Team team;
            // The loop update writes each team after the body casts it, so teams are written in
            // list order.
            for (Iterator iterator = scoresQueryData.teams.iterator(); iterator.hasNext(); Team$$Parcelable.write(team, parcel, i, identityCollection))
                team = (Team)iterator.next();

        }
        if (scoresQueryData.secondaryMatchesIndices == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(scoresQueryData.secondaryMatchesIndices.size());
            for (Iterator iterator = scoresQueryData.secondaryMatchesIndices.iterator(); iterator.hasNext();)
            {
                Integer index = (Integer)iterator.next();
                // A null element becomes a single -1, and any other becomes 1 followed by the
                // value, so [7, null] writes 2, 1, 7, -1.
                if (index == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    parcel.writeInt(index.intValue());
                }
            }

        }
        if (scoresQueryData.recentGamesIndices == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(scoresQueryData.recentGamesIndices.size());
            for (Iterator iterator = scoresQueryData.recentGamesIndices.iterator(); iterator.hasNext();)
            {
                Integer index = (Integer)iterator.next();
                if (index == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    parcel.writeInt(index.intValue());
                }
            }

        }
        if (scoresQueryData.upcomingGamesIndices == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(scoresQueryData.upcomingGamesIndices.size());
            for (Iterator iterator = scoresQueryData.upcomingGamesIndices.iterator(); iterator.hasNext();)
            {
                Integer index = (Integer)iterator.next();
                if (index == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    parcel.writeInt(index.intValue());
                }
            }

        }
        // The constant's name is written and turned back with Enum.valueOf on reading. A null
        // field is sent as a null string.
        if (scoresQueryData.type == null)
            parcel.writeString(null);
        else
            parcel.writeString(scoresQueryData.type.name());
        if (scoresQueryData.resultType == null)
            parcel.writeString(null);
        else
            parcel.writeString(scoresQueryData.resultType.name());
        // Written after the two enums, matching the order in which read takes them.
        if (scoresQueryData.bestMatchesIndices == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(scoresQueryData.bestMatchesIndices.size());
            for (Iterator iterator = scoresQueryData.bestMatchesIndices.iterator(); iterator.hasNext();)
            {
                Integer index = (Integer)iterator.next();
                if (index == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    parcel.writeInt(index.intValue());
                }
            }

        }
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call means keys start over for every parcel written.
        write(scoresQueryData$$0, parcel, i, new IdentityCollection());
    }

    public ScoresQueryData getParcel()
    {
        return scoresQueryData$$0;
    }

}
