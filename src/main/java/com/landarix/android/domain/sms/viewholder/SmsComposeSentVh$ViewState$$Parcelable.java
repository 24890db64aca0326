/*
 * Wraps a SmsComposeSentVh.ViewState so it can be carried in an Android Parcel, with Parceler's
 * IdentityCollection tracking instances so that one seen twice is written once and later referred
 * to by key. CREATOR rebuilds a wrapper by calling read with a fresh collection, and writeToParcel
 * calls write with a fresh collection. The static write and read must agree exactly on field
 * order: identity int, then isSending, isSignatureAppended and message.
 */
package com.landarix.android.domain.sms.viewholder;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SmsComposeSentVh$ViewState$$Parcelable implements Parcelable, ParcelWrapper<SmsComposeSentVh.ViewState> {

    public static final Parcelable.Creator<SmsComposeSentVh$ViewState$$Parcelable> CREATOR = new Parcelable.Creator<SmsComposeSentVh$ViewState$$Parcelable>() {
        @Override
        public SmsComposeSentVh$ViewState$$Parcelable createFromParcel(Parcel parcel) {
            return new SmsComposeSentVh$ViewState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SmsComposeSentVh$ViewState$$Parcelable[] newArray(int size) {
            return new SmsComposeSentVh$ViewState$$Parcelable[size];
        }
    };
    private SmsComposeSentVh.ViewState viewState$$0;

    public SmsComposeSentVh$ViewState$$Parcelable(SmsComposeSentVh.ViewState viewState) {
        viewState$$0 = viewState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(viewState$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(SmsComposeSentVh.ViewState viewState, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 when this instance has not been written yet in this pass; otherwise only
        // its key goes out, and the reader resolves it from its own collection.
        int key = identityCollection.getKey(viewState);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(viewState));
            // Booleans are written as 1 or 0 and read back with == 1, so any other int would read
            // as false.
            parcel.writeInt(viewState.isSending ? 1 : 0);
            parcel.writeInt(viewState.isSignatureAppended ? 1 : 0);
            parcel.writeString(viewState.message);
        }
    }

    public static SmsComposeSentVh.ViewState read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        // A known identity either points at a finished instance, which is returned shared, or at a
        // slot that is only reserved and still being built, which means a cycle and is rejected.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SmsComposeSentVh.ViewState) identityCollection.get(identity);
        }
        // The instance is placed in a reserved slot before its fields are read, so a nested
        // reference back to it during the read can be detected.
        int reserve = identityCollection.reserve();
        SmsComposeSentVh.ViewState viewState = new SmsComposeSentVh.ViewState();
        identityCollection.put(reserve, viewState);
        viewState.isSending = parcel.readInt() == 1;
        viewState.isSignatureAppended = parcel.readInt() == 1;
        viewState.message = parcel.readString();
        // Registering under the identity read from the parcel lets later entries carrying that
        // same key return this instance.
        identityCollection.put(identity, viewState);
        return viewState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SmsComposeSentVh.ViewState getParcel() {
        return viewState$$0;
    }

}
