/*
 * Exposes each package-private field of a Walkthrough to code in other packages through a static
 * read method and a static write method. Both go straight to the field: reads return the held
 * references, so the two example item lists and the two message objects come back shared, and
 * writes replace them without copying or null checks.
 */
package com.landarix.android.appcommon.bapi.model;

import java.util.List;

/**
 * Parceler's accessors (as Parceler generates them) for the package-private fields of Walkthrough, for
 * the generated Parcelable classes of other packages.
 */
public final class Walkthrough$$PackageHelper {

    /**
     * Private so the class is never instantiated.
     */
    private Walkthrough$$PackageHelper() {
    }

    public static String accessWalkthrough$FG$scriptName(Walkthrough target) {
        return target.scriptName;
    }

    public static void accessWalkthrough$FS$scriptName(Walkthrough target, String value) {
        target.scriptName = value;
    }

    /**
     * Returns the walkthrough's own list; adding to it changes the walkthrough.
     */
    public static List<WalkThroughExampleItem> accessWalkthrough$FG$exampleItems(Walkthrough target) {
        return target.exampleItems;
    }

    /**
     * Replaces the list reference; the caller's list becomes the walkthrough's list.
     */
    public static void accessWalkthrough$FS$exampleItems(Walkthrough target, List<WalkThroughExampleItem> value) {
        target.exampleItems = value;
    }

    public static String accessWalkthrough$FG$variant(Walkthrough target) {
        return target.variant;
    }

    public static void accessWalkthrough$FS$variant(Walkthrough target, String value) {
        target.variant = value;
    }

    public static WalkthroughCompleteMessage accessWalkthrough$FG$incompleteMessage(Walkthrough target) {
        return target.incompleteMessage;
    }

    public static void accessWalkthrough$FS$incompleteMessage(Walkthrough target, WalkthroughCompleteMessage value) {
        target.incompleteMessage = value;
    }

    public static List<WalkThroughExampleItem> accessWalkthrough$FG$postScriptExampleItems(Walkthrough target) {
        return target.postScriptExampleItems;
    }

    public static void accessWalkthrough$FS$postScriptExampleItems(Walkthrough target, List<WalkThroughExampleItem> value) {
        target.postScriptExampleItems = value;
    }

    /**
     * Reads the flag on its own; nothing here ties it to whether completedMessage is set.
     */
    public static boolean accessWalkthrough$FG$showCompletedMessage(Walkthrough target) {
        return target.showCompletedMessage;
    }

    public static void accessWalkthrough$FS$showCompletedMessage(Walkthrough target, boolean value) {
        target.showCompletedMessage = value;
    }

    public static WalkthroughCompleteMessage accessWalkthrough$FG$completedMessage(Walkthrough target) {
        return target.completedMessage;
    }

    public static void accessWalkthrough$FS$completedMessage(Walkthrough target, WalkthroughCompleteMessage value) {
        target.completedMessage = value;
    }
}
