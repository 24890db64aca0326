/*
 * Gives static read and write access to every Person field, one $FG$ reader and one $FS$ writer
 * per field, each a single field access with no validation, copying or defaults. Values pass
 * through exactly as Jackson or a setter left them. creditId is a primitive long, the names, dates
 * and texts are strings, and the lists, the image and the image groups are the same object
 * references the Person holds. Person starts every list field as null, so readers must handle null
 * lists as well as empty ones.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of Person, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Person$$PackageHelper {

    /**
     * Returns a primitive long, so a Person whose JSON had no CreditId reads as 0 here, unlike the
     * nullable Integer creditId in NominatedPeople.
     */
    public static long accessPerson$FG$creditId(com.landarix.core.model.sdk.ent.Person target) {
        return target.creditId;
    }

    /**
     * Returns fullName as stored; it is not built from firstName and lastName, which are separate
     * fields read by their own methods.
     */
    public static java.lang.String accessPerson$FG$fullName(com.landarix.core.model.sdk.ent.Person target) {
        return target.fullName;
    }

    public static java.lang.String accessPerson$FG$firstName(com.landarix.core.model.sdk.ent.Person target) {
        return target.firstName;
    }

    public static java.lang.String accessPerson$FG$lastName(com.landarix.core.model.sdk.ent.Person target) {
        return target.lastName;
    }

    public static java.lang.String accessPerson$FG$birthName(com.landarix.core.model.sdk.ent.Person target) {
        return target.birthName;
    }

    /**
     * Returns the list itself or null; the helper does not substitute an empty list.
     */
    public static java.util.List<java.lang.String> accessPerson$FG$alternateNames(com.landarix.core.model.sdk.ent.Person target) {
        return target.alternateNames;
    }

    public static java.lang.String accessPerson$FG$gender(com.landarix.core.model.sdk.ent.Person target) {
        return target.gender;
    }

    /**
     * Dates of birth and death are plain strings here; no format is checked or converted on read
     * or write.
     */
    public static java.lang.String accessPerson$FG$dateOfBirth(com.landarix.core.model.sdk.ent.Person target) {
        return target.dateOfBirth;
    }

    public static java.lang.String accessPerson$FG$dateOfDeath(com.landarix.core.model.sdk.ent.Person target) {
        return target.dateOfDeath;
    }

    public static java.lang.String accessPerson$FG$zodiacSign(com.landarix.core.model.sdk.ent.Person target) {
        return target.zodiacSign;
    }

    public static java.lang.String accessPerson$FG$personDetails(com.landarix.core.model.sdk.ent.Person target) {
        return target.personDetails;
    }

    public static java.lang.String accessPerson$FG$personOfficialUrl(com.landarix.core.model.sdk.ent.Person target) {
        return target.personOfficialUrl;
    }

    /**
     * profession, college and highSchool are lists of strings, so a person can carry several of
     * each, and all three may be null.
     */
    public static java.util.List<java.lang.String> accessPerson$FG$profession(com.landarix.core.model.sdk.ent.Person target) {
        return target.profession;
    }

    public static java.util.List<java.lang.String> accessPerson$FG$college(com.landarix.core.model.sdk.ent.Person target) {
        return target.college;
    }

    public static java.util.List<java.lang.String> accessPerson$FG$highSchool(com.landarix.core.model.sdk.ent.Person target) {
        return target.highSchool;
    }

    /**
     * Returns the AwardInfo list by reference, so changes made through it land in the Person.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.AwardInfo> accessPerson$FG$awards(com.landarix.core.model.sdk.ent.Person target) {
        return target.awards;
    }

    /**
     * bestImage is a single Image kept apart from imageGroups; neither is derived from the other.
     */
    public static com.landarix.core.model.sdk.ent.Image accessPerson$FG$bestImage(com.landarix.core.model.sdk.ent.Person target) {
        return target.bestImage;
    }

    /**
     * Each ImageGroup in this list holds its own Images list, which may itself be null.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.ImageGroup> accessPerson$FG$imageGroups(com.landarix.core.model.sdk.ent.Person target) {
        return target.imageGroups;
    }

    /**
     * Stores the id as given; no range or uniqueness check is made.
     */
    public static void accessPerson$FS$creditId(com.landarix.core.model.sdk.ent.Person target, long value) {
        target.creditId = value;
    }

    public static void accessPerson$FS$fullName(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.fullName = value;
    }

    public static void accessPerson$FS$firstName(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.firstName = value;
    }

    public static void accessPerson$FS$lastName(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.lastName = value;
    }

    public static void accessPerson$FS$birthName(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.birthName = value;
    }

    /**
     * Assigns the caller's list itself, so later edits to that list appear in the Person.
     */
    public static void accessPerson$FS$alternateNames(com.landarix.core.model.sdk.ent.Person target, java.util.List<java.lang.String> value) {
        target.alternateNames = value;
    }

    public static void accessPerson$FS$gender(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.gender = value;
    }

    public static void accessPerson$FS$dateOfBirth(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.dateOfBirth = value;
    }

    /**
     * Accepts null, which the Person getters then return unchanged.
     */
    public static void accessPerson$FS$dateOfDeath(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.dateOfDeath = value;
    }

    public static void accessPerson$FS$zodiacSign(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.zodiacSign = value;
    }

    public static void accessPerson$FS$personDetails(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.personDetails = value;
    }

    public static void accessPerson$FS$personOfficialUrl(com.landarix.core.model.sdk.ent.Person target, java.lang.String value) {
        target.personOfficialUrl = value;
    }

    public static void accessPerson$FS$profession(com.landarix.core.model.sdk.ent.Person target, java.util.List<java.lang.String> value) {
        target.profession = value;
    }

    public static void accessPerson$FS$college(com.landarix.core.model.sdk.ent.Person target, java.util.List<java.lang.String> value) {
        target.college = value;
    }

    public static void accessPerson$FS$highSchool(com.landarix.core.model.sdk.ent.Person target, java.util.List<java.lang.String> value) {
        target.highSchool = value;
    }

    public static void accessPerson$FS$awards(com.landarix.core.model.sdk.ent.Person target, java.util.List<com.landarix.core.model.sdk.ent.AwardInfo> value) {
        target.awards = value;
    }

    /**
     * Null clears the best image; imageGroups is left as it was.
     */
    public static void accessPerson$FS$bestImage(com.landarix.core.model.sdk.ent.Person target, com.landarix.core.model.sdk.ent.Image value) {
        target.bestImage = value;
    }

    /**
     * Replaces the whole group list in one assignment; existing groups are not merged.
     */
    public static void accessPerson$FS$imageGroups(com.landarix.core.model.sdk.ent.Person target, java.util.List<com.landarix.core.model.sdk.ent.ImageGroup> value) {
        target.imageGroups = value;
    }
}
