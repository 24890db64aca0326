/*
 * Static getter and setter pairs for ConditionImage's key and url fields, each a direct field read
 * or assignment with no checks. A null target throws NullPointerException, null values are stored
 * as given, and renaming either field breaks this class until its pair is renamed too.
 */
package com.landarix.core.model.sdk.weather;

/**
 * Static get/set pairs for the fields of ConditionImage, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class ConditionImage$$PackageHelper {

    public static java.lang.String accessConditionImage$FG$key(com.landarix.core.model.sdk.weather.ConditionImage target) {
        return target.key;
    }

    public static java.lang.String accessConditionImage$FG$url(com.landarix.core.model.sdk.weather.ConditionImage target) {
        return target.url;
    }

    public static void accessConditionImage$FS$key(com.landarix.core.model.sdk.weather.ConditionImage target, java.lang.String value) {
        target.key = value;
    }

    public static void accessConditionImage$FS$url(com.landarix.core.model.sdk.weather.ConditionImage target, java.lang.String value) {
        target.url = value;
    }
}
