/*
 * Reads and writes VerticalState's kind string directly, the only way besides the constructor to
 * set it.
 */
package com.landarix.core.model.sdk.common;

/**
 * Static get/set pairs for the fields of VerticalState, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class VerticalState$$PackageHelper {

    public static java.lang.String accessVerticalState$FG$clientVerticalStateKind(com.landarix.core.model.sdk.common.VerticalState target) {
        return target.clientVerticalStateKind;
    }

    /**
     * Can change the kind after construction; nothing ties it back to the subclass.
     */
    public static void accessVerticalState$FS$clientVerticalStateKind(com.landarix.core.model.sdk.common.VerticalState target, java.lang.String value) {
        target.clientVerticalStateKind = value;
    }
}
