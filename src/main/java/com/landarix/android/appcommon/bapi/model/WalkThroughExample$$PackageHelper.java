/*
 * Lets code outside this package read and write each package-private field of a WalkThroughExample
 * through a pair of static methods, one returning the field and one assigning it. The methods do
 * no checks and no copying, so a null target throws NullPointerException, and the list passed in
 * or out is the object's own list.
 */
package com.landarix.android.appcommon.bapi.model;

import java.util.List;

/**
 * Parceler's accessors (as Parceler generates them) for the package-private fields of WalkThroughExample, for
 * the generated Parcelable classes of other packages.
 */
public final class WalkThroughExample$$PackageHelper {

    /**
     * The private constructor keeps the class a holder of static methods only.
     */
    private WalkThroughExample$$PackageHelper() {
    }

    public static int accessWalkThroughExample$FG$displayCount(WalkThroughExample target) {
        return target.displayCount;
    }

    public static void accessWalkThroughExample$FS$displayCount(WalkThroughExample target, int value) {
        target.displayCount = value;
    }

    public static String accessWalkThroughExample$FG$title(WalkThroughExample target) {
        return target.title;
    }

    public static void accessWalkThroughExample$FS$title(WalkThroughExample target, String value) {
        target.title = value;
    }

    public static String accessWalkThroughExample$FG$displayPhrase(WalkThroughExample target) {
        return target.displayPhrase;
    }

    public static void accessWalkThroughExample$FS$displayPhrase(WalkThroughExample target, String value) {
        target.displayPhrase = value;
    }

    public static boolean accessWalkThroughExample$FG$autoListenIsOk(WalkThroughExample target) {
        return target.autoListenIsOk;
    }

    public static void accessWalkThroughExample$FS$autoListenIsOk(WalkThroughExample target, boolean value) {
        target.autoListenIsOk = value;
    }

    /**
     * Returns the field itself, so changes to the returned list change the example.
     */
    public static List<String> accessWalkThroughExample$FG$possibleMatches(WalkThroughExample target) {
        return target.possibleMatches;
    }

    /**
     * Stores the given reference as is; a null list is kept as null.
     */
    public static void accessWalkThroughExample$FS$possibleMatches(WalkThroughExample target, List<String> value) {
        target.possibleMatches = value;
    }

    public static String accessWalkThroughExample$FG$regexMatch(WalkThroughExample target) {
        return target.regexMatch;
    }

    public static void accessWalkThroughExample$FS$regexMatch(WalkThroughExample target, String value) {
        target.regexMatch = value;
    }

    public static String accessWalkThroughExample$FG$expectedCommandKind(WalkThroughExample target) {
        return target.expectedCommandKind;
    }

    public static void accessWalkThroughExample$FS$expectedCommandKind(WalkThroughExample target, String value) {
        target.expectedCommandKind = value;
    }
}
