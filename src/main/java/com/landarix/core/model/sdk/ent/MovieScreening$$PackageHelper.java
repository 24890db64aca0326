/*
 * Gives static read and write access to every MovieScreening field, one $FG$ reader and one $FS$
 * writer per field, each a single field access with no validation. The value types match the
 * fields exactly. The primitive is3d and isImax travel as boolean, while isBargainShow,
 * passesAccepted and screen travel as boxed values that may be null.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of MovieScreening, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MovieScreening$$PackageHelper {

    public static java.lang.String accessMovieScreening$FG$comments(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.comments;
    }

    public static java.lang.String accessMovieScreening$FG$date(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.date;
    }

    /**
     * Reads the raw boolean; there is no null state to pass on here.
     */
    public static boolean accessMovieScreening$FG$is3d(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.is3d;
    }

    /**
     * May return null; code that assigns this to a boolean unboxes it and throws
     * NullPointerException on null.
     */
    public static java.lang.Boolean accessMovieScreening$FG$isBargainShow(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.isBargainShow;
    }

    public static boolean accessMovieScreening$FG$isImax(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.isImax;
    }

    public static java.lang.Boolean accessMovieScreening$FG$passesAccepted(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.passesAccepted;
    }

    /**
     * Returns the boxed Integer as stored, so a missing Screen arrives as null rather than 0.
     */
    public static java.lang.Integer accessMovieScreening$FG$screen(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.screen;
    }

    public static java.lang.String accessMovieScreening$FG$sound(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.sound;
    }

    public static java.lang.String accessMovieScreening$FG$time(com.landarix.core.model.sdk.ent.MovieScreening target) {
        return target.time;
    }

    public static void accessMovieScreening$FS$comments(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.String value) {
        target.comments = value;
    }

    public static void accessMovieScreening$FS$date(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.String value) {
        target.date = value;
    }

    public static void accessMovieScreening$FS$is3d(com.landarix.core.model.sdk.ent.MovieScreening target, boolean value) {
        target.is3d = value;
    }

    /**
     * Accepts null, which restores the unknown state rather than false.
     */
    public static void accessMovieScreening$FS$isBargainShow(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.Boolean value) {
        target.isBargainShow = value;
    }

    /**
     * Takes a primitive, so passing a null Boolean here would be unboxed and throw before the
     * call.
     */
    public static void accessMovieScreening$FS$isImax(com.landarix.core.model.sdk.ent.MovieScreening target, boolean value) {
        target.isImax = value;
    }

    public static void accessMovieScreening$FS$passesAccepted(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.Boolean value) {
        target.passesAccepted = value;
    }

    /**
     * Null is stored as is; no default screen number is filled in.
     */
    public static void accessMovieScreening$FS$screen(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.Integer value) {
        target.screen = value;
    }

    public static void accessMovieScreening$FS$sound(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.String value) {
        target.sound = value;
    }

    /**
     * Date and time stay separate strings; the helper never parses or combines them.
     */
    public static void accessMovieScreening$FS$time(com.landarix.core.model.sdk.ent.MovieScreening target, java.lang.String value) {
        target.time = value;
    }
}
