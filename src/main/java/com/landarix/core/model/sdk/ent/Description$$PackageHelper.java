/*
 * Static getters and setters that read or write the three text fields of a Description. They reach
 * the package-private fields directly, so they must stay in the same package as Description.
 */
package com.landarix.core.model.sdk.ent;

public class Description$$PackageHelper {

    public Description$$PackageHelper() {
    }

    /**
     * Each getter returns the field as stored, with no copy or null check, so passing a null
     * instance throws NullPointerException.
     */
    public static String accessDescription$FG$synopsis(Description instance) {
        return instance.synopsis;
    }

    public static String accessDescription$FG$plotSynopsis(Description instance) {
        return instance.plotSynopsis;
    }

    public static String accessDescription$FG$genericDescription(Description instance) {
        return instance.genericDescription;
    }

    public static void accessDescription$FS$synopsis(Description instance, String value) {
        instance.synopsis = value;
    }

    public static void accessDescription$FS$plotSynopsis(Description instance, String value) {
        instance.plotSynopsis = value;
    }

    public static void accessDescription$FS$genericDescription(Description instance, String value) {
        instance.genericDescription = value;
    }


}
