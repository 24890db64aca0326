/*
 * Static getter and setter pairs for Guest's id, name and email that read and write the fields
 * themselves.
 */
package com.landarix.core.model.calendar;

/**
 * Gives static read and write access to Guest's package-private fields for the generated
 * Parcelable code in other packages. Methods marked $FG$ return a field as it is, and methods
 * marked $FS$ assign it directly, skipping any setter.
 */
public class Guest$$PackageHelper {

    public static long accessGuest$FG$id(Guest obj) {
        return obj.id;
    }

    /**
     * Assigns with no check. A null obj throws NullPointerException here, as it does in every
     * method of this class.
     */
    public static void accessGuest$FS$id(Guest obj, long value) {
        obj.id = value;
    }

    public static String accessGuest$FG$name(Guest obj) {
        return obj.name;
    }

    /**
     * Stores the string as given, null included, with no trimming or validation.
     */
    public static void accessGuest$FS$name(Guest obj, String value) {
        obj.name = value;
    }

    public static String accessGuest$FG$email(Guest obj) {
        return obj.email;
    }

    public static void accessGuest$FS$email(Guest obj, String value) {
        obj.email = value;
    }
}
