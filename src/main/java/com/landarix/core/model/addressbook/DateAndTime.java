/*
 * Gives the common date and time a type in the address book package, adding only two constructors
 * that pass straight to the parent.
 */
package com.landarix.core.model.addressbook;

import java.util.Calendar;

/**
 * The date and time an address book entry refers to (such as when a contact was last contacted);
 * the common model's date and time, under the name the address book code uses.
 */
public class DateAndTime extends com.landarix.core.model.common.DateAndTime {

    public DateAndTime() {
    }

    public DateAndTime(Calendar calendar) {
        super(calendar);
    }
}
