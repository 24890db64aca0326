/*
 * Gives code outside this package write access as well as read access to the nine package-private
 * fields of a WalkthroughCompleteMessage, which itself offers getters only. Each static pair goes
 * straight to one field without checks or conversion. A null target therefore throws
 * NullPointerException, and any value, including null strings or negative sizes, is stored as
 * given.
 */
package com.landarix.android.appcommon.bapi.model;

/**
 * Parceler's accessors (as Parceler generates them) for the package-private fields of WalkthroughCompleteMessage, for
 * the generated Parcelable classes of other packages.
 */
public final class WalkthroughCompleteMessage$$PackageHelper {

    /**
     * Private so no instance is ever made.
     */
    private WalkthroughCompleteMessage$$PackageHelper() {
    }

    public static String accessWalkthroughCompleteMessage$FG$title(WalkthroughCompleteMessage target) {
        return target.title;
    }

    public static void accessWalkthroughCompleteMessage$FS$title(WalkthroughCompleteMessage target, String value) {
        target.title = value;
    }

    public static String accessWalkthroughCompleteMessage$FG$subtitle(WalkthroughCompleteMessage target) {
        return target.subtitle;
    }

    public static void accessWalkthroughCompleteMessage$FS$subtitle(WalkthroughCompleteMessage target, String value) {
        target.subtitle = value;
    }

    public static String accessWalkthroughCompleteMessage$FG$imageUrl(WalkthroughCompleteMessage target) {
        return target.imageUrl;
    }

    public static void accessWalkthroughCompleteMessage$FS$imageUrl(WalkthroughCompleteMessage target, String value) {
        target.imageUrl = value;
    }

    /**
     * Returns the width as stored; it is 0 when the JSON omitted it.
     */
    public static int accessWalkthroughCompleteMessage$FG$imageWidth(WalkthroughCompleteMessage target) {
        return target.imageWidth;
    }

    /**
     * Stores the value as given; nothing here checks it against imageHeight or keeps it positive.
     */
    public static void accessWalkthroughCompleteMessage$FS$imageWidth(WalkthroughCompleteMessage target, int value) {
        target.imageWidth = value;
    }

    public static int accessWalkthroughCompleteMessage$FG$imageHeight(WalkthroughCompleteMessage target) {
        return target.imageHeight;
    }

    public static void accessWalkthroughCompleteMessage$FS$imageHeight(WalkthroughCompleteMessage target, int value) {
        target.imageHeight = value;
    }

    /**
     * Each label and its URL are separate fields, so setting one does not set its pair; keep
     * buttonLeftLabel and buttonLeftUrl in step yourself.
     */
    public static String accessWalkthroughCompleteMessage$FG$buttonLeftLabel(WalkthroughCompleteMessage target) {
        return target.buttonLeftLabel;
    }

    public static void accessWalkthroughCompleteMessage$FS$buttonLeftLabel(WalkthroughCompleteMessage target, String value) {
        target.buttonLeftLabel = value;
    }

    public static String accessWalkthroughCompleteMessage$FG$buttonLeftUrl(WalkthroughCompleteMessage target) {
        return target.buttonLeftUrl;
    }

    public static void accessWalkthroughCompleteMessage$FS$buttonLeftUrl(WalkthroughCompleteMessage target, String value) {
        target.buttonLeftUrl = value;
    }

    /**
     * The right button follows the same rule: its label and URL are set independently.
     */
    public static String accessWalkthroughCompleteMessage$FG$buttonRightLabel(WalkthroughCompleteMessage target) {
        return target.buttonRightLabel;
    }

    public static void accessWalkthroughCompleteMessage$FS$buttonRightLabel(WalkthroughCompleteMessage target, String value) {
        target.buttonRightLabel = value;
    }

    public static String accessWalkthroughCompleteMessage$FG$buttonRightUrl(WalkthroughCompleteMessage target) {
        return target.buttonRightUrl;
    }

    public static void accessWalkthroughCompleteMessage$FS$buttonRightUrl(WalkthroughCompleteMessage target, String value) {
        target.buttonRightUrl = value;
    }
}
