/*
 * Carries a NavigationDerivation across an Android Parcel with Parceler's identity tracking. write
 * emits an integer id and, on an instance's first appearance, its four strings. read uses that id
 * either to return an instance already built or to build one from the strings that follow. Both
 * static methods touch the package-private fields directly, which the shared package permits.
 */
package com.landarix.core.two.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavigationDerivation$$Parcelable implements Parcelable, ParcelWrapper<NavigationDerivation> {
    public static final Parcelable.Creator<NavigationDerivation$$Parcelable> CREATOR;
    public final NavigationDerivation navigationDerivation$$0;

    static {
        CREATOR = new NavigationDerivation$$Parcelable$1();
    }

    public NavigationDerivation$$Parcelable(final NavigationDerivation navigationDerivation$$0) {
        this.navigationDerivation$$0 = navigationDerivation$$0;
    }

    public static NavigationDerivation read(final Parcel parcel, final IdentityCollection identityCollection) {
        final int int1 = parcel.readInt();
        // A known id means the instance was built earlier in this read. If that id is only
        // reserved, the instance is still being filled, which signals a reference loop.
        if (identityCollection.containsKey(int1)) {
            if (identityCollection.isReserved(int1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityCollection.get(int1);
        }
        else {
            final int reserve = identityCollection.reserve();
            final NavigationDerivation navigationDerivation = new NavigationDerivation();
            identityCollection.put(reserve, navigationDerivation);
            // Read order must match write: spokenForm, writtenForm, name, derivationKind.
            navigationDerivation.spokenForm = parcel.readString();
            navigationDerivation.writtenForm = parcel.readString();
            navigationDerivation.name = parcel.readString();
            navigationDerivation.derivationKind = parcel.readString();
            identityCollection.put(int1, navigationDerivation);
            return navigationDerivation;
        }
    }

    public static void write(final NavigationDerivation navigationDerivation, final Parcel parcel, final int n, final IdentityCollection identityCollection) {
        final int key = identityCollection.getKey(navigationDerivation);
        // A key of -1 means the instance is not yet written. Writing one instance twice with the
        // same collection emits the id and strings the first time, then only the id.
        if (key != -1) {
            parcel.writeInt(key);
        }
        else {
            parcel.writeInt(identityCollection.put(navigationDerivation));
            parcel.writeString(navigationDerivation.spokenForm);
            parcel.writeString(navigationDerivation.writtenForm);
            parcel.writeString(navigationDerivation.name);
            parcel.writeString(navigationDerivation.derivationKind);
        }
    }

    public int describeContents() {
        return 0;
    }

    public NavigationDerivation getParcel() {
        return this.navigationDerivation$$0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        // A new collection per call limits sharing to this one write.
        write(this.navigationDerivation$$0, parcel, n, new IdentityCollection());
    }
}
