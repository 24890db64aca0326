/*
 * Dashboard widget with an image URL, call-to-action text and display text. Its own Jackson
 * deserializer fills these fields, and their setters are internal to the module.
 */
package com.landarix.android.two.screen.dashboard.widget.contact

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget

@JsonDeserialize(using = DashboardContactsWidgetDeserializer::class)
class DashboardContactsWidget : DashboardWidget() {
    var imageUrl: String? = null
        internal set

    var ctaText: String? = null
        internal set

    var displayText: String? = null
        internal set
}
