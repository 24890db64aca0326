/*
 * Exposes each package-private field of Attribution through a pair of public static methods: the
 * accessAttribution$FG$ methods return a field's current value and the accessAttribution$FS$
 * methods overwrite it. Code outside this package can therefore read and set the fields without
 * the instance getters. No method checks its argument, so passing a null Attribution throws
 * NullPointerException.
 */
package com.landarix.core.model.sdk.common;

public class Attribution$$PackageHelper {

    public static String accessAttribution$FG$grayLogoUrl(Attribution attribution) {
        return attribution.grayLogoUrl;
    }

    public static String accessAttribution$FG$textOnlyLabel(Attribution attribution) {
        return attribution.textOnlyLabel;
    }

    /**
     * Returns the raw primitive field, which is false on a newly constructed Attribution until
     * something sets it.
     */
    public static boolean accessAttribution$FG$requiredToIncludeInline(Attribution attribution) {
        return attribution.requiredToIncludeInline;
    }

    public static String accessAttribution$FG$logoUrl(Attribution attribution) {
        return attribution.logoUrl;
    }

    public static String accessAttribution$FG$providerUrl(Attribution attribution) {
        return attribution.providerUrl;
    }

    public static String accessAttribution$FG$logoLabel(Attribution attribution) {
        return attribution.logoLabel;
    }

    /**
     * Each setter assigns directly with no validation, so a null String is stored as given.
     */
    public static void accessAttribution$FS$grayLogoUrl(Attribution attribution, String value) {
        attribution.grayLogoUrl = value;
    }

    public static void accessAttribution$FS$textOnlyLabel(Attribution attribution, String value) {
        attribution.textOnlyLabel = value;
    }

    public static void accessAttribution$FS$requiredToIncludeInline(Attribution attribution, boolean value) {
        attribution.requiredToIncludeInline = value;
    }

    public static void accessAttribution$FS$logoUrl(Attribution attribution, String value) {
        attribution.logoUrl = value;
    }

    public static void accessAttribution$FS$providerUrl(Attribution attribution, String value) {
        attribution.providerUrl = value;
    }

    public static void accessAttribution$FS$logoLabel(Attribution attribution, String value) {
        attribution.logoLabel = value;
    }
}
