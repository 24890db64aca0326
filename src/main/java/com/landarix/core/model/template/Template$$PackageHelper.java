/*
 * Both methods reach the field directly with no checks. A null target throws NullPointerException,
 * and the setter stores any value, null included, as given.
 */
package com.landarix.core.model.template;

/**
 * Static get/set pairs for the fields of Template, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Template$$PackageHelper {

    /**
     * Reads templateName from the target as it is.
     */
    public static java.lang.String accessTemplate$FG$templateName(com.landarix.core.model.template.Template target) {
        return target.templateName;
    }

    /**
     * Overwrites templateName on the target.
     */
    public static void accessTemplate$FS$templateName(com.landarix.core.model.template.Template target, java.lang.String value) {
        target.templateName = value;
    }
}
