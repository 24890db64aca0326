/*
 * Lets code outside this package read and write the package-private nuggetPosition of a
 * NuggetIdentity.
 */
package com.landarix.android.two.resolver.identity;

/**
 * Parceler's accessors (as Parceler generates them) for the package-private fields of
 * NuggetIdentity, for the generated Parcelable classes of other packages.
 */
public final class NuggetIdentity$$PackageHelper {

    private NuggetIdentity$$PackageHelper() {
    }

    public static int accessNuggetIdentity$FG$nuggetPosition(NuggetIdentity target) {
        return target.nuggetPosition;
    }

    /**
     * Writes the field directly, so the target's equals and hashCode change with it.
     */
    public static void accessNuggetIdentity$FS$nuggetPosition(NuggetIdentity target, int value) {
        target.nuggetPosition = value;
    }
}
