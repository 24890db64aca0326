/*
 * Weather dashboard widget settings parsed from JSON. The four text fields can be set only within
 * the module, and the deserializer fills them.
 */
package com.landarix.android.two.screen.dashboard.widget.weather

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget

@JsonDeserialize(using = DashboardWeatherWidgetDeserializer::class)
class DashboardWeatherWidget : DashboardWidget() {
    var houndifyQuery : String? = null
        internal set
    var imageUrl : String? = null
        internal set
    var ctaText : String? = null
        internal set
    var displayText : String? = null
        internal set
}
