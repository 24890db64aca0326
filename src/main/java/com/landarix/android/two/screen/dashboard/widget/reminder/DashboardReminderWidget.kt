/*
 * Widget metadata that Jackson builds through DashboardReminderWidgetDeserializer; the setters are
 * internal so that deserializer can fill the fields.
 */
package com.landarix.android.two.screen.dashboard.widget.reminder

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget

@JsonDeserialize(using = DashboardReminderWidgetDeserializer::class)
class DashboardReminderWidget : DashboardWidget() {

    /**
     * The view model runs this query to fetch reminders, and the view-all button searches it; when
     * it is null, neither happens.
     */
    var houndifyQuery: String? = null
        internal set
    var noResultsDisplayText: String? = null
        internal set
    var noResultsSuggestionText: String? = null
        internal set

}
