/*
 * Moves a UserMusicSearchResultModel through an Android Parcel. write records an identity key, the
 * auto-play flag as an int and the search type string, then passes the nested search results to
 * UserMusicSearchResults$$Parcelable with the same IdentityCollection. read mirrors that order
 * exactly. Sharing the collection across the nested call keeps instance identity consistent for
 * the whole object graph in one parcel.
 */
package com.landarix.core.model.usermusic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserMusicSearchResultModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Parcelable.Creator<UserMusicSearchResultModel$$Parcelable> CREATOR = new UserMusicSearchResultModel$$Parcelable$1();
    public final UserMusicSearchResultModel userMusicSearchResultModel$$0;

    public UserMusicSearchResultModel$$Parcelable(UserMusicSearchResultModel usermusicsearchresultmodel)
    {
        userMusicSearchResultModel$$0 = usermusicsearchresultmodel;
    }

    public static UserMusicSearchResultModel read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        UserMusicSearchResultModel usermusicsearchresultmodel;
        // A known id returns the object already decoded from this parcel. A reserved id means that
        // object is still under construction, which is reported as a loop.
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (UserMusicSearchResultModel)identitycollection.get(id);
        }
        int reserve = identitycollection.reserve();
        usermusicsearchresultmodel = new UserMusicSearchResultModel();
        // The bare instance is stored in its reserved slot before the nested results are read, and
        // stored again under the parcel id once it is complete.
        identitycollection.put(reserve, usermusicsearchresultmodel);
        boolean flag;
        // Only 1 decodes as true; 0, or any other int, gives false.
        if(parcel.readInt() == 1)
            flag = true;
        else
            flag = false;
        usermusicsearchresultmodel.userRequestedAutoPlay = flag;
        usermusicsearchresultmodel.searchType = parcel.readString();
        // This read must come last, matching write, because the nested reader consumes its own id
        // and fields from the current parcel position.
        usermusicsearchresultmodel.searchResults = UserMusicSearchResults$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(id, usermusicsearchresultmodel);
        return usermusicsearchresultmodel;
    }

    public static void write(UserMusicSearchResultModel usermusicsearchresultmodel, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(usermusicsearchresultmodel);
        // -1 marks an instance not yet written to this collection; a repeat writes just its key.
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(usermusicsearchresultmodel));
            int autoPlay;
            if(usermusicsearchresultmodel.userRequestedAutoPlay)
                autoPlay = 1;
            else
                autoPlay = 0;
            parcel.writeInt(autoPlay);
            parcel.writeString(usermusicsearchresultmodel.searchType);
            UserMusicSearchResults$$Parcelable.write(usermusicsearchresultmodel.searchResults, parcel, flags, identitycollection);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public UserMusicSearchResultModel getParcel()
    {
        return userMusicSearchResultModel$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(userMusicSearchResultModel$$0, parcel, flags, new IdentityCollection());
    }
}
