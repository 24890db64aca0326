/*
 * Holds a calendar widget's settings read from JSON; each field starts null and has an internal
 * setter, so code in this module, such as the deserializer, fills it.
 */
package com.landarix.android.two.screen.dashboard.widget.calendar

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget

/**
 * Jackson parses this type with the custom deserializer rather than binding its properties
 * directly.
 */
@JsonDeserialize(using = DashboardCalendarWidgetDeserializer::class)
class DashboardCalendarWidget: DashboardWidget() {

    var houndifyQuery: String? = null
        internal set

    var upcoming: DashboardCalendarWidgetQueries? = null
        internal set

    var ctaText: String? = null
        internal set

    var displayText: String? = null
        internal set

    var emptyText: String? = null
        internal set
}
