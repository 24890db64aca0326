/*
 * A selectable single-line list row that carries a calendar account and shows that account's
 * display name as its text. Callers fill it with one of the two setters and read the account back
 * with the getter.
 */
package com.landarix.android.two.viewholder.calendar.view;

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

    public CalendarAccountRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the account and copies its display name into the row text; a null account fails at
     * `getDisplayName`.
     */
    public void setCalendarAccount(CalendarAccount calendarAccount) {
        this.calendarAccount = calendarAccount;
        setText(calendarAccount.getDisplayName());
    }

    /**
     * The checked state is applied after the text, so one call both fills and selects the row.
     */
    public void setCalendarAccount(CalendarAccount calendarAccount, boolean checked) {
        setCalendarAccount(calendarAccount);
        setChecked(checked);
    }

    /**
     * Returns null until a setter has been called.
     */
    public CalendarAccount getCalendarAccount() {
        return calendarAccount;
    }
}
