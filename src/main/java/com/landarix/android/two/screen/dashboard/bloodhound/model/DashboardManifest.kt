/*
 * The parsed dashboard response, with its JSON "widgets" array read into dashboardWidgets.
 */
package com.landarix.android.two.screen.dashboard.bloodhound.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.landarix.android.two.bloodhound.BhResponse

class DashboardManifest : BhResponse {
    @JsonProperty("widgets")
    val dashboardWidgets: ArrayList<DashboardWidget> = ArrayList()
}
