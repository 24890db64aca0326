/*
 * Reads and writes the written field of CommandHints directly, so code outside this package can
 * reach it without reflection. The setter stores any value, null included.
 */
package com.landarix.core.model.sdk;

/**
 * Static get/set pairs for the fields of CommandHints, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class CommandHints$$PackageHelper {

    public static com.landarix.core.model.sdk.CommandHints.Written accessCommandHints$FG$written(com.landarix.core.model.sdk.CommandHints target) {
        return target.written;
    }

    public static void accessCommandHints$FS$written(com.landarix.core.model.sdk.CommandHints target, com.landarix.core.model.sdk.CommandHints.Written value) {
        target.written = value;
    }
}
