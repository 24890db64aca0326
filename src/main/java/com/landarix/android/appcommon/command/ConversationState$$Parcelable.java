/*
 * Lets a ConversationState travel through an Android Parcel by writing an identity number followed
 * by its JSON state through JsonNodeParcelConverter. An IdentityCollection maps identity numbers
 * to instances, so an instance already written into the same parcel is written again only as its
 * number, and reading it returns the instance built earlier. read must consume exactly what write
 * produces, in the same order: the number first, then the state only for a first occurrence.
 * CREATOR rebuilds the wrapper from a parcel, and getParcel hands back the wrapped state.
 */
package com.landarix.android.appcommon.command;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConversationState$$Parcelable
    implements Parcelable, ParcelWrapper<ConversationState>
{

    private ConversationState conversationState$$0;

    public ConversationState$$Parcelable(ConversationState conversationState$$2) {
        conversationState$$0 = conversationState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection per top-level write makes identity numbers start over for each
        // parcel.
        write(conversationState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ConversationState conversationState$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        // Any key other than -1 means this instance was already written here, so only its number
        // goes out as a back-reference.
        int identity$$0 = identityCollection$$0 .getKey(conversationState$$1) ;
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put registers the instance and returns its new number, which is written before the
            // state so read meets it first.
            parcel$$1 .writeInt(identityCollection$$0 .put(conversationState$$1));
            new JsonNodeParcelConverter().toParcel(conversationState$$1 .state, parcel$$1);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public ConversationState getParcel() {
        return conversationState$$0;
    }

    public final static Parcelable.Creator<ConversationState$$Parcelable> CREATOR = new Parcelable.Creator<ConversationState$$Parcelable>() {


        @Override
        public ConversationState$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Starts with an empty collection, matching the fresh one used when writing.
            return new ConversationState$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public ConversationState$$Parcelable[] newArray(int size) {
            return new ConversationState$$Parcelable[size];
        }

    }
    ;

    public static ConversationState read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3 .readInt();
        // A known number is either a finished instance to share, or a reserved slot whose instance
        // is still being built, which signals a loop.
        if ( identityCollection$$1 .containsKey(identity$$1) ) {
            if ( identityCollection$$1 .isReserved(identity$$1) ) {
                throw new ParcelerRuntimeException( ("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"+" likely due to using @ParcelConstructor or @ParcelFactory.") );
            }
            return ((ConversationState) identityCollection$$1 .get(identity$$1) );
        }
        // The new instance is stored under a reserved key before its state is read, and stored
        // again under the parcel's number afterwards so later back-references resolve to it.
        int key$$0 = identityCollection$$1 .reserve();
        ConversationState conversationState$$4 = new ConversationState();
        identityCollection$$1 .put(key$$0, conversationState$$4);
        conversationState$$4 .state = new JsonNodeParcelConverter().fromParcel(parcel$$3);
        identityCollection$$1 .put(identity$$1, conversationState$$4);
        return conversationState$$4;
    }

}
