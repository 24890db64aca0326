/*
 * Dashboard widget type for the new-session hint cell; it carries only the base widget fields,
 * which its custom deserializer reads.
 */
package com.landarix.android.two.screen.dashboard.widget.session

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.landarix.android.two.screen.dashboard.bloodhound.model.DashboardWidget

@JsonDeserialize(using = DashboardNewSessionHintWidgetDeserializer::class)
class DashboardNewSessionHintWidget : DashboardWidget() {
    //no custom fields
}
