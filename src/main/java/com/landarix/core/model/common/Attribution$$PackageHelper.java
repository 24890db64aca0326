/*
 * Static getters and setters for Attribution's six fields, which read and write the fields
 * themselves: the logo, gray logo and provider URLs, the logo and text-only labels, and the inline
 * flag. Each getter returns the field as stored, null included. Each setter assigns without checks
 * or side effects, so any setter Attribution itself defines is bypassed.
 */
package com.landarix.core.model.common;

/**
 * Static get/set pairs for the fields of Attribution, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Attribution$$PackageHelper {

    /**
     * A null target throws NullPointerException, as it does in every method of this class.
     */
    public static java.lang.String accessAttribution$FG$logoUrl(com.landarix.core.model.common.Attribution target) {
        return target.logoUrl;
    }

    public static java.lang.String accessAttribution$FG$grayLogoUrl(com.landarix.core.model.common.Attribution target) {
        return target.grayLogoUrl;
    }

    public static java.lang.String accessAttribution$FG$logoLabel(com.landarix.core.model.common.Attribution target) {
        return target.logoLabel;
    }

    public static java.lang.String accessAttribution$FG$textOnlyLabel(com.landarix.core.model.common.Attribution target) {
        return target.textOnlyLabel;
    }

    public static java.lang.String accessAttribution$FG$providerUrl(com.landarix.core.model.common.Attribution target) {
        return target.providerUrl;
    }

    /**
     * Reads the flag directly; it is false when never set.
     */
    public static boolean accessAttribution$FG$requiredToIncludeInline(com.landarix.core.model.common.Attribution target) {
        return target.requiredToIncludeInline;
    }

    /**
     * Stores the string as given; passing null clears the URL.
     */
    public static void accessAttribution$FS$logoUrl(com.landarix.core.model.common.Attribution target, java.lang.String value) {
        target.logoUrl = value;
    }

    public static void accessAttribution$FS$grayLogoUrl(com.landarix.core.model.common.Attribution target, java.lang.String value) {
        target.grayLogoUrl = value;
    }

    /**
     * Changing the label does not touch textOnlyLabel; each label is stored on its own.
     */
    public static void accessAttribution$FS$logoLabel(com.landarix.core.model.common.Attribution target, java.lang.String value) {
        target.logoLabel = value;
    }

    public static void accessAttribution$FS$textOnlyLabel(com.landarix.core.model.common.Attribution target, java.lang.String value) {
        target.textOnlyLabel = value;
    }

    public static void accessAttribution$FS$providerUrl(com.landarix.core.model.common.Attribution target, java.lang.String value) {
        target.providerUrl = value;
    }

    /**
     * Sets the inline flag alone; nothing here ties it to the labels or logo URLs.
     */
    public static void accessAttribution$FS$requiredToIncludeInline(com.landarix.core.model.common.Attribution target, boolean value) {
        target.requiredToIncludeInline = value;
    }
}
