/*
 * Writes and reads every public field of a ConversationTransactionImpl to an Android Parcel in one
 * fixed order, and wraps an instance so it can travel as a Parcelable. An IdentityCollection
 * shared across one write or read lets an instance met twice be written once and later referenced
 * by its integer identity. The nested CommandHints and SearchOptions writers take the same
 * collection. writeToParcel and CREATOR each start a fresh collection, and read must consume
 * fields in exactly the order write produced them.
 */
package com.landarix.android.appcommon.fragment.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.appcommon.search.SearchOptions$$Parcelable;
import com.landarix.android.appcommon.util.VerticalPageParcelConverter;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class ConversationTransactionImpl$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl> {

    /**
     * The wrapped instance, returned unchanged by getParcel.
     */
    private com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl impl;

    public static final android.os.Parcelable.Creator<com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl$$Parcelable> CREATOR = new Creator<com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl$$Parcelable>() {
        @Override
        public com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl$$Parcelable[] newArray(int size) {
            return new com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl$$Parcelable[size];
        }
    };

    public ConversationTransactionImpl$$Parcelable(com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl transaction) {
        this.impl = transaction;
    }

    @Override
    public com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl getParcel() {
        return impl;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(impl, parcel, flags, new IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl transaction, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means the instance has not been written in this pass.
        int identity = identityMap.getKey(transaction);
        if (identity != -1) {
            // On a repeat occurrence only the identity is written, and read returns the earlier
            // instance for it.
            parcel.writeInt(identity);
        } else {
            identity = identityMap.put(transaction);
            parcel.writeInt(identity);
            parcel.writeString(transaction.responseAudioEncoding);
            parcel.writeString(transaction.responseAudioBytes);
            parcel.writeString(transaction.transcription);
            CommandHints$$Parcelable.write(transaction.hints, parcel, flags, identityMap);
            parcel.writeString(transaction.spokenResponse);
            parcel.writeString(transaction.fixedTranscription);
            SearchOptions$$Parcelable.write(transaction.searchOptions, parcel, flags, identityMap);
            parcel.writeString(transaction.writtenResponse);
            // A nullable Integer goes out as a marker followed by the value only when present:
            // null writes -1, while a value of 7 writes 1 then 7.
            if (transaction.exitAnimation == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(transaction.exitAnimation);
            }
            parcel.writeString(transaction.userVisibleMode);
            new JsonNodeParcelConverter().toParcel(transaction.conversationState, parcel);
            // Booleans are written as 1 or 0; read treats only 1 as true.
            parcel.writeInt(transaction.autoListen ? 1 : 0);
            parcel.writeString(transaction.spokenResponseLong);
            if (transaction.enterAnimation == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(transaction.enterAnimation);
            }
            // On read, this overwrites the startTime the new instance got from its field
            // initializer.
            parcel.writeLong(transaction.startTime);
            new VerticalPageParcelConverter().toParcel(transaction.card, parcel);
        }
    }

    @SuppressWarnings("unchecked")
    public static com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl read(Parcel parcel, IdentityCollection identityMap) {
        com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl transaction;
        int identity = parcel.readInt();
        // An identity already in the map was read earlier in this pass, so the same object is
        // returned instead of a copy.
        if (identityMap.containsKey(identity)) {
            // A reserved but unfilled identity is treated as an instance loop and aborts reading.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl) identityMap.get(identity);
        }
        // The new instance is stored under a reserved key before its fields are read, then under
        // the stream's identity once complete, so later references to that identity resolve to
        // this object.
        int key = identityMap.reserve();
        transaction = new com.landarix.android.appcommon.fragment.conversation.ConversationTransactionImpl();
        identityMap.put(key, transaction);
        transaction.responseAudioEncoding = parcel.readString();
        transaction.responseAudioBytes = parcel.readString();
        transaction.transcription = parcel.readString();
        transaction.hints = CommandHints$$Parcelable.read(parcel, identityMap);
        transaction.spokenResponse = parcel.readString();
        transaction.fixedTranscription = parcel.readString();
        transaction.searchOptions = SearchOptions$$Parcelable.read(parcel, identityMap);
        transaction.writtenResponse = parcel.readString();
        // The first readInt consumes the marker; the second runs only when the marker is
        // non-negative, so a -1 marker yields null and reads nothing more.
        transaction.exitAnimation = parcel.readInt() < 0 ? null : parcel.readInt();
        transaction.userVisibleMode = parcel.readString();
        transaction.conversationState = new JsonNodeParcelConverter().fromParcel(parcel);
        transaction.autoListen = parcel.readInt() == 1;
        transaction.spokenResponseLong = parcel.readString();
        transaction.enterAnimation = parcel.readInt() < 0 ? null : parcel.readInt();
        transaction.startTime = parcel.readLong();
        transaction.card = new VerticalPageParcelConverter().fromParcel(parcel);
        identityMap.put(identity, transaction);
        return transaction;
    }

}
