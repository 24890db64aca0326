/*
 * Packs a Walkthrough into an Android Parcel and rebuilds it from one, using the Parceler
 * library's identity tracking. A wrapper holds one Walkthrough. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read, which other wrappers
 * can also call with a shared collection. Nested messages and example items go through their own
 * wrappers' write and read. The field order in write must match read exactly, because a Parcel
 * carries values without names.
 */
package com.landarix.android.appcommon.bapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Walkthrough$$Parcelable implements Parcelable, ParcelWrapper<Walkthrough> {

    private Walkthrough walkthrough;

    public Walkthrough$$Parcelable(Walkthrough walkthrough) {
        this.walkthrough = walkthrough;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(walkthrough, parcel, flags, new IdentityCollection());
    }

    public static void write(Walkthrough walkthrough, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet written in this pass. When the same object
        // appears again, only its earlier key is written, so shared references are written once.
        int identity = identityCollection.getKey(walkthrough);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key, which is written first so read can tell a new record from a
            // back-reference. The key is registered before the nested writes run. The fields then
            // follow in a fixed order: completedMessage, variant, incompleteMessage, scriptName,
            // the flag, the post-script list and the example list.
            parcel.writeInt(identityCollection.put(walkthrough));
            WalkthroughCompleteMessage$$Parcelable.write(walkthrough.completedMessage, parcel, flags, identityCollection);
            parcel.writeString(walkthrough.variant);
            WalkthroughCompleteMessage$$Parcelable.write(walkthrough.incompleteMessage, parcel, flags, identityCollection);
            parcel.writeString(walkthrough.scriptName);
            // The boolean is sent as an int, 1 for true and 0 for false, and read treats only 1 as
            // true.
            parcel.writeInt(walkthrough.showCompletedMessage ? 1 : 0);
            // A null list is written as size -1, so read gives back null rather than an empty
            // list. For example, two items write 2 followed by both items, and an empty list
            // writes only 0.
            if (walkthrough.postScriptExampleItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(walkthrough.postScriptExampleItems.size());
                for (WalkThroughExampleItem walkThroughExampleItem : walkthrough.postScriptExampleItems) {
                    WalkThroughExampleItem$$Parcelable.write(walkThroughExampleItem, parcel, flags, identityCollection);
                }
            }
            if (walkthrough.exampleItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(walkthrough.exampleItems.size());
                for (WalkThroughExampleItem walkThroughExampleItem : walkthrough.exampleItems) {
                    WalkThroughExampleItem$$Parcelable.write(walkThroughExampleItem, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Walkthrough getParcel() {
        return walkthrough;
    }

    public static final Creator<Walkthrough$$Parcelable> CREATOR = new Creator<Walkthrough$$Parcelable>() {
        @Override
        public Walkthrough$$Parcelable createFromParcel(Parcel parcel) {
            return new Walkthrough$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Walkthrough$$Parcelable[] newArray(int size) {
            return new Walkthrough$$Parcelable[size];
        }
    };

    public static Walkthrough read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A key already in the collection means this Walkthrough was read earlier in the same
        // pass, so the shared instance is returned instead of a second copy.
        if (identityCollection.containsKey(identity)) {
            // A key that is known but still marked reserved is treated as an instance loop, and
            // deserialization stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Walkthrough) identityCollection.get(identity);
        } else {
            // A fresh key is reserved and the empty Walkthrough is stored under it before any of
            // its fields or nested objects are read.
            int key = identityCollection.reserve();
            Walkthrough walkthrough = new Walkthrough();
            identityCollection.put(key, walkthrough);
            walkthrough.completedMessage = WalkthroughCompleteMessage$$Parcelable.read(parcel, identityCollection);
            walkthrough.variant = parcel.readString();
            walkthrough.incompleteMessage = WalkthroughCompleteMessage$$Parcelable.read(parcel, identityCollection);
            walkthrough.scriptName = parcel.readString();
            walkthrough.showCompletedMessage = parcel.readInt() == 1;

            // A size of -1 gives null, 0 gives an empty list, and any other value reads that many
            // items in order.
            int postScriptSize = parcel.readInt();
            List<WalkThroughExampleItem> postScriptExampleItemList = null;
            if (postScriptSize >= 0) {
                postScriptExampleItemList = new ArrayList<>(postScriptSize);
                for (int idx=0; idx<postScriptSize; idx++) {
                    postScriptExampleItemList.add(WalkThroughExampleItem$$Parcelable.read(parcel, identityCollection));
                }
            }
            walkthrough.postScriptExampleItems = postScriptExampleItemList;

            int exampleSize = parcel.readInt();
            List<WalkThroughExampleItem> exampleItemList = null;
            if (exampleSize >= 0) {
                exampleItemList = new ArrayList<>(exampleSize);
                for (int idx=0; idx<exampleSize; idx++) {
                    exampleItemList.add(WalkThroughExampleItem$$Parcelable.read(parcel, identityCollection));
                }
            }
            walkthrough.exampleItems = exampleItemList;

            // The instance is finally stored under the key read from the parcel, so later
            // back-references to that key return this same object.
            identityCollection.put(identity, walkthrough);
            return walkthrough;
        }
    }

}
