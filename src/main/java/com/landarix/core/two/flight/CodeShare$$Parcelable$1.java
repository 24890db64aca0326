package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

/**
 * Creator registered as CodeShare$$Parcelable.CREATOR; each parcel read starts a fresh identity
 * collection so keys from other parcels never leak in.
 */
public final class CodeShare$$Parcelable$1
        implements Parcelable.Creator {

    /**
     * Generate a new instance of the {@link android.os.Parcelable} class from the {@link android.os.Parcel}.
     *
     * @param parcel The {@link android.os.Parcel} to read from.
     * @return A new instance of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object createFromParcel(Parcel parcel) {
        // The wrapper, not the bare CodeShare, is what callers receive; unwrap it with
        // getParcel().
        return new CodeShare$$Parcelable(com.landarix.core.two.flight.CodeShare$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Generate an array of the {@link android.os.Parcelable} class.
     *
     * @param size The size of the array to generate.
     * @return An array of the {@link android.os.Parcelable} class.
     */
    @Override public final java.lang.Object[] newArray(int size) {
        // Array entries start as null; the platform fills them.
        return new com.landarix.core.two.flight.CodeShare$$Parcelable[size];
    }

}
