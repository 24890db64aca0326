/*
 * Each method reads or assigns one of ValidContact's three fields directly, taking the target
 * instance as its first argument. This bypasses ValidContact's getters and setters, so any logic a
 * subclass adds to those is not run. No method checks target, so a null target throws
 * NullPointerException.
 */
package com.landarix.core.model.common;

/**
 * Static get/set pairs for the fields of ValidContact, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class ValidContact$$PackageHelper {

    public static java.lang.String accessValidContact$FG$contactName(com.landarix.core.model.common.ValidContact target) {
        return target.contactName;
    }

    public static java.lang.String accessValidContact$FG$contactId(com.landarix.core.model.common.ValidContact target) {
        return target.contactId;
    }

    public static java.lang.String accessValidContact$FG$label(com.landarix.core.model.common.ValidContact target) {
        return target.label;
    }

    public static void accessValidContact$FS$contactName(com.landarix.core.model.common.ValidContact target, java.lang.String value) {
        target.contactName = value;
    }

    public static void accessValidContact$FS$contactId(com.landarix.core.model.common.ValidContact target, java.lang.String value) {
        target.contactId = value;
    }

    public static void accessValidContact$FS$label(com.landarix.core.model.common.ValidContact target, java.lang.String value) {
        target.label = value;
    }
}
