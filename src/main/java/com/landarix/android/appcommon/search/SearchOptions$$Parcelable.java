/*
 * Lets SearchOptions travel in an Android Parcel by wrapping one instance and writing its seven
 * fields in a fixed order. write and read share an IdentityCollection, so an instance already seen
 * in the same pass is sent as just its int key and restored as the same object. CREATOR rebuilds a
 * wrapper by calling read with a fresh collection, and getParcel hands back the wrapped options.
 */
package com.landarix.android.appcommon.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchOptions$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.search.SearchOptions>
{

    private com.landarix.android.appcommon.search.SearchOptions searchOptions$$0;
    public final static Parcelable.Creator<SearchOptions$$Parcelable> CREATOR = new Creator<SearchOptions$$Parcelable>() {


        @Override
        public SearchOptions$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SearchOptions$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SearchOptions$$Parcelable[] newArray(int size) {
            return new SearchOptions$$Parcelable[size] ;
        }

    }
    ;

    public SearchOptions$$Parcelable(com.landarix.android.appcommon.search.SearchOptions searchOptions$$2) {
        this.searchOptions$$0 = searchOptions$$2;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a fresh IdentityCollection, so shared instances are tracked
        // only within this one parcel operation.
        write(searchOptions$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.landarix.android.appcommon.search.SearchOptions searchOptions$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an unseen instance; a seen instance is written as its key alone, and
        // read returns the stored object for that key.
        int identity$$0 = identityMap$$0 .getKey(searchOptions$$1);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            parcel$$0 .writeInt(identityMap$$0 .put(searchOptions$$1));
            if (searchOptions$$1 .navPath == null) {
                parcel$$0 .writeString(null);
            } else {
                com.landarix.android.appcommon.activity.ActivityConversation.NavigationPath navPath$$9 = searchOptions$$1 .navPath;
                parcel$$0 .writeString(((navPath$$9 == null)?null:navPath$$9 .name()));
            }
            // Booleans are written as 1 or 0 and read back as true only for exactly 1. The order
            // here (navPath, forceFloatyPlayer, showcaseTranscription, overrideTranscription,
            // speakResponse, handleAutoListen, useConversationScreenHandling) must match read
            // exactly, or values land in the wrong fields.
            parcel$$0 .writeInt(((searchOptions$$1 .forceFloatyPlayer)?1 : 0));
            parcel$$0 .writeInt(((searchOptions$$1 .showcaseTranscription)?1 : 0));
            parcel$$0 .writeString(searchOptions$$1 .overrideTranscription);
            parcel$$0 .writeInt(((searchOptions$$1 .speakResponse)?1 : 0));
            parcel$$0 .writeInt(((searchOptions$$1 .handleAutoListen)?1 : 0));
            parcel$$0 .writeInt(((searchOptions$$1 .useConversationScreenHandling)?1 : 0));
        }
    }

    @Override
    public com.landarix.android.appcommon.search.SearchOptions getParcel() {
        return searchOptions$$0;
    }

    public static com.landarix.android.appcommon.search.SearchOptions read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$1 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved key marks an instance whose reading has started but not finished; meeting
            // it again means a cycle, which this reader refuses with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.landarix.android.appcommon.search.SearchOptions) identityMap$$1 .get(identity$$1));
        } else {
            // A key is reserved and bound to a new default-constructed SearchOptions before any
            // field is read, and the parcel values then overwrite the defaults.
            int key$$3 = identityMap$$1 .reserve();
            com.landarix.android.appcommon.search.SearchOptions searchOptions$$3 = new com.landarix.android.appcommon.search.SearchOptions();
            identityMap$$1 .put(key$$3, searchOptions$$3);
            String string$$0 = parcel$$1 .readString();
            // A name missing from NavigationPath makes Enum.valueOf throw
            // IllegalArgumentException, and a null string restores a null navPath rather than the
            // CONVERSATION default.
            searchOptions$$3 .navPath = ((string$$0 == null)?null:(Enum.valueOf(com.landarix.android.appcommon.activity.ActivityConversation.NavigationPath.class, string$$0)));
            searchOptions$$3 .forceFloatyPlayer = (parcel$$1 .readInt() == 1);
            searchOptions$$3 .showcaseTranscription = (parcel$$1 .readInt() == 1);
            searchOptions$$3 .overrideTranscription = parcel$$1 .readString();
            searchOptions$$3 .speakResponse = (parcel$$1 .readInt() == 1);
            searchOptions$$3 .handleAutoListen = (parcel$$1 .readInt() == 1);
            searchOptions$$3 .useConversationScreenHandling = (parcel$$1 .readInt() == 1);
            identityMap$$1 .put(identity$$1, searchOptions$$3);
            return searchOptions$$3;
        }
    }

}
