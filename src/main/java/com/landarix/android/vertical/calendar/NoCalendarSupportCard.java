/*
 * Card without its own view code that reports the CalendarIsNotSupported sub-type under the
 * CalendarCommand content type.
 */
package com.landarix.android.vertical.calendar;

import com.landarix.android.vertical.common.ResponseVerticalPage;

public class NoCalendarSupportCard extends ResponseVerticalPage {

    public static NoCalendarSupportCard newInstance() {
        return new NoCalendarSupportCard();
    }


    @Override
    public String getContentType() {
        return "CalendarCommand";
    }


    @Override
    public String getSubContentType() {
        return "CalendarIsNotSupported";
    }

}
