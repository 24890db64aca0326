/*
 * A selectable single-line list row that holds a CalendarAccount and shows the account's display
 * name as its text.
 */
package com.landarix.android.vertical.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landarix.android.comp.util.CalendarAccount;
import com.landarix.android.vertical.common.view.list.SelectableSingleLineRowItem;

public class CalendarAccountRow extends SelectableSingleLineRowItem {

    private CalendarAccount calendarAccount;

    public CalendarAccountRow(Context context) {
        super(context);
    }

    public CalendarAccountRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarAccountRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Stores the account and replaces the row text with its display name; the account must be
     * non-null because it is dereferenced here.
     */
    public void setCalendarAccount(CalendarAccount calendarAccount) {
        this.calendarAccount = calendarAccount;
        setText(calendarAccount.getDisplayName());
    }

    /**
     * The account and text are set before the checked state.
     */
    public void setCalendarAccount(CalendarAccount calendarAccount, boolean isChecked) {
        setCalendarAccount(calendarAccount);
        setChecked(isChecked);
    }

    public CalendarAccount getCalendarAccount() {
        return calendarAccount;
    }

}
