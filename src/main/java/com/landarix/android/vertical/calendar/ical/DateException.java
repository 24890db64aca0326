/*
 * Checked exception that carries only a message string and adds no state of its own.
 */
package com.landarix.android.vertical.calendar.ical;

public class DateException extends Exception {
	private static final long serialVersionUID = 1L;

	public DateException(String msg) {
	    super(msg);
	}
}
