/*
 * Reads and writes the text, priority and plainText fields of a Hint directly, so code outside
 * this package reaches them without reflection. Getters come first and setters after, and each
 * takes the target first. The setters store any value, null included; priority is a String like
 * the others, so no range is checked.
 */
package com.landarix.core.model.sdk;

/**
 * Static get/set pairs for the fields of CommandHints.Hint, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class CommandHints$Hint$$PackageHelper {

    public static java.lang.String accessCommandHints$Hint$FG$text(com.landarix.core.model.sdk.CommandHints.Hint target) {
        return target.text;
    }

    public static java.lang.String accessCommandHints$Hint$FG$priority(com.landarix.core.model.sdk.CommandHints.Hint target) {
        return target.priority;
    }

    public static java.lang.String accessCommandHints$Hint$FG$plainText(com.landarix.core.model.sdk.CommandHints.Hint target) {
        return target.plainText;
    }

    public static void accessCommandHints$Hint$FS$text(com.landarix.core.model.sdk.CommandHints.Hint target, java.lang.String value) {
        target.text = value;
    }

    public static void accessCommandHints$Hint$FS$priority(com.landarix.core.model.sdk.CommandHints.Hint target, java.lang.String value) {
        target.priority = value;
    }

    public static void accessCommandHints$Hint$FS$plainText(com.landarix.core.model.sdk.CommandHints.Hint target, java.lang.String value) {
        target.plainText = value;
    }
}
