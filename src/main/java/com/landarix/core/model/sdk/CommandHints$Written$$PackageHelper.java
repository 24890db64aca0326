/*
 * Two static accessors for the one hints field of CommandHints.Written; they act on the live
 * object, so the getter hands back the field's own list and the setter can store any list, null
 * included.
 */
package com.landarix.core.model.sdk;

/**
 * Static get/set pairs for the fields of CommandHints.Written, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class CommandHints$Written$$PackageHelper {

    public static java.util.List<com.landarix.core.model.sdk.CommandHints.Hint> accessCommandHints$Written$FG$hints(com.landarix.core.model.sdk.CommandHints.Written target) {
        return target.hints;
    }

    public static void accessCommandHints$Written$FS$hints(com.landarix.core.model.sdk.CommandHints.Written target, java.util.List<com.landarix.core.model.sdk.CommandHints.Hint> value) {
        target.hints = value;
    }
}
