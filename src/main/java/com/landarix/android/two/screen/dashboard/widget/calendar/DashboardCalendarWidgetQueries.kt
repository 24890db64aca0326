/*
 * Holds the tomorrow, week and future query strings bound from a widget's nested upcoming object,
 * and each of them may stay null.
 */
package com.landarix.android.two.screen.dashboard.widget.calendar

class DashboardCalendarWidgetQueries {

    var tomorrowQuery: String? = null
        internal set
    var weekQuery: String? = null
        internal set
    var futureQuery: String? = null
        internal set
}
