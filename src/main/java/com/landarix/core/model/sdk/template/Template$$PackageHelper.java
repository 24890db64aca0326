package com.landarix.core.model.sdk.template;

/**
 * Static accessors for the package-private field of {@link Template}.
 */
public class Template$$PackageHelper {

    /**
     * Gives code outside the package read and write access to the package-private templateName
     * field.
     */
    public static String accessTemplate$FG$templateName(Template object) {
        return object.templateName;
    }

    public static void accessTemplate$FS$templateName(Template object, String templateName) {
        object.templateName = templateName;
    }

}
