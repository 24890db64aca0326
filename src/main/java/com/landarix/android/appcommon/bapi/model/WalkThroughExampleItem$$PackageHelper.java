/*
 * Gives code outside this package static getter and setter pairs for the four package-private
 * fields of a WalkThroughExampleItem, touching each field directly with no checks.
 */
package com.landarix.android.appcommon.bapi.model;

/**
 * Parceler's accessors (as Parceler generates them) for the package-private fields of WalkThroughExampleItem, for
 * the generated Parcelable classes of other packages.
 */
public final class WalkThroughExampleItem$$PackageHelper {

    /**
     * Never instantiated; every member is static.
     */
    private WalkThroughExampleItem$$PackageHelper() {
    }

    public static String accessWalkThroughExampleItem$FG$displayType(WalkThroughExampleItem target) {
        return target.displayType;
    }

    public static void accessWalkThroughExampleItem$FS$displayType(WalkThroughExampleItem target, String value) {
        target.displayType = value;
    }

    /**
     * Returns the same WalkThroughExample object the item holds, not a copy, so edits made through
     * it show in the item.
     */
    public static WalkThroughExample accessWalkThroughExampleItem$FG$matchedExample(WalkThroughExampleItem target) {
        return target.matchedExample;
    }

    public static void accessWalkThroughExampleItem$FS$matchedExample(WalkThroughExampleItem target, WalkThroughExample value) {
        target.matchedExample = value;
    }

    public static WalkThroughExample accessWalkThroughExampleItem$FG$noMatchExample(WalkThroughExampleItem target) {
        return target.noMatchExample;
    }

    /**
     * Assigns the reference directly; passing null leaves the item with no noMatchExample.
     */
    public static void accessWalkThroughExampleItem$FS$noMatchExample(WalkThroughExampleItem target, WalkThroughExample value) {
        target.noMatchExample = value;
    }

    public static boolean accessWalkThroughExampleItem$FG$isExitOkay(WalkThroughExampleItem target) {
        return target.isExitOkay;
    }

    public static void accessWalkThroughExampleItem$FS$isExitOkay(WalkThroughExampleItem target, boolean value) {
        target.isExitOkay = value;
    }
}
