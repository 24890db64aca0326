/*
 * Exposes AnyExtra's map of unmapped keys and its useExtra flag as static field access.
 */
package com.landarix.core.model.common;

/**
 * Static get/set pairs for the fields of AnyExtra, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class AnyExtra$$PackageHelper {

    /**
     * Returns the map itself, which may be null, unlike getExtras, which returns an empty map in
     * that case.
     */
    public static java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode> accessAnyExtra$FG$map(com.landarix.core.model.common.AnyExtra target) {
        return target.map;
    }

    public static boolean accessAnyExtra$FG$useExtra(com.landarix.core.model.common.AnyExtra target) {
        return target.useExtra;
    }

    /**
     * Assigning null drops all kept keys; setExtra then makes a new map for the next unmapped key.
     */
    public static void accessAnyExtra$FS$map(com.landarix.core.model.common.AnyExtra target, java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode> value) {
        target.map = value;
    }

    /**
     * Setting false hides the kept keys from getExtras without removing them from the map.
     */
    public static void accessAnyExtra$FS$useExtra(com.landarix.core.model.common.AnyExtra target, boolean value) {
        target.useExtra = value;
    }
}
