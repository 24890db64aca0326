package com.landarix.core.util;

/**
 * Writes enum constants in the back end's upper camel case ("ONE_TWO" as "OneTwo"); the same
 * conversion as the voice SDK's serializer, under the name the core model annotations use.
 */
public class EnumSerializer extends com.landarix.android.voicesdk.json.EnumSerializer {
}
