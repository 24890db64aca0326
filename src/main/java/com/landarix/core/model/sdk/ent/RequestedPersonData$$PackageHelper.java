/*
 * Reads and writes the person field of a RequestedPersonData directly, relying on both classes
 * sharing one package. The setter here bypasses setPerson and stores null as readily as any
 * Person.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of RequestedPersonData, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class RequestedPersonData$$PackageHelper {

    public static com.landarix.core.model.sdk.ent.Person accessRequestedPersonData$FG$person(com.landarix.core.model.sdk.ent.RequestedPersonData target) {
        return target.person;
    }

    public static void accessRequestedPersonData$FS$person(com.landarix.core.model.sdk.ent.RequestedPersonData target, com.landarix.core.model.sdk.ent.Person value) {
        target.person = value;
    }
}
