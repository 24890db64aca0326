/*
 * Holds one Android Parcelable with package-only access, which the wrapper class copies to and
 * from a Parcel.
 */
package com.landarix.android.appcommon.fragment.conversation;

import android.os.Parcelable;

public class ConversationTransactionParcelable {

    Parcelable rawParcelable;

    ConversationTransactionParcelable() {

    }

    ConversationTransactionParcelable(Parcelable parcelable) {
        this.rawParcelable = parcelable;
    }

    Parcelable getRawParcelable() {
        return rawParcelable;
    }
}
