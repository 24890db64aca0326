/*
 * Reads and writes TicketPrice's type and price fields directly from the same package. The price
 * passes as a boxed Float, so null survives, and no rounding or currency handling occurs.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of TicketPrice, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class TicketPrice$$PackageHelper {

    public static java.lang.String accessTicketPrice$FG$type(com.landarix.core.model.sdk.ent.TicketPrice target) {
        return target.type;
    }

    public static java.lang.Float accessTicketPrice$FG$price(com.landarix.core.model.sdk.ent.TicketPrice target) {
        return target.price;
    }

    public static void accessTicketPrice$FS$type(com.landarix.core.model.sdk.ent.TicketPrice target, java.lang.String value) {
        target.type = value;
    }

    /**
     * Stores the price as given, with no check for negative values.
     */
    public static void accessTicketPrice$FS$price(com.landarix.core.model.sdk.ent.TicketPrice target, java.lang.Float value) {
        target.price = value;
    }
}
